/*
 * Measures the text view once, then measures again with the width forced to the larger of the
 * measured width and height, so the view is never narrower than it is tall.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class MinHeightEqualWidthTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val w = measuredWidth
        val h = measuredHeight
        val diameter = if (h > w) h else w

        val exactlyMatchingSpec = View.MeasureSpec.makeMeasureSpec(diameter, View.MeasureSpec.EXACTLY)
        super.onMeasure(exactlyMatchingSpec, h)
    }
}
