/*
 * Applies each animated Float value to the TextView as its text size in pixels; the animator must
 * produce Floats or the cast throws.
 */
package app.beneficiaries

import android.animation.ValueAnimator
import android.util.TypedValue
import android.widget.TextView

class TextSizeAnimatorListener(private val textView: TextView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
    }

}
