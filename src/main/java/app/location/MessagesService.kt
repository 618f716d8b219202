package app.location

import app.provider.CommunicationsProvider
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import java.util.Date

class MessagesService(private val provider: CommunicationsProvider) {
  
  suspend fun updateCommunications(
    message: CommunicationItem,
    employeeId: String,
    employerId: String,
    userName: String,
    read: Boolean,
    deleted: Boolean
  ): CommunicationItem {
    val communicationVersion = message.communicationVersion
    val communicationRequestKey = message.communicationRequestKey
    provider.messageService.updateCommunications(
      employeeId = employeeId,
      employerId = employerId,
      userName = userName,
      communicationRequestKey = communicationRequestKey,
      communicationVersion = communicationVersion,
      read = read,
      deleted = deleted
    )
    // The returned copy only changes dateRead: set to the current time when marked read, cleared
    // otherwise. The deleted flag is sent to the server but not reflected in the copy.
    return message.copy(dateRead = if (read) Date() else null)
  }
}
