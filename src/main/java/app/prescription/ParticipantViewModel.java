/*
 * Holds a savings comparison for prescription screens as a loadable request of SavingsModel. The
 * request is created empty in the constructor and kept alongside the participant provider. Two
 * getters expose the same request.
 */
package app.prescription;

import app.provider.ParticipantProvider;
import app.provider.search.BaseViewModel;
import app.provider.search.UserAwareLoadableRequest;

public final class ParticipantViewModel extends BaseViewModel {

    public final UserAwareLoadableRequest<SavingsModel> participantData;
    public final ParticipantProvider participantProvider;

    public ParticipantViewModel(ParticipantProvider participantProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
        this.participantProvider = participantProvider;
        this.participantData = createMutableLiveData();
    }

    /** The loaded savings comparison ({@link #participantData}) under the names the savings clicks use. */
    public final UserAwareLoadableRequest<SavingsModel> getSavingsModel() {
        return this.participantData;
    }

    /**
     * Returns the same object as getSavingsModel, so observers of either getter see the same
     * loads.
     */
    public final UserAwareLoadableRequest<SavingsModel> getSavingsLiveData() {
        return this.participantData;
    }
}
