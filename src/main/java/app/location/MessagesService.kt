/*
 * Reads and updates a participant's communications through a communications provider. Loading a
 * list or one message body passes straight through, while an update sends the read and delete
 * flags and returns a locally adjusted copy of the message.
 */
package app.location

import app.provider.CommunicationsProvider
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import com.zenrador.fismobile.repository.model.communications.CommunicationItemDetails
import java.util.Date

class MessagesService(private val provider: CommunicationsProvider) {
  
  /**
   * The message's own request key and version identify it to the service, and the three ids scope
   * the call to one participant.
   */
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
    // The copy is not reloaded from the service. Its read date becomes the current time when
    // marked read and null otherwise, and all other fields, the deleted state included, are kept
    // as passed in.
    return message.copy(readDte = if (read) Date() else null)
  }

  /** The participant's messages, legacy ones included when asked. */
  suspend fun loadMessages(
    tpaId: String,
    employerId: String,
    employeeId: String,
    includeLegacy: Boolean,
    showLetter: Boolean
  ): List<CommunicationItem> =
    provider.getCommunications(tpaId, employerId, employeeId, includeLegacy, showLetter)

  /** One message with its body, by its request key, channel and version. */
  suspend fun loadMessageBody(
    tpaId: String,
    employerId: String,
    employeeId: String,
    communicationKey: Long,
    channel: Int,
    version: Int
  ): CommunicationItemDetails =
    provider.getCommunicationDetails(tpaId, employerId, employeeId, communicationKey, channel, version)
}
