/*
 * Handles two navigation buttons on the personal info screen by action code. Code 0 opens the HSA
 * contribution account form without an analytics event; any other value logs the
 * account-validation event and then opens account validation. Both navigate from the fragment,
 * with the remaining navigation parameters left at their defaults.
 */
package app.click;

import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment;

import app.analytics.AnalyticsEvents;
import app.analytics.EventReporter;
import app.common.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoNavClickListener implements View.OnClickListener {
    public final int action;

    public final PersonalInfoFragment fragment;

    public PersonalInfoNavClickListener(PersonalInfoFragment fragment, int action) {
        this.action = action;

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                PersonalInfoFragment this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UiExtensionsKt.navigateTo$default(this$0, R.id.hsa_contributions_account_form_fragment, null, 6);
                return;
            }
            default: {
                PersonalInfoFragment this$02 = fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The event is logged before navigating, through the activity's settings view
                // model.
                EventReporter.logEvent(UiExtensionsKt.requireBaseActivityFromFragment(this$02).getSettingsViewModel(), AnalyticsEvents.ACCOUNT_VALIDATION_OPENED);
                UiExtensionsKt.navigateTo$default(this$02, R.id.fragment_account_validation, null, 6);
                return;
            }
        }
    }
}
