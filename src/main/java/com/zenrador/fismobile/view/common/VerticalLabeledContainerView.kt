/*
 * A labeled container with the vertical layout and TextSmall as its default label style. After
 * inflation it sets the error view's top padding from the inline flag.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import app.ui.LabeledContainer
import com.fbas.fismobile.R

class VerticalLabeledContainerView(context: Context, attrs: AttributeSet?) : LabeledContainer(R.layout.view_vertical_labeled_container, 0, 0, context, attrs) {
    override fun defaultLabelStyle(): Int {
        return R.style.TextSmall
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // half_margin when inline, margin otherwise. Only the top padding changes.
        val padding = resources.getDimensionPixelSize(when (inline) {
            true -> R.dimen.half_margin
            else -> R.dimen.margin
        })
        labeledContainerError.setPadding(labeledContainerError.paddingLeft, padding,
            labeledContainerError.paddingRight, labeledContainerError.paddingBottom)
    }
}
