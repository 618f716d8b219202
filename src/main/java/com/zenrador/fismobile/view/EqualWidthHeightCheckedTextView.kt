/*
 * Keeps a checked text view square by reporting its larger measured side as both width and height.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

class EqualWidthHeightCheckedTextView(context: Context, attrs: AttributeSet?)
    : AppCompatCheckedTextView(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = Math.max(measuredWidth, measuredHeight)
        // Ignores the parent's limits; for example, a 40x24 measure becomes 40x40.
        setMeasuredDimension(size, size)
    }
}
