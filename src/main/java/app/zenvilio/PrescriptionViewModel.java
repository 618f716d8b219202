package app.zenvilio;

import androidx.databinding.l_2;
import androidx.databinding.o_2;
import androidx.databinding.q_2;

import app.provider.ParticipantProvider;
import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy;

import java.util.Collection;

import od.p_2;

public final class PrescriptionViewModel extends BaseViewModel {

    public final ParameterizedObservable<DrugParticipant> addedParticipants;
    public final ParticipantProvider participantProvider;

    public final ParameterizedObservable<DrugParticipant> removedParticipants;

    public final ParameterizedObservable<p_2> refreshSignal;

    public final ParameterizedObservable<DrugParticipant> participantsByRadius;

    public final ParameterizedObservable<DrugParticipant> selectedParticipants;

    public final ParameterizedObservable<p_2> clearSignal;

    public final q_2<DrugParticipant> selectedParticipant;

    public final q_2<String> radiusText;

    public final o_2 hasPrescriptionsFlag;

    public final o_2 emptyPrescriptionsHint;

    public final ZenviLioPrescription summary;

    public Prescription prescription;

    public Pharmacy pharmacy;

    /**
     * This owns the observables for the prescription screen. The derived fields recompute only
     * when the fields listed in their dependency arrays change.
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
        q_2<DrugParticipant> participantField = new q_2<>();
        this.selectedParticipant = participantField;
        this.summary = new ZenviLioPrescription(null);
        l_2[] radiusDependencies = {participantField};
        this.radiusText = new q_2<String>(radiusDependencies) {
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
        this.hasPrescriptionsFlag = new o_2();
        // Depends on both the flag and the selected participant, so that a change to either
        // updates the hint.
        l_2[] hintDependencies = {this.hasPrescriptionsFlag, participantField};
        this.emptyPrescriptionsHint = new o_2(hintDependencies) {
            @Override
            public final boolean get() {
                boolean z = true;
                if(!PrescriptionViewModel.this.hasPrescriptionsFlag.get()) {
                    DrugParticipant participant = PrescriptionViewModel.this.selectedParticipant.get();
                    Collection collection = (Collection) (participant == null ? null : participant.getPrescriptions());
                    if(collection == null || collection.isEmpty()) {
                        z = false;
                    }
                }
                return z;
            }
        };
    }
}
