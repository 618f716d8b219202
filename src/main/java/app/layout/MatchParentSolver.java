/*
 * Fixes a widget's edges directly when it matches its parent along an axis. It sets solver values
 * for the edges, stores the widget's position and size, and marks the axis as resolved. It also
 * offers a bit-mask test helper.
 */
package app.layout;

import app.solver.LinearSystem;

public final class MatchParentSolver {
    public static final boolean[] flags = new boolean[3];

    public static void applyMatchParent(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget widget) {
        // Both resolutions start at -1, so an axis that is not handled below stays unresolved.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        // Applies only when the container does not wrap content horizontally and the widget is
        // MATCH_PARENT in that axis.
        if (container.dimensionBehaviors[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.dimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int left = widget.left.margin;
            // For example, a container width of 400 with margins of 10 and 20 gives left 10, right
            // 380 and width 370.
            int right = container.getWidth() - widget.right.margin;
            widget.left.solverVariable = system.createObjectVariable(widget.left);
            widget.right.solverVariable = system.createObjectVariable(widget.right);
            system.addFixedValue(widget.left.solverVariable, left);
            system.addFixedValue(widget.right.solverVariable, right);
            widget.horizontalResolution = 2;
            widget.x = left;
            int width = widget.width = right - left;
            int minWidth = widget.minWidth;
            // The stored width is raised to minWidth, but the right edge already fixed in the
            // solver stays where it is.
            if (width < minWidth) {
                widget.width = minWidth;
            }
        }
        // The same rule applies vertically, using the container's height and the top and bottom
        // margins.
        if (container.dimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.dimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int top = widget.top.margin;
            int bottom = container.getHeight() - widget.bottom.margin;
            widget.top.solverVariable = system.createObjectVariable(widget.top);
            widget.bottom.solverVariable = system.createObjectVariable(widget.bottom);
            system.addFixedValue(widget.top.solverVariable, top);
            system.addFixedValue(widget.bottom.solverVariable, bottom);
            // The baseline is fixed at top plus baselineDistance when that distance is positive or
            // visibility is 8.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                widget.baseline.solverVariable = system.createObjectVariable(widget.baseline);
                system.addFixedValue(widget.baseline.solverVariable, widget.baselineDistance + top);
            }
            widget.verticalResolution = 2;
            widget.y = top;
            int height = widget.height = bottom - top;
            int minHeight = widget.minHeight;
            if (height < minHeight) {
                widget.height = minHeight;
            }
        }
    }

    /**
     * True only when every bit of the mask is set in val. For example, val 6 with mask 2 gives
     * true, and with mask 1 gives false.
     */
    public static final boolean hasFlag(int val, int longBitToCheck) {
        return ((long) longBitToCheck) == (((long) val) & ((long) longBitToCheck));
    }
}
