/*
 * Callback bound to one FutureRecurringPayment from the bill pay list: invoked with 1, it asks the
 * list fragment's view model to cancel that payment, and it ignores every other value.
 */
package com.zenrador.fismobile.fragment.billpay;

import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BillPayListPaymentAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final BillPayListFragment billPayListFragment;
    /**
     * Set when the callback is built, so it names the same payment however the list changes
     * afterwards.
     */
    public final FutureRecurringPayment payment;

    public BillPayListPaymentAction(BillPayListFragment fragment, FutureRecurringPayment payment) {
        super(1);
        this.billPayListFragment = fragment;
        this.payment = payment;
    }

    @Override
    public Unit invoke(Integer m) {
        int which = m.intValue();
        if (which == 1) {
            billPayListFragment.getViewModel().cancelPayment(payment);
        }
        return Unit.INSTANCE;
    }
}
