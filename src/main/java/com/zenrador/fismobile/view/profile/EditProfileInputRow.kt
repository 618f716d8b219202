/*
 * Wraps a labeled form field: the row inflates a layout that holds a LabeledContainer and
 * redirects added children, including XML children, into that container. While the container is
 * not yet found, children are added to the row itself. The label and required flag come from XML
 * attributes and are pushed to the container once inflation finishes. Error text can be set from a
 * string resource id or from a plain string.
 */
package com.zenrador.fismobile.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.fbas.fismobile.R
import app.resources.StyleableAttributes
import app.ui.LabeledContainer

/**
 * Form field component for the Edit Profile form.
 */
class EditProfileInputRow(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    val container: LabeledContainer?
    private val label: String
    var required: Boolean = false
        set(value) {
            field = value
            container?.required = value
            container?.label = label
        }

    init {
        // Set the custom attributes
        context.obtainStyledAttributes(attrs, StyleableAttributes.editProfileInputRowAttrs).run {
            label = getString(0) ?: ""
            required = getBoolean(1, false)
            recycle()
        }
        // Inflate the layout
        LayoutInflater.from(context).inflate(R.layout.view_edit_profile_input_row, this)
        container = findViewById(R.id.edit_profile_container)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        container?.required = required
        container?.setLabel(label)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        container?.addView(child, index, params) ?: super.addView(child, index, params)
    }

    /** Displays a resource string as an error message. */
    fun setError(@StringRes error: Int?) {
        container?.let {
            // A null or 0 id counts as no error: the error text is cleared and the error is
            // hidden.
            val errorPresent = error != null && error != 0
            if (errorPresent) container.setError(error)
            else container.setError(null as Int?)
            container.setErrorVisible(errorPresent)
        }
    }

    /** Displays a string as an error message. */
    fun setError(error: String?) {
        container?.let {
            // Blank text hides the error but is still passed on to the container.
            container.setErrorVisible(!error.isNullOrBlank())
            container.setError(error)
        }
    }
}
