/*
 * Vertical LinearLayout with a white background that inflates an HsaAdvanceBinding2 layout into
 * itself. Its setters push an HsaAdvanceItem or a title into the binding.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.HsaAdvanceBinding2
import androidx.core.content.ContextCompat
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.account.HsaAdvanceItem

class HsaAdvanceItemView : LinearLayout {

	private val binding: HsaAdvanceBinding2

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0, 0) {
		val inflater = LayoutInflater.from(context)

		binding = HsaAdvanceBinding2.inflate(inflater, this, true)
		orientation = LinearLayout.VERTICAL

		setBackgroundColor(ContextCompat.getColor(context, R.color.white))
	}

	fun setHsaAdvanceItem(item: HsaAdvanceItem) {
		binding.item = item
		// Executing pending bindings at once applies the new value to the views now rather than at
		// the next scheduled rebind.
		binding.executePendingBindings()
	}

	fun setTitle(value: String) {
		binding.title = value
		binding.executePendingBindings()
	}
}
