/*
 * A layout widget that owns a list of child widgets. It adds its own constraints to the solver
 * first and then each child's. It recurses into nested containers and clears its children before
 * resetting itself.
 */
package app.layout;

import java.util.ArrayList;

import app.solver.Cache;

public class ContainerWidget extends ConstraintWidget {

    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public final void addToSolver(Cache system) {
        // The container's own variables are added before the children's.
        super.addToSolver(system);

        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            widget.addToSolver(system);
        }
    }

    public void resolveNestedGroups() {
        // Guards against a null list, since the field is public and can be reassigned.
        if (children == null) {
            return;
        }

        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            // Only children that are themselves containers are recursed into; plain widgets are
            // skipped.
            if (widget instanceof ContainerWidget) {
                ((ContainerWidget) widget).resolveNestedGroups();
            }
        }
    }

    @Override
    public void reset() {
        // Children are cleared before the base reset, so reset leaves the container empty.
        children.clear();
        super.reset();
    }
}
