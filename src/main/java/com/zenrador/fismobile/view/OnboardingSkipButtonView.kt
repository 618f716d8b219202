/*
 * Wraps a single action button in a centered LinearLayout and lets callers show or hide that
 * button and give it a click listener.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.fbas.fismobile.R
import app.databinding.SingleButtonBinding2

class OnboardingSkipButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0, 0) {

    private val binding: SingleButtonBinding2 = SingleButtonBinding2.inflate(LayoutInflater.from(context), this, true)

    init {
        gravity = Gravity.CENTER
    }

    /**
     * Hiding uses GONE, so the button also gives up its space, while this layout itself stays
     * visible.
     */
    fun setVisible(visible: Boolean) {
        binding.actionButton.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }


    /**
     * The listener is set on the inner button and is not registered on this layout.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.actionButton.setOnClickListener(l)
    }
}
