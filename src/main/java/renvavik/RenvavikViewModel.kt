/*
 * Holds one LoadableRequest for the participant. populateParticipantData starts the fetch, and the
 * screen observes participantLiveData for the result or the error.
 */
package renvavik

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.LoadableRequest
import app.provider.ParticipantProvider
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant

/**
 * Loads the participant shown on the savings card screen (its rx card id).
 */
class RenvavikViewModel(val participantProvider: ParticipantProvider) : ViewModel() {
    val participantLiveData = LoadableRequest<DrugParticipant>()

    fun populateParticipantData() {
        // Each call starts a new load in viewModelScope, so clearing the view model cancels a load
        // still running.
        participantLiveData.loadInScope(viewModelScope) { participantProvider.getParticipant() }
    }
}
