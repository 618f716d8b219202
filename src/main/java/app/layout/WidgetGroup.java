/*
 * A widget that holds a fixed-capacity array of children and implements Measurable. It gathers its
 * children into a dependency group, then asks Grouping to find the dependents of each child.
 */
package app.layout;

import java.util.ArrayList;

import app.analyzer.DependencyGroup;
import app.analyzer.Grouping;

public class WidgetGroup extends ConstraintWidget implements Measurable {
    /**
     * Starts with room for 4; only the first childCount entries are valid.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    public final void collectChildren(int measureMode, DependencyGroup measure, ArrayList<DependencyGroup> finalMeasures) {
        int size;
        // Each child is added once, even if this is called repeatedly with the same group.
        for (int i = 0; i < this.childCount; i++) {
            ConstraintWidget child = this.children[i];
            if (!measure.widgets.contains(child)) {
                measure.widgets.add(child);
            }
        }
        int i2 = 0;
        // This second pass starts only after every child is in the group, so findDependents sees
        // the complete set.
        while (true) {
            size = this.childCount;
            if (i2 >= size) {
                break;
            }
            ConstraintWidget child2 = this.children[i2];
            Grouping.findDependents(child2, measureMode, finalMeasures, measure);
            i2++;
        }
    }
}
