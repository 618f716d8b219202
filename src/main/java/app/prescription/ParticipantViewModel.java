package app.prescription;

import app.provider.ParticipantProvider;
import app.provider.search.BaseViewModel;
import app.provider.search.UserAwareLoadableRequest;

/**
 * Exposes one savings model for the participant, filled by a later load.
 */
public final class ParticipantViewModel extends BaseViewModel {

    public final UserAwareLoadableRequest<SavingsModel> participantData;
    public final ParticipantProvider participantProvider;

    public ParticipantViewModel(ParticipantProvider participantProvider) {
        zd.h_2.f(participantProvider, "participantProvider");
        this.participantProvider = participantProvider;
        this.participantData = createMutableLiveData();
    }
}
