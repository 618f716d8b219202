/*
 * Handles three buttons on the fragment, chosen by action. Action 0 advances onboarding, and
 * action 1 opens pharmacy name search in add or edit mode. Any other value, such as the 2 that
 * PrescriptionClickListener sets for search results, turns the selected drug into a new
 * prescription draft and opens the add-prescription screen.
 */
package app.zenvilio.ui;

import android.view.View;

import androidx.databinding.ObservableField;

import app.analytics.AnalyticsEvents;
import app.analytics.EventReporter;
import app.common.UiExtensionsKt;
import app.zenvilio.EditMode;
import app.zenvilio.ZenviLioPrescription;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.zenvilio.CreationMode;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.zenrador.fismobile.repository.model.drugs.Drug;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;

import kotlin.text.StringsKt;

public final class ZenviLioClickListener implements View.OnClickListener {
    public final int action;
    public final ZenviLioFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                fragment.getOnboardingViewModel().advance(UiExtensionsKt.requireOnboardingActivity(fragment));
                return;
            case 1: {
                DrugParticipant participant = fragment.getZenviLioViewModel().selectedParticipant.get();
                // an already chosen pharmacy is edited, otherwise a new one is added
                CreationMode mode;
                if (participant != null && participant.getPharmacy() != null) {
                    mode = CreationMode.EDIT;
                } else {
                    mode = CreationMode.ADD;
                }
                // The mode travels in the directions' bundle and is read back by
                // PharmacyNameSearchArgs.
                ActionToPharmacyNameSearch directions = new ActionToPharmacyNameSearch(mode);
                EventReporter.logEvent(UiExtensionsKt.getHostActivity(fragment).getAnalytics(), AnalyticsEvents.EDIT_PHARMACY_OPENED);
                UiExtensionsKt.navigateToDirection(fragment, directions);
                return;
            }
            default: {
                // The shared summary object is reset for a new entry: add mode, the chosen drug, a
                // price of 0.0 and empty days. This means those fields hold nothing from an
                // earlier prescription.
                ZenviLioPrescription prescription = fragment.getZenviLioViewModel().summary;
                prescription.actionMode = EditMode.ADD;
                Object selectedDrug = fragment.getDrugsViewModel().selectedDrug.get();
                ObservableField drugField = prescription.prescriptionDrug;
                drugField.set(selectedDrug);
                prescription.prescriptionPrice.set(0.0);
                // The drug is read back from the field just set. For example, a type of "GENERIC"
                // or "generic" gives true and "Brand" gives false; a missing drug or type also
                // gives false.
                Drug drug = (Drug) drugField.get();
                // the drug counts as generic when its type is "Generic", ignoring case
                String type;
                boolean generic;
                if (drug != null && (type = drug.getType()) != null) {
                    generic = StringsKt.equals(type, "Generic", true);
                } else {
                    generic = false;
                }
                prescription.isGenericDrug.set(generic);
                prescription.prescriptionDays.set("");
                EventReporter.logEvent(UiExtensionsKt.getHostActivity(fragment).getAnalytics(), AnalyticsEvents.PRESCRIPTION_SELECTED);
                // The draft is complete before navigation, so the add-prescription screen sees it.
                UiExtensionsKt.navigateTo(fragment, R.id.add_prescription_fragment, null, 6);
                return;
            }
        }
    }

    public ZenviLioClickListener(ZenviLioFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }
}
