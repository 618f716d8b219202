package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Workaround for WRAP_CONTENT does not work for ViewPager
 *
 * The pager's height is taken from the current page, and a requestLayout ensures
 * the view size is updated whenever the page changes.
 *
 */
class WrapContentHeightViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // This needs to be done here so the pager accommodates content of page changes
                requestLayout()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec
        // ViewPager children are indexed by attachment, so this child may not be the page at
        // currentItem when pages are added out of order.
        val child = getChildAt(currentItem)
        if (null == child) {
            // If view is null and mode is AT_MOST or UNSPECIFIED then change to EXACTLY... with a height of 0
            val mode = View.MeasureSpec.getMode(newHeightMeasureSpec)
            // With no page to measure, collapse to zero height rather than filling the available
            // space.
            if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
                newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
            }
        } else {
            // Measure the current page with unbounded height and use its height as our own exact height
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            // The page's natural height becomes a fixed height so the pager wraps exactly one
            // page, e.g. a 240px page gives a 240px pager.
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY)
        }
        // Width is passed through unchanged; only the height spec is replaced.
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
