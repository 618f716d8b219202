/*
 * Compound view that inflates its own layout into itself and shows an alert count badge; setCount
 * clamps the number and hides the label when nothing is pending.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fbas.fismobile.R

class UserAlertsCountView(context: Context, attrs: AttributeSet)
    : ConstraintLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_user_alerts_count, this, true)
    }

    private val countTextView = findViewById<TextView>(R.id.count_text_view)

    fun setCount(count: Int) {
        // Caps the count at three digits, so 1500 shows as 999; zero or a negative count hides the
        // label.
        val finalCount = if (count > 999) 999 else count
        val hasItems = finalCount > 0
        countTextView.visibility = if (hasItems) View.VISIBLE else View.GONE
        countTextView.text = finalCount.toString()
    }
}
