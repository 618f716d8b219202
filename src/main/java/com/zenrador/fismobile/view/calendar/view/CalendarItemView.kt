/*
 * A calendar cell that inflates its own layout and can draw a selection circle behind its value
 * text; value is a public JVM field holding the cell's number.
 */
package com.zenrador.fismobile.view.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fbas.fismobile.R

class CalendarItemView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.calendar_item_view, this, true)
    }

    @JvmField var value = 0

    fun setHighlighted(highlighted: Boolean) {
        findViewById<TextView>(R.id.value)?.apply {
            // Passing resource 0 removes the background, which clears the circle.
            setBackgroundResource(if (highlighted) R.drawable.date_picker_selected_circle else 0)
        }
    }
}
