/*
 * A labeled view used as the question hint. It reads its label from an XML attribute, inflates
 * view_question_selected_item into itself and shows the label in a TextView. The text color
 * follows a selected flag, black when selected and the primary color otherwise. setItemSelected
 * and setLabel update the flag or the label and refresh the TextView right away.
 */
package com.zenrador.fismobile.view.signup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.StyleableAttributes
import com.fbas.fismobile.R

class SignUpQuestionSelectedItem(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs, 0, 0) {

    private var label: String = ""
    private var selected: Boolean = false
    /**
     * Assigned in init after inflation, because the TextView only exists once the layout is
     * inflated.
     */
    private val labelView: TextView

    init {
        val mapAttributes = context.obtainStyledAttributes(
                attrs,
                StyleableAttributes.signUpQuestionSelectedItemAttrs
        )

        // The label comes from index 0 of StyleableAttributes.signUpQuestionSelectedItemAttrs; a missing value gives
        // an empty label.
        label = mapAttributes.getString(0) ?: ""
        // The TypedArray must be recycled once the label is read.
        mapAttributes.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_question_selected_item, this)
        labelView = findViewById(R.id.question_selected_item_text)
        labelView.text = label
        // selected is still false here, so a freshly built item always starts in the primary
        // color.
        labelView.setTextColor(ContextCompat.getColor(context, if (selected) R.color.black else R.color.primary))
    }

    fun setItemSelected(isSelected: Boolean) {
        selected = isSelected
        labelView.setTextColor(
                ContextCompat.getColor(
                        context,
                        if (selected) R.color.black else R.color.primary
                )
        )
    }

    /**
     * Updates the stored label and the shown text together.
     */
    fun setLabel(value: String) {
        label = value
        labelView.text = label
    }
}
