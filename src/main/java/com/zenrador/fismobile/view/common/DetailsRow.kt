/*
 * A labeled row that uses a HorizontalLabeledContainerView for the label and a TextView for the
 * value, both filled from styled attributes once inflation finishes. When hideWhenEmpty is set,
 * the row becomes GONE while the value is null or blank. It shows again when setValue receives
 * text.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.StyleableAttributes
import com.fbas.fismobile.R
import androidx.core.content.ContextCompat
class DetailsRow(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs, 0, 0) {
    private var label = ""
    private var value : String? = ""
    private val hideWhenEmpty : Boolean

    val profileDetailsContainer : HorizontalLabeledContainerView
    val profileDetailsValue : TextView

    var addColon = true
        set(it) {
            field = it
            // The init block's attribute read runs this setter before the layout is inflated.
            // findViewById then finds nothing, which is why init copies addColon to the container
            // after inflating.
            findViewById<HorizontalLabeledContainerView>(R.id.profile_details_container)?.apply {
                addColon = it
                updateLabel()
            }
        }

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.labeled_container_background))

        context.obtainStyledAttributes(attrs, StyleableAttributes.detailsRowAttrs).apply {
            label = getString(2) ?: ""
            value = getString(3) ?: ""
            addColon = getBoolean(0, true)
            hideWhenEmpty = getBoolean(1, false)
            recycle()
        }

        LayoutInflater.from(context).inflate(R.layout.view_details_row, this)

        profileDetailsContainer = findViewById(R.id.profile_details_container)!!
        profileDetailsContainer.addColon = addColon
        profileDetailsValue = findViewById(R.id.profile_details_value)!!
    }

    internal fun updateVisibility() {
        if (hideWhenEmpty) {
            // This acts only when hideWhenEmpty is true. Otherwise the visibility is left alone.
            // For example, a value of only spaces hides the row.
            visibility = if (value.isNullOrBlank()) GONE else VISIBLE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        profileDetailsContainer.setLabel(label)
        profileDetailsValue.text = value

        updateVisibility()
    }

    fun setLabel(text : String) {
        this.label = text
        profileDetailsContainer.setLabel(text)
    }

    fun setValue(value : String?) {
        this.value = value
        profileDetailsValue.text = value

        updateVisibility()
    }
}
