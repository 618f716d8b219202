/*
 * Holds an injected ParticipantProvider and an observable of Unit built by createLiveData, whose
 * values carry no data; the base constructor needs Koin to be started before this model is
 * created.
 */
package app.provider.search;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.provider.ParticipantProvider;

/**
 * Model for managing participants.
 */
public final class ParticipantViewModel extends BaseViewModel {

    public final ParameterizedObservable<Unit> participants;
    public final ParticipantProvider participantProvider;

    public ParticipantViewModel(ParticipantProvider participantProvider) {
        super();
        Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
        this.participantProvider = participantProvider;
        this.participants = createLiveData();
    }
}
