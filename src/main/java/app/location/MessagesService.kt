package app.location

import app.provider.CommunicationsProvider
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import java.util.Date

class MessagesService(private val provider: CommunicationsProvider) {
  
  suspend fun updateMessage(
    message: CommunicationItem,
    tpaId: String,
    employerId: String,
    employeeId: String,
    read: Boolean,
    deleted: Boolean
  ): CommunicationItem {
    val communicationVersion = message.communicationVersion
    val communicationRequestKey = message.communicationRequestKey
    provider.service.updateCommunications(
      tpaId = tpaId,
      employerId = employerId,
      employeeId = employeeId,
      communicationKey = communicationRequestKey,
      communicationVersion = communicationVersion,
      isRead = read,
      delete = deleted
    )
    // The returned copy only changes dateRead: set to the current time when marked read, cleared
    // otherwise. The deleted flag is sent to the server but not reflected in the copy.
    return message.copy(readDte = if (read) Date() else null)
  }
}
