/*
 * A labeled container that shares space between label and content by LinearLayout weights. When
 * stacked, the label instead keeps its own width and the content takes the rest. The weights and
 * the stacked flag are read in the constructor, with integer resources as defaults. applyWeights
 * writes them onto the views after inflation, so setWeightSum or weight changes made later take
 * effect only on another applyWeights call.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.resources.StyleableAttributes
import app.ui.LabeledContainer
import com.fbas.fismobile.R

class HorizontalLabeledContainerView(context: Context, attrs: AttributeSet?) : LabeledContainer(R.layout.view_horizontal_labeled_container, 0, 0, context, attrs) {
    var stacked : Boolean
    private var weightSum : Int
    var labelWeight : Int
    var contentWeight : Int

    init {
        // From progressAttrs, index 3 is stacked, 2 the weight sum, 0 the label weight and 1 the
        // content weight.
        context.obtainStyledAttributes(attrs, StyleableAttributes.progressAttrs).apply {
            stacked = getBoolean(3, false)
            weightSum = getInt(2, resources.getInteger(R.integer.labeled_edit_text_weight_sum))

            labelWeight = getInt(0, resources.getInteger(R.integer.labeled_edit_text_weight_left))
            contentWeight = getInt(1, resources.getInteger(R.integer.labeled_edit_text_weight_right))

            recycle()
        }
    }

    override fun defaultLabelStyle(): Int {
        return R.style.TextSmaller
    }

    /** The parts that labelWeight and contentWeight share (applied by applyWeights). */
    fun setWeightSum(sum: Int) {
        weightSum = sum
    }

    internal fun applyWeights() {
        when (stacked) {
            true -> {
                // A sum of 1, with the label at weight 0 and wrap-content width, leaves all
                // remaining space to the content at weight 1.
                labeledContainer.weightSum = 1f
                (labeledContainerLabel.layoutParams as LinearLayout.LayoutParams).apply {
                    width = LayoutParams.WRAP_CONTENT
                    weight = 0f
                    labeledContainerLabel.layoutParams = this
                }

                labeledContainerContent?.let {
                    (it.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = 1f
                        it.layoutParams = this
                    }
                }
            }
            else -> {
                // Both widths are set to 0 so the weights alone share the space. For example, sum
                // 10, label 3 and content 7 give the label 30% and the content 70%.
                labeledContainer.weightSum = weightSum.toFloat()
                (labeledContainerLabel.layoutParams as LinearLayout.LayoutParams).apply {
                    width = 0
                    weight = labelWeight.toFloat()
                    labeledContainerLabel.layoutParams = this
                }

                labeledContainerContent?.let {
                    (it.layoutParams as LinearLayout.LayoutParams).apply {
                        width = 0
                        weight = contentWeight.toFloat()
                        it.layoutParams = this
                    }
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        applyWeights()

        // The error view's top padding is half_margin when inline and margin otherwise. The other
        // sides keep their current padding.
        val padding = resources.getDimensionPixelSize(when (inline) {
            true -> R.dimen.half_margin
            else -> R.dimen.margin
        })
        labeledContainerError.setPadding(labeledContainerError.paddingLeft, padding,
            labeledContainerError.paddingRight, labeledContainerError.paddingBottom)
    }
}
