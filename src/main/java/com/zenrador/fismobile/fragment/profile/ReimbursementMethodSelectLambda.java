/*
 * Binds one selectable value to the reimbursement method fragment so that a click callback can
 * pass it to the fragment's static handleSelection. The integer argument is ignored, and
 * handleSelection always receives the value captured at construction.
 */
package com.zenrador.fismobile.fragment.profile;

import com.zenrador.fismobile.view.GridSelectableView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReimbursementMethodSelectLambda extends Lambda implements Function1 {
    public final GridSelectableView.SelectableValue $selectionListener;
    public final ReimbursementMethodFragment this$0;

    public ReimbursementMethodSelectLambda(ReimbursementMethodFragment reimbursementMethodFragment, GridSelectableView.SelectableValue selectableItem) {
        super(1);
        this.this$0 = reimbursementMethodFragment;
        this.$selectionListener = selectableItem;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ReimbursementMethodFragment.handleSelection(this.this$0, this.$selectionListener);
        return Unit.INSTANCE;
    }
}
