/*
 * Image view that plays an animated vector loading drawable, attaching a LoadingIndicatorCallback
 * to it on inflation and removing that callback when the view leaves the window.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.fbas.fismobile.R
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.receipt2.LoadingIndicatorCallback

class AnimatedLoadingIndicator(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

  /**
   * AnimatedVectorDrawableCompat.create returns null if the resource cannot be loaded, and every
   * use below goes through a safe call.
   */
  private val compatDrawable =
      AnimatedVectorDrawableCompat.create(context, R.drawable.animated_loading_indicator)

  private val animationCallback = LoadingIndicatorCallback(this)

  var animationEnabled = false

  /**
   * Sets the flag even when the drawable is null and nothing starts.
   */
  fun startAnimation() {
    animationEnabled = true
    compatDrawable?.start()
  }

  /**
   * onFinishInflate runs only for views inflated from layout XML, so only those get the callback
   * and the drawable.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    compatDrawable?.registerAnimationCallback(animationCallback)
    setImageDrawable(compatDrawable)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    compatDrawable?.unregisterAnimationCallback(animationCallback)
  }
}
