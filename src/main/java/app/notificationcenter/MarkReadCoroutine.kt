/*
 * Wraps a request to mark a message read or unread as a suspending block that a coroutine scope
 * can launch. The block calls the message service through the view model's messageFlow with the
 * session user's ids. It then swaps the returned item into the current screen state, so the list
 * shows the new read flag without a reload.
 */
package app.notificationcenter

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import kotlinx.coroutines.CoroutineScope

class MarkReadCoroutine(
    val viewModel: NotificationCenterViewModel,
    val message: CommunicationItem,
    val markAsRead: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messageFlow.loadInScopeWithUser(viewModel.viewModelScope) { userInfo, _ ->
            val newMessage = viewModel.messageService.updateMessage(
                message, userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
                markAsRead, false
            )
            // postValue hands the new state to the main thread, so this can run on whatever thread
            // the load uses.
            viewModel.uiState.postValue(viewModel.uiState.value?.let { uiState ->
                val i = uiState.messages.indexOfFirst { it.communicationRequestKey == newMessage.communicationRequestKey }
                if (i >= 0) {
                    val newList = uiState.messages.toMutableList()
                    newList[i] = newMessage
                    NotificationCenterViewModel.NotificationCenterData(newList, uiState.opportunities)
                } else uiState
            })
            // The item returned by the service, not the one passed in, becomes the result of
            // messageFlow.
            newMessage
        }
    }
}
