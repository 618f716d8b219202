/*
 * Handles a tap on a row's reply action. It marks the message as not read through the parent
 * adapter, rebinds the row's read display, notifies the adapter of that single position, and then
 * closes the swipe with animation.
 */
package app.communications.ui

import android.view.View
import app.databinding.SwipeItemBinding
import com.zenrador.fismobile.repository.model.communications.CommunicationItem

class ReplyActionClickListener(
    private val fragment: MessageViewHolder,
    private val message: CommunicationItem,
    private val itemBinding: SwipeItemBinding,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.parentAdapter.run {
            setMessageRead(message, false)
            this@ReplyActionClickListener.fragment.bindRead(itemBinding, message, position)
            // Notify the row change with an unread copy of the message as payload
            notifyItemRangeChanged(position, 1, message.copy(readDte = null))
        }
        itemBinding.swipeContainer.close(true)
    }
}
