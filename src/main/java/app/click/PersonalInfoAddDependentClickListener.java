/*
 * Handles two buttons on the personal info screen, picked by the action code. Code 0 logs the
 * dependent-add analytics event and opens the add-dependent flow; any other value logs the
 * profile-edit event and opens profile editing. Each branch logs through the activity's settings
 * view model before navigating with the activity's navigation controller.
 */
package app.click;

import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment;

import app.base.BaseBindingActivity;
import app.analytics.AnalyticsEvents;
import app.analytics.EventReporter;
import app.common.UiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoAddDependentClickListener implements View.OnClickListener {
    public final int action;
    public final PersonalInfoFragment fragment;

    /**
     * The fragment comes first and the action code second, unlike MultiActionClickListener, whose
     * constructor takes the action code first.
     */
    public PersonalInfoAddDependentClickListener(PersonalInfoFragment fragment, int action) {
        this.action = action;

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                PersonalInfoFragment this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                EventReporter.logEvent(UiExtensionsKt.requireBaseActivityFromFragment(this$0).getSettingsViewModel(), AnalyticsEvents.DEPENDENT_ADD_OPENED);
                UiExtensionsKt.requireBaseActivityFromFragment(this$0).getNavController().navigate(R.id.add_dependent_graph);
                return;
            }
            // Every code other than 0 lands here.
            default: {
                PersonalInfoFragment this$02 = fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                EventReporter.logEvent(UiExtensionsKt.requireBaseActivityFromFragment(this$02).getSettingsViewModel(), AnalyticsEvents.PROFILE_EDIT_OPENED);
                UiExtensionsKt.requireBaseActivityFromFragment(this$02).getNavController().navigate(R.id.edit_profile);
                return;
            }
        }
    }
}
