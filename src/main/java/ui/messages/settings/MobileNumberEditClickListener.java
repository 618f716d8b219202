/*
 * Click handler for the edit-mobile-number control on the message settings screen. The action code
 * fixed at construction picks between advancing the fragment's onboarding view model with its host
 * activity and navigating to the edit-mobile-number destination.
 */
package ui.messages.settings;

import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment;

import app.common.UiExtensionsKt;
import app.dialogs.OnboardingBaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MobileNumberEditClickListener implements View.OnClickListener {

    public final MessageSettingsFragment fragment;
    public final int action;

    /**
     * The constructor accepts the fragment as given, and both branches check it for null only at
     * click time. The action stays fixed for the life of the listener.
     */
    public MobileNumberEditClickListener(MessageSettingsFragment messageSettingsFragment, int action) {
        this.action = action;
        this.fragment = messageSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OnboardingBaseFragment fragment = this.fragment;
        // Action 0 submits through the view model; any other action opens the edit mobile number screen.
        switch (action) {
            case 0:
                int defaultPosition = MessageSettingsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getOnboardingViewModel().advance(UiExtensionsKt.requireOnboardingActivity(fragment));
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UiExtensionsKt.navigateTo(fragment, R.id.message_settings_edit_mobile_number_fragment, null, 6);
                return;
        }
    }
}
