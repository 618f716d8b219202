/*
 * Callback for the add-beneficiary screen that ignores its Integer argument, pops the navigation
 * back stack from that fragment and returns Unit.
 */
package com.zenrador.fismobile.fragment.account;

import app.common.UiExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddBeneficiaryNavigationAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AddBeneficiaryFragment addBeneficiaryFragment;

    public AddBeneficiaryNavigationAction(AddBeneficiaryFragment addBeneficiaryFragment) {
        super(1);
        this.addBeneficiaryFragment = addBeneficiaryFragment;
    }

    @Override
    public Unit invoke(Integer integer) {
        // Pops the fragment's back stack directly instead of routing through the activity's
        // onBackPressed.
        UiExtensionsKt.popBackStack(addBeneficiaryFragment);
        return Unit.INSTANCE;
    }
}
