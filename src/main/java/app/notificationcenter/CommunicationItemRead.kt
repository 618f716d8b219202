package app.notificationcenter

import app.accountactivity.CommunicationItemExtensions
import com.zenrador.fismobile.repository.model.communications.CommunicationItem

/** A message counts as read when it has a read date (CommunicationItemExtensions.isRead). */
fun CommunicationItem.isRead(): Boolean = CommunicationItemExtensions.isRead(this)
