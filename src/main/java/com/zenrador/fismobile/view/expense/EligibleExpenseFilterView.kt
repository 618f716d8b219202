/*
 * Builds a filter row from custom XML attributes. The constructor reads an indicator color and a
 * label, inflates the row layout into this view and looks up its child views. onFinishInflate then
 * paints the indicator and sets the title. Click listeners given to the view are wrapped in a
 * DispatchingClickListener and attached to the inner container instead of to the view itself.
 */
package com.zenrador.fismobile.view.expense

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import app.fragment.DispatchingClickListener
import app.resources.StyleableAttributes
import com.fbas.fismobile.R
import androidx.core.content.ContextCompat
class EligibleExpenseFilterView : LinearLayout {

    val titleView: TextView
    val checkBox: CheckBox
    private val indicatorView: ImageView
    private val containerView: ViewGroup

    /**
     * Falls back to the white color resource when the attribute is absent.
     */
    @ColorInt
    private val indicatorColor: Int
    private val label: String

    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {

        // Attribute index 0 is read as the indicator color and index 1 as the label, so the order
        // of eligibleExpenseFilterAttrs must match these indices.
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttributes.eligibleExpenseFilterAttrs)

        indicatorColor = attributes.getColor(
            0,
            ContextCompat.getColor(context, R.color.white)
        )

        // A missing label attribute becomes an empty string, so the title is blank rather than
        // null.
        label = attributes.getString(1) ?: ""

        // Recycled only after both values are read, because the typed array may not be read after
        // recycling.
        attributes.recycle()

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_eligible_expense_filter, this)

        titleView = findViewById(R.id.eligible_expense_filter_title)
        checkBox = findViewById(R.id.eligible_expense_filter_checkbox)
        indicatorView = findViewById(R.id.eligible_expense_filter_indicator)
        containerView = findViewById(R.id.eligible_expense_filter_container)
    }

    override fun onFinishInflate() {

        super.onFinishInflate()

        // A fresh oval drawable filled with indicatorColor, so the dot follows the attribute value
        // without needing a drawable resource.
        val indicator = GradientDrawable()
        indicator.shape = GradientDrawable.OVAL
        indicator.setColor(indicatorColor)
        indicatorView.setImageDrawable(indicator)

        titleView.text = label
    }

    /**
     * The listener is set on containerView, so taps are handled there. A null l is still wrapped
     * rather than clearing the container's listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {

        val listener = DispatchingClickListener(
            21,
            l,
            this
        )

        containerView.setOnClickListener(listener)
    }
}
