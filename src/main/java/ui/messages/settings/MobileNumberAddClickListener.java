/*
 * Handles taps on the message settings screen for the add-mobile-number flow. An action code given
 * at construction decides whether a tap advances the onboarding flow through the fragment's view
 * model or navigates to the add-mobile-number destination.
 */
package ui.messages.settings;

import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment;

import app.common.UiExtensionsKt;
import app.dialogs.OnboardingBaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MobileNumberAddClickListener implements View.OnClickListener {

    public final MessageSettingsFragment fragment;
    public final int action;

    /**
     * The fragment is stored without a null check. A null fragment fails only on the first click,
     * at the checkNotNullParameter call in either branch.
     */
    public MobileNumberAddClickListener(MessageSettingsFragment messageSettingsFragment, int action) {
        this.action = action;
        this.fragment = messageSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OnboardingBaseFragment fragment = this.fragment;
        // Action 0 submits through the view model; any other action opens the add mobile number screen.
        switch (action) {
            case 0:
                int defaultPosition = MessageSettingsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getOnboardingViewModel().advance(UiExtensionsKt.requireOnboardingActivity(fragment));
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UiExtensionsKt.navigateTo(fragment, R.id.message_settings_add_mobile_number_fragment, null, 6);
                return;
        }
    }
}
