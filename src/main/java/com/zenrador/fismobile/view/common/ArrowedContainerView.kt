/*
 * A horizontal row that inflates an arrow layout into itself and then puts every later child ahead
 * of that arrow, giving it the leftover width. The arrow direction comes from a styled attribute.
 * onFinishInflate uses that direction to choose the arrow image, padding and size.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.resources.StyleableAttributes
import app.ui.Direction
import com.fbas.fismobile.R

class ArrowedContainerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {
    val arrowImage: ImageView?
    val arrowContainer: FrameLayout?
    val direction: Direction
    /**
     * Stays false until the arrow layout is inflated and its views are found. addView uses it to
     * tell apart children that come from that inflation and children added afterwards.
     */
    private var initialized = false

    init {
        orientation = HORIZONTAL
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        layoutParams = LinearLayout.LayoutParams(-1, -2)

        context.obtainStyledAttributes(attrs, StyleableAttributes.arrowedContainerAttrs).apply {
            // The stored integer indexes Direction.values(), so an absent attribute (default 0)
            // selects the first constant. A number past the last constant throws.
            direction = Direction.values()[getInt(0, 0)]
            recycle()
        }

        LayoutInflater.from(context).inflate(R.layout.view_arrowed_container, this)

        arrowImage = findViewById(R.id.arrowed_container_arrow_image)
        arrowContainer = findViewById(R.id.arrowed_container_arrow)

        initialized = true
    }

    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (!initialized) {
            super.addView(view, index, params)
            return
        }

        // Once the arrow layout is inflated, further children go before the arrow and take the remaining width.
        (params as? LinearLayout.LayoutParams)?.apply {
            gravity = Gravity.CENTER_VERTICAL
            weight = 1f
            width = 0
        }
        // Index 0 puts each new child first. With the arrow already present, adding A and then B
        // gives B, A, arrow. Params that are not LinearLayout.LayoutParams pass through unchanged.
        super.addView(view, 0, params)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        when (direction) {
            Direction.RIGHT -> {
                arrowContainer?.setPaddingRelative(resources.getDimensionPixelSize(R.dimen.arrow_right_padding), 0,
                    resources.getDimensionPixelSize(R.dimen.arrow_right_padding), 0)
                arrowImage?.setImageResource(R.drawable.ic_arrow_right)
                // For RIGHT the arrow_height dimension becomes the width and arrow_width the
                // height, the reverse of the DOWN branch.
                arrowImage?.layoutParams = arrowImage?.layoutParams?.apply {
                    width = resources.getDimensionPixelSize(R.dimen.arrow_height)
                    height = resources.getDimensionPixelSize(R.dimen.arrow_width)
                }
            }
            Direction.DOWN -> {
                arrowContainer?.setPaddingRelative(resources.getDimensionPixelSize(R.dimen.arrow_down_padding), 0,
                    resources.getDimensionPixelSize(R.dimen.arrow_down_padding), 0)
                arrowImage?.setImageResource(R.drawable.ic_arrow_down)
                arrowImage?.layoutParams = arrowImage?.layoutParams?.apply {
                    width = resources.getDimensionPixelSize(R.dimen.arrow_width)
                    height = resources.getDimensionPixelSize(R.dimen.arrow_height)
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the arrow's space, so the content width does not change.
     * setHSACustodianArrowVisible uses GONE instead, which lets the content take that space as
     * well.
     */
    fun setArrowVisible(visible: Boolean) {
        arrowContainer?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setHSACustodianArrowVisible(visible: Boolean) {
        arrowContainer?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
