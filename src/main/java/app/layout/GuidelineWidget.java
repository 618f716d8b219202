/*
 * A guideline widget: a zero-thickness line with a single anchor, horizontal when orientation is 0
 * and vertical when it is 1. applyConstraints places the anchor in the solver, with rules tried in
 * a fixed order. A resolved final value is used once. After that come a begin offset from the
 * parent's start edge, an end offset from its end edge, and then a percent of the end position.
 * resolveAnchor reads the solved value back into x or y and spans the parent in the other axis.
 */
package app.layout;

import app.solver.ArrayRow;
import app.solver.LinearSystem;
import app.solver.SolverVariable;

public final class GuidelineWidget extends ConstraintWidget {
    /**
     * -1 means unset. It is consulted only when neither offset is set.
     */
    public float percent = -1.0f;
    /**
     * Distance from the parent's start edge; -1 means unset. It takes precedence over endOffset
     * and percent.
     */
    public int beginOffset = -1;
    /**
     * Distance back from the parent's end edge; -1 means unset.
     */
    public int endOffset = -1;
    /**
     * The single anchor that stands for the line. It starts as top, which matches orientation 0.
     */
    public ConstraintAnchor anchor = this.top;
    public int orientation = 0;
    public boolean positionResolved;

    /**
     * Every slot in anchors and mListAnchors points to the one guideline anchor, so every lookup
     * resolves to it.
     */
    public GuidelineWidget() {
        this.anchors.clear();
        this.anchors.add(this.anchor);
        int size = this.mListAnchors.length;
        for (int i = 0; i < size; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    @Override
    public final void resolveAnchor(LinearSystem system, boolean isRtl) {
        // Without a parent there is nothing to span, so the position is left untouched.
        if (this.parent == null) {
            return;
        }
        ConstraintAnchor anchor = this.anchor;
        int value = LinearSystem.getObjectVariableValue(anchor);
        // Vertical line: the solved value becomes x, and the line spans the full parent height
        // with zero width. For example, a value of 120 with a parent height of 800 gives x=120 and
        // a size of 0 by 800.
        if (this.orientation == 1) {
            x = value;
            this.y = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
        } else {
            x = 0;
            this.y = value;
            setWidth(this.parent.getWidth());
            setHeight(0);
        }
    }

    @Override
    public final void applyConstraints(LinearSystem system, boolean isRtl) {
        // The parent must be a ConstraintWidgetContainer, or the cast throws; a null parent skips
        // everything.
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) this.parent;
        if (container == null) {
            return;
        }
        ConstraintAnchor first = container.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor end = container.getAnchor(ConstraintAnchor.Type.RIGHT);
        // True when the parent wraps content along the guideline's axis. In that case extra
        // inequalities keep the anchor between the parent's edges.
        boolean isHorizontalSolvingPass = this.parent != null && this.parent.dimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        // A horizontal guideline uses the parent's top and bottom, and checks the vertical
        // dimension behaviour instead.
        if (this.orientation == 0) {
            ConstraintAnchor first2 = container.getAnchor(ConstraintAnchor.Type.TOP);
            end = container.getAnchor(ConstraintAnchor.Type.BOTTOM);
            first = first2;
            isHorizontalSolvingPass = this.parent != null && this.parent.dimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        }
        // A resolved position is fixed at the anchor's final value. The flag is then cleared, so the
        // next pass falls back to the offset and percent rules.
        if (this.positionResolved && this.anchor.hasFinalValue) {
            SolverVariable from = system.createObjectVariable(this.anchor);
            system.addFixedValue(from, this.anchor.getFinalValue());
            if (this.beginOffset != -1) {
                if (isHorizontalSolvingPass) {
                    system.addGreaterThan(system.createObjectVariable(end), from, 0, 5);
                }
            } else if (this.endOffset != -1 && isHorizontalSolvingPass) {
                SolverVariable to = system.createObjectVariable(end);
                system.addGreaterThan(from, system.createObjectVariable(first), 0, 5);
                system.addGreaterThan(to, from, 0, 5);
            }
            this.positionResolved = false;
        } else if (this.beginOffset != -1) {
            SolverVariable to2 = system.createObjectVariable(this.anchor);
            system.addEquality(to2, system.createObjectVariable(first), this.beginOffset, 8);
            if (isHorizontalSolvingPass) {
                system.addGreaterThan(system.createObjectVariable(end), to2, 0, 5);
            }
        } else if (this.endOffset != -1) {
            SolverVariable to3 = system.createObjectVariable(this.anchor);
            SolverVariable from3 = system.createObjectVariable(end);
            system.addEquality(to3, from3, -this.endOffset, 8);
            if (isHorizontalSolvingPass) {
                system.addGreaterThan(to3, system.createObjectVariable(first), 0, 5);
                system.addGreaterThan(from3, to3, 0, 5);
            }
        } else if (this.percent != -1.0f) {
            SolverVariable to4 = system.createObjectVariable(this.anchor);
            SolverVariable to5 = system.createObjectVariable(end);
            float f = this.percent;
            ArrayRow row = system.createRow();
            row.variables.put(to4, -1.0f);
            row.variables.put(to5, f);
            system.addConstraint(row);
        }
    }

    /**
     * Only anchor types on the guideline's own axis return the anchor. Orientation 1 answers LEFT
     * and RIGHT, orientation 0 answers TOP and BOTTOM, and every other type gets null.
     */
    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        switch (anchorType) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
        }
        return null;
    }

    /**
     * Setting the current value again does nothing. Otherwise the single anchor is switched to
     * left for 1 or top for anything else, and all anchor slots are repointed to it.
     */
    public final void setOrientation(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.anchors.clear();
        if (this.orientation == 1) {
            this.anchor = this.left;
        } else {
            this.anchor = this.top;
        }
        this.anchors.add(this.anchor);
        int size = this.mListAnchors.length;
        for (int i = 0; i < size; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    @Override
    public final boolean canResolve() {
        // A guideline can always be resolved, whatever its settings.
        return true;
    }

    @Override
    public final boolean hasResolvedPosition() {
        return this.positionResolved;
    }

    @Override
    public final boolean isPositionResolved() {
        return this.positionResolved;
    }
}
