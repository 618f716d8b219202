/*
 * View model for the prescription and participant screens. It owns several ParameterizedObservable
 * channels, all made through createLiveData, plus data-binding fields; selectedParticipant is the
 * shared source from which radiusText and emptyPrescriptionsHint are derived, and both re-notify
 * whenever it changes. prescription and pharmacy are plain mutable fields with no observers, and
 * participant resets are handed to PrescriptionViewModelCalls with this instance.
 */
package app.zenvilio;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.provider.ParticipantProvider;
import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy;

import java.util.Collection;

import kotlin.Unit;

public final class PrescriptionViewModel extends BaseViewModel {

    public final ParameterizedObservable<DrugParticipant> addedParticipants;
    public final ParticipantProvider participantProvider;

    public final ParameterizedObservable<DrugParticipant> removedParticipants;

    public final ParameterizedObservable<Unit> refreshSignal;

    public final ParameterizedObservable<DrugParticipant> participantsByRadius;

    public final ParameterizedObservable<DrugParticipant> selectedParticipants;

    public final ParameterizedObservable<Unit> clearSignal;

    public final ObservableField<DrugParticipant> selectedParticipant;

    public final ObservableField<String> radiusText;

    public final ObservableBoolean hasPrescriptionsFlag;

    public final ObservableBoolean emptyPrescriptionsHint;

    public final ZenviLioPrescription summary;

    /**
     * Null until assigned; nothing here observes changes to it.
     */
    public Prescription prescription;

    public Pharmacy pharmacy;

    /** Whether the participant was changed on the medicine cabinet step (the next press then resets it). */
    public final ObservableBoolean isParticipantChanged = new ObservableBoolean();

    /** The removal of the selected prescription. */
    public final ParameterizedObservable<Unit> removePrescriptionResult = this.createLiveData();

    /** The removal request under the name the delete click uses ({@link #removePrescriptionResult}). */
    public final ParameterizedObservable<Unit> getLauncher() {
        return this.removePrescriptionResult;
    }

    /**
     * The field initializers for isParticipantChanged and removePrescriptionResult run after
     * super() and before this body, so createLiveData is already in use at that point.
     */
    public PrescriptionViewModel(ParticipantProvider participantProvider) {
        super();
        this.participantProvider = participantProvider;
        this.removedParticipants = this.createLiveData();
        this.addedParticipants = this.createLiveData();
        this.refreshSignal = this.createLiveData();
        this.participantsByRadius = this.createLiveData();
        this.selectedParticipants = this.createLiveData();
        this.clearSignal = this.createLiveData();
        // Kept in a local so the same instance is both selectedParticipant and a dependency of the
        // two derived fields below.
        ObservableField<DrugParticipant> participantField = new ObservableField<>();
        this.selectedParticipant = participantField;
        this.summary = new ZenviLioPrescription();
        Observable[] radiusDependencies = {participantField};
        // Radius of the selected participant as text; e.g. radius 25 gives "25", and a missing
        // participant or null radius gives "" rather than null.
        this.radiusText = new ObservableField<String>(radiusDependencies) {
            @Override
            public final String get() {
                DrugParticipant participant = PrescriptionViewModel.this.selectedParticipant.get();
                String s = null;
                if (participant != null) {
                    Integer radius = participant.getRadius();
                    if (radius != null) {
                        s = radius.toString();
                    }
                }
                return s == null ? "" : s;
            }
        };
        this.hasPrescriptionsFlag = new ObservableBoolean();
        // Listing both fields makes the flag below notify when either one changes.
        Observable[] hintDependencies = {this.hasPrescriptionsFlag, participantField};
        // True when hasPrescriptionsFlag is set, or when the selected participant has a non-empty
        // prescription collection; false only if the flag is off and there is no participant or
        // its collection is null or empty.
        this.emptyPrescriptionsHint = new ObservableBoolean(hintDependencies) {
            @Override
            public final boolean get() {
                boolean z = true;
                if(!PrescriptionViewModel.this.hasPrescriptionsFlag.get()) {
                    DrugParticipant participant = PrescriptionViewModel.this.selectedParticipant.get();
                    // A null participant yields a null collection, treated the same as an empty
                    // one.
                    Collection collection = (Collection) (participant == null ? null : participant.getPrescriptions());
                    if(collection == null || collection.isEmpty()) {
                        z = false;
                    }
                }
                return z;
            }
        };
    }

    /** The prescription form ({@link #summary}). */
    public final ZenviLioPrescription getForm() {
        return this.summary;
    }

    /** Removes every prescription of the participant; {@link #clearSignal} reports the end. */
    public final void resetParticipantData() {
        PrescriptionViewModelCalls.resetParticipantData(this);
    }
}
