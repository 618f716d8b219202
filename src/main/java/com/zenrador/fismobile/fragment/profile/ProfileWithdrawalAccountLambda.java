/*
 * Handles the integer result of the profile withdrawal-account flow. For 1, it tracks a
 * direct-deposit-added event tagged with the profile validation screen, then opens account
 * validation. For any other value, it logs the same event without parameters, then returns to the
 * edit profile screen if canNavigateTo reports it, or to the home fragment otherwise.
 */
package com.zenrador.fismobile.fragment.profile;

import app.analytics.AnalyticsEventParams;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsScreen;
import app.analytics.EventReporter;
import app.base.BaseBindingActivity;
import app.click.AccountValidationArgs;
import app.common.UiExtensionsKt;

import com.fbas.fismobile.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProfileWithdrawalAccountLambda extends Lambda implements Function1 {
    public final ProfileWithdrawalAccountFragment $this_apply;

    public ProfileWithdrawalAccountLambda(ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment) {
        super(1);
        this.$this_apply = profileWithdrawalAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null result throws on unboxing before any event is logged.
        int i2 = ((Number) obj).intValue();
        ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment = this.$this_apply;
        if (i2 == 1) {
            UiExtensionsKt.requireBaseActivityFromFragment(profileWithdrawalAccountFragment).getSettingsViewModel().trackParametersOnly(AnalyticsEvents.DIRECT_DEPOSIT_ADDED, new AnalyticsEventParams((String) null, AnalyticsScreen.PROFILE_VALIDATION, 1));
            UiExtensionsKt.requireBaseActivityFromFragment(profileWithdrawalAccountFragment).navigateIfNotCurrent(R.id.fragment_account_validation, new AccountValidationArgs(null, true).toBundle(), true, null);
        } else {
            EventReporter.logEventWithoutParams(UiExtensionsKt.requireBaseActivityFromFragment(profileWithdrawalAccountFragment).getSettingsViewModel(), AnalyticsEvents.DIRECT_DEPOSIT_ADDED);
            // popBackStack with false keeps edit_profile_fragment on the stack and removes only
            // the entries above it.
            if (UiExtensionsKt.canNavigateTo(profileWithdrawalAccountFragment, R.id.edit_profile_fragment)) {
                NavHostFragment.findNavController(profileWithdrawalAccountFragment).popBackStack(R.id.edit_profile_fragment, false);
            } else {
                UiExtensionsKt.popBackStackTo(R.id.home_fragment, profileWithdrawalAccountFragment, false);
            }
        }
        return Unit.INSTANCE;
    }
}
