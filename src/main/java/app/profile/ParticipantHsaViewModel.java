/*
 * Keeps the participant HSA provider and one Unit-typed observable, hsaState, which reports the
 * progress or outcome of HSA work and carries no payload.
 */
package app.profile;

import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;
import kotlin.Unit;
import app.provider.ParticipantHsaProvider;

public final class ParticipantHsaViewModel extends BaseViewModel {
    public final ParticipantHsaProvider participantHsaProvider;
    public final ParameterizedObservable<Unit> hsaState;

    public ParticipantHsaViewModel(ParticipantHsaProvider participantHsaProvider) {
        super();
        this.participantHsaProvider = participantHsaProvider;
        hsaState = createLiveData();
    }
}
