/*
 * Makes a linear layout square by measuring it normally, then measuring again with the larger side
 * as an exact size for both axes.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class EqualWidthHeightLinearLayout(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var little = measuredWidth
        if (little < measuredHeight) little = measuredHeight

        // This second pass also re-measures the children inside the square; for example, 120x80
        // becomes exactly 120x120.
        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(
                        little, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(
                        little, View.MeasureSpec.EXACTLY))
    }
}
