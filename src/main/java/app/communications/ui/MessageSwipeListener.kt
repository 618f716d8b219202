/*
 * Reacts to a message row's SwipeLayout opening and closing. It records which side is open in the
 * parent adapter's swipeStates, keyed by the Int stored in the layout's tag. It also fades the row
 * background when the left action view is revealed or hidden. The fade takes its two colors from
 * the message's read state, and ReadStatusColorUpdater applies each frame.
 */
package app.communications.ui

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.SimpleSwipeListener
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import app.notificationcenter.isRead
import app.databinding.SwipeItemBinding

class MessageSwipeListener(
    private val itemBinding: SwipeItemBinding,
    private val fragment: MessageViewHolder,
    private val message: CommunicationItem
) : SimpleSwipeListener() {
    override fun onOpen(swipeLayout: SwipeLayout?) {
        swipeLayout?.let {
            // The tag must hold the row index as an Int, or this cast throws.
            val index = it.tag as Int
            when (it.currentBottomView) {
                itemBinding.leftActionView -> {
                    fragment.parentAdapter.swipeStates[index] = SwipeSide.LEFT
                    animateBackground(reverse = false)
                }

                itemBinding.rightActionView -> {
                    fragment.parentAdapter.swipeStates[index] = SwipeSide.RIGHT
                }
            }
        }
    }

    override fun onClose(swipeLayout: SwipeLayout?) {
        swipeLayout?.let {
            val index = it.tag as Int
            // Closing always resets the row to MIDDLE, whichever side was open.
            fragment.parentAdapter.swipeStates[index] = SwipeSide.MIDDLE

            when (it.currentBottomView) {
                itemBinding.leftActionView -> {
                    animateBackground(reverse = true)
                }
            }
        }
    }

    // Animates between the two colors; reverse swaps the start and end color
    fun animateBackground(reverse: Boolean) {
        val context = fragment.context
        // Read messages fade from inactive_gray to primary and unread ones from primary to
        // inactive_gray; reverse runs the same pair backwards.
        val messageBgColor = with(message.isRead()) {
            val red = androidx.core.content.ContextCompat.getColor(
                context, if (this) R.color.inactive_gray else R.color.primary
            )

            val gray = androidx.core.content.ContextCompat.getColor(
                context, if (this) R.color.primary else R.color.inactive_gray
            )

            Pair(red, gray)
        }

        val colorFrom = messageBgColor.first
        val colorTo = messageBgColor.second

        ValueAnimator.ofObject(
            ArgbEvaluator(),
            if (reverse) colorTo else colorFrom,
            if (reverse) colorFrom else colorTo
        ).run {
            duration = 250
            addUpdateListener(ReadStatusColorUpdater(itemBinding))
            start()
        }
    }
}
