/*
 * A label and value row whose starting texts come from attributes 0 and 1 of the
 * CardDetailsRowView styleable. The texts are put into the TextViews in onFinishInflate, and
 * setValue replaces the value text afterwards.
 */
package com.zenrador.fismobile.view.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.fbas.fismobile.R

class CardDetailsRowView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val label: String
    private var value: String
    private val valueView: TextView
    private val labelView: TextView

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CardDetailsRowView)
        // A missing attribute becomes an empty string rather than null.
        label = styledAttributes.getString(0) ?: ""
        value = styledAttributes.getString(1) ?: ""
        styledAttributes.recycle()

        // With this passed as root, the row layout is attached directly to this view.
        LayoutInflater.from(context).inflate(R.layout.view_card_details_row, this)
        valueView = findViewById(R.id.card_item_details_row_value)
        labelView = findViewById(R.id.card_item_details_row_label)
    }

    /**
     * onFinishInflate runs only when the view is inflated from XML, so the attribute texts are
     * shown only in that case.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        labelView.text = label
        valueView.text = value
    }

    fun setValue(newValue: String) {
        this.value = newValue
        valueView.text = newValue
    }
}
