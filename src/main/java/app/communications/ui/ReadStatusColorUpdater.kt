/*
 * A listener for a ValueAnimator that copies each frame's value onto a message row's read-status
 * background.
 */
package app.communications.ui

import android.animation.ValueAnimator
import app.databinding.SwipeItemBinding

/** Paints the read-status background of a message row with the animated colour. */
class ReadStatusColorUpdater(
    private val itemBinding: SwipeItemBinding
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue is cast to Int, so the animator must produce integer colour values; any
        // other type throws ClassCastException here.
        itemBinding.readStatusBackground.setBackgroundColor(animation.animatedValue as Int)
    }
}
