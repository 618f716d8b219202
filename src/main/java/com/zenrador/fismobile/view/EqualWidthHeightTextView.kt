/*
 * Makes a text view square by measuring it normally, then measuring again with the larger measured
 * side forced exactly on both axes.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class EqualWidthHeightTextView(context: Context, attrs: AttributeSet?)
    : AppCompatTextView(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var little = measuredWidth
        if (little < measuredHeight) little = measuredHeight

        // EXACTLY specs let the square override the parent's limits, and the text is laid out
        // again at that size; for example, 30x50 becomes 50x50.
        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(
                        little, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(
                        little, View.MeasureSpec.EXACTLY))
    }
}
