/*
 * A row of two texts, a label and a value. Both are read from styled attributes in the
 * constructor, and the row layout is inflated into this view. The texts are shown once inflation
 * finishes. setLabel and setValue later update the stored string and its TextView together.
 */
package com.zenrador.fismobile.view.claim

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.StyleableAttributes
import com.fbas.fismobile.R

class ClaimDetailsRow(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs, 0, 0) {
    private var label = ""
    private var value = ""

    val labelView : TextView
    val valueView : TextView

    init {
        // Attribute index 0 is read as the label and index 1 as the value. A missing attribute
        // becomes an empty string.
        context.obtainStyledAttributes(attrs, StyleableAttributes.claimDetailsRowAttrs).apply {
            label = getString(0) ?: ""
            value = getString(1) ?: ""
            recycle()
        }

        LayoutInflater.from(context).inflate(R.layout.view_claim_details_row, this)

        labelView = findViewById(R.id.details_row_label)!!
        valueView = findViewById(R.id.details_row_value)!!
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        labelView.text = label
        valueView.text = value
    }

    fun setLabel(text : String) {
        this.label = text
        labelView.text = text
    }

    fun setValue(text : String) {
        this.value = text
        valueView.text = text
    }
}
