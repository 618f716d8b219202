/*
 * Sends a "no conditions" answer for the current user and publishes the outcome through uiState.
 * The view model supplies the coroutine scope and keeps the provider the work needs.
 */
package app.conditions;

import androidx.lifecycle.ViewModelKt;

import app.provider.ConditionsProvider;
import app.provider.search.BaseViewModel;
import app.provider.search.ParameterizedObservable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionsViewModel extends BaseViewModel {
    public final ConditionsProvider conditionsProvider;
    public final ParameterizedObservable<Unit> uiState;

    public ConditionsViewModel(ConditionsProvider conditionsProvider) {
        super();
        // A null provider is rejected here, before any field is set.
        Intrinsics.checkNotNullParameter(conditionsProvider, "conditionsProvider");

        this.conditionsProvider = conditionsProvider;
        // The Unit payload means observers learn only that the submission finished.
        uiState = createLiveData();
    }

    /** Answers "no" to the conditions question: the participant's conditions are cleared. */
    public final void submitNoConditions() {
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared, and
        // the continuation receives this view model.
        this.uiState.loadInScopeWithUser(ViewModelKt.getViewModelScope(this), new SubmitNoConditionsContinuation(this, null));
    }
}
