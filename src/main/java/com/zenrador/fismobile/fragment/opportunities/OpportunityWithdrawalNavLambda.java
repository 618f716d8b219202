/*
 * Handles an integer result from the withdrawal-account flow. A value of 1 opens account
 * validation with a bundle built from AccountValidationArgs, and any other value pops the back
 * stack to the home fragment.
 */
package com.zenrador.fismobile.fragment.opportunities;

import app.base.BaseBindingActivity;
import app.click.AccountValidationArgs;
import app.common.UiExtensionsKt;

import com.fbas.fismobile.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OpportunityWithdrawalNavLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final OpportunityWithdrawalAccountFragment $this_apply;

    public OpportunityWithdrawalNavLambda(OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment) {
        super(1);
        this.$this_apply = opportunityWithdrawalAccountFragment;
    }

    @Override
    public final Unit invoke(Integer obj) {
        // A null argument throws on unboxing before any navigation.
        int i2 = ((Number) obj).intValue();
        OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment = this.$this_apply;
        // Only exactly 1 takes this branch; 0, negative numbers and all other values go to the
        // else branch.
        if (i2 == 1) {
            UiExtensionsKt.requireBaseActivityFromFragment(opportunityWithdrawalAccountFragment).navigateIfNotCurrent(R.id.fragment_account_validation, new AccountValidationArgs(null, true).toBundle(), true, null);
        } else {
            UiExtensionsKt.popBackStackTo(R.id.home_fragment, opportunityWithdrawalAccountFragment, false);
        }
        return Unit.INSTANCE;
    }
}
