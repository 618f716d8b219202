/*
 * Choice callback for the bill pay details screen: the value 1 cancels the view model's selected
 * payment, and any other value does nothing.
 */
package com.zenrador.fismobile.fragment.billpay;

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.payment.BillPayListViewModel;

public final class BillPayDetailsRefreshAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final BillPayListDetailsFragment billPayListDetailsFragment;

    public BillPayDetailsRefreshAction(BillPayListDetailsFragment billPayListDetailsFragment) {
        super(1);
        this.billPayListDetailsFragment = billPayListDetailsFragment;
    }

    @Override
    public Unit invoke(Integer integer) {
        int action = integer.intValue();
        // Only 1 acts; for example, 0 or 2 return Unit without any call.
        if (action == 1) {
            int requestCode = BillPayListDetailsFragment.DEFAULT_INDEX;
            BillPayListViewModel viewModel = billPayListDetailsFragment.getViewModel();
            // The payment is read when the callback runs, so it reflects the selection at that
            // moment.
            FutureRecurringPayment payment = viewModel.getSelectedPayment();
            // With no selected payment the cancel is skipped instead of being called with null.
            if (payment != null) {
                viewModel.cancelPayment(payment);
            }
        }
        return Unit.INSTANCE;
    }
}
