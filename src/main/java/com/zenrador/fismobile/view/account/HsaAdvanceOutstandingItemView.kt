/*
 * Vertical LinearLayout with a white background that inflates an HsaAdvanceItemBinding2 layout
 * into itself. Callers set an outstanding item and a title, and each is pushed into the binding
 * and applied at once.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.HsaAdvanceItemBinding2
import androidx.core.content.ContextCompat
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.account.HsaAdvanceOutstandingItem

class HsaAdvanceOutstandingItemView : LinearLayout {

	private val binding: HsaAdvanceItemBinding2

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0, 0) {
		val inflater = LayoutInflater.from(context)

		binding = HsaAdvanceItemBinding2.inflate(inflater, this, true)
		orientation = LinearLayout.VERTICAL

		setBackgroundColor(ContextCompat.getColor(context, R.color.white))
	}

	fun setOutstandingItem(item: HsaAdvanceOutstandingItem) {
		binding.item = item
		binding.executePendingBindings()
	}

	fun setTitle(value: String) {
		// The title is stored in the binding's label variable, and executing pending bindings
		// shows it right away rather than on a later frame.
		binding.label = value
		binding.executePendingBindings()
	}
}
