/*
 * Everything goes through the adapter that owns the holder, in a fixed order: mark read, rebind,
 * notify, close. The position is the one captured when the row was bound, so the notify goes to
 * that index.
 */
package app.dialog

import android.view.View
import app.communications.ui.MessageViewHolder
import app.databinding.SwipeItemBinding
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import java.util.Date

/**
 * The "mark as read" action of an unread message row (MessageViewHolder.bindRead): marks the
 * message read, shows the row's "mark as unread" action, and closes the swipe.
 */
class ItemClickListener(
    private val holder: MessageViewHolder,
    private val message: CommunicationItem,
    private val itemBinding: SwipeItemBinding,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.parentAdapter.run {
            // Marks the message read in the adapter before the row is redrawn.
            setMessageRead(message, true)
            // Rebinds at once, so the row offers the unread action even before the adapter redraws
            // it.
            holder.bindUnread(itemBinding, message, position)
            // Notify the row change with a read copy of the message as payload
            notifyItemRangeChanged(position, 1, message.copy(readDte = Date()))
        }
        // Closed last, once the row already has its new action.
        itemBinding.swipeContainer.close(true)
    }
}
