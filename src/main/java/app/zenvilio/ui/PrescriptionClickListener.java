/*
 * Handles two buttons on the fragment, chosen by action, and reads the fragment's view models at
 * click time rather than when the listener is built. Action 0 moves to the next step, but first
 * asks for confirmation when an onboarding user has no prescriptions; ConfirmCallback resumes the
 * flow on Yes. Any other action sets up the shared drugs view model for adding a prescription and
 * then opens the prescription search screen.
 */
package app.zenvilio.ui;

import android.view.View;

import app.analytics.AnalyticsEvents;
import app.analytics.EventReporter;
import app.base.BaseBindingActivity;
import app.common.UiExtensionsKt;
import app.dialog.AlertDialogFragment;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.drugs.Prescription;

import java.util.Collection;
import java.util.List;

import ui.drugs.DrugsViewModel;

import kotlin.collections.EmptyList;

public final class PrescriptionClickListener implements View.OnClickListener {
    public final int action;
    public final ZenviLioFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DrugParticipant participant = fragment.getZenviLioViewModel().selectedParticipant.get();
                // With no participant selected, the click does nothing.
                if (participant != null) {
                    boolean onboarding = fragment.isOnboardingActivity();
                    List<Prescription> prescriptions = participant.getPrescriptions();
                    // A null prescription list counts as empty. Only during onboarding, with no
                    // prescriptions, does the user confirm before moving on; otherwise
                    // the flow goes straight ahead.
                    if (((Collection) (prescriptions == null ? EmptyList.INSTANCE : prescriptions)).isEmpty() && onboarding) {
                        BaseBindingActivity<?> activity = UiExtensionsKt.getHostActivity(fragment);
                        String message = fragment.getString(R.string.onboarding_medicine_cabinet_no_prescriptions_confirm);
                        // The Yes label sits at index 0 because ConfirmCallback continues only for
                        // that index.
                        String[] buttons = new String[2];
                        buttons[0] = fragment.getString(R.string.Yes);
                        buttons[1] = fragment.getString(R.string.No);
                        AlertDialogFragment dialog = AlertDialogFragment.Factory.create(message, null, buttons, true, true, AlertDialogFragment.Orientation.HORIZONTAL, new ConfirmCallback(fragment));
                        activity.showDialogFragment(dialog, true);
                    } else {
                        // Reached when prescriptions exist or the user is not in onboarding.
                        fragment.onNextClick();
                    }
                }
                return;
            }
            default: {
                // These values are set before navigating, so the search screen opens with the
                // add-prescription title and prompt, an empty query, and the handlers below
                // already in place.
                fragment.getDrugsViewModel().nameQuery.set(fragment.getString(R.string.medicine_cabinet_add_prescription_title));
                fragment.getDrugsViewModel().codeQuery.set(fragment.getString(R.string.medicine_cabinet_add_prescription_prompt));
                fragment.getDrugsViewModel().searchQueryLiveData.set("");
                // Search results go to add-prescription handling, through action 2 of
                // ZenviLioClickListener.
                fragment.getDrugsViewModel().clickListener = new ZenviLioClickListener(fragment, 2);
                DrugsViewModel drugsViewModel = fragment.getDrugsViewModel();
                // The dismiss action set here navigates to the prescription search destination
                // again, through SearchNavigationAction.
                drugsViewModel.dismissAction = new SearchNavigationAction(fragment);
                EventReporter.logEvent(UiExtensionsKt.getHostActivity(fragment).getAnalytics(), AnalyticsEvents.ADD_PRESCRIPTION_OPENED);
                UiExtensionsKt.navigateTo(fragment, R.id.prescription_search_fragment, null, 6);
                return;
            }
        }
    }

    public PrescriptionClickListener(ZenviLioFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }
}
