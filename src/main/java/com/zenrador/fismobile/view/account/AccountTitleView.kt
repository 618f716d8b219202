/*
 * Row view that inflates a checkbox-and-caption binding into itself and sends checkbox changes to
 * a shared CheckedChangeListener. It limits the caption to two lines and registers
 * TitleExpandListener, given this view, as a pre-draw listener on the caption. The caption's first
 * text comes from a styled attribute at construction; the text property can replace it later.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import account.ui.TitleExpandListener
import app.listeners.CheckedChangeListener
import app.databinding.CheckBoxRowBinding
import app.resources.StyleableAttributes
import com.fbas.fismobile.R

class AccountTitleView : FrameLayout {

	private val MAX_ACCOUNT_TITLE_LINES = 2

	@JvmField val binding: CheckBoxRowBinding

	/**
	 * Setting text writes straight to the caption. The constructor sets the styled-attribute text
	 * on the TextView directly, so this field stays null until it is assigned.
	 */
	var text: String? = null
		set(value) {
			field = value
			binding.captionText.text = value
		}

	@JvmField val checkedListener = CheckedChangeListener(2, this)

	/** The caption's line limit while collapsed, which the expand listener compares against. */
	@JvmField val collapsedMaxLines = MAX_ACCOUNT_TITLE_LINES

	companion object {
		private const val DEFAULT_FLAGS = 0
		/** Read (unused) by the expand listener. */
		const val DEFAULT_STATE = 0
	}

	constructor(context: Context, attrs: AttributeSet) : super(
			context,
			attrs, DEFAULT_FLAGS,
			DEFAULT_FLAGS
	) {
		val inflater = LayoutInflater.from(context)
		binding = CheckBoxRowBinding.inflate(inflater, this, true)

		binding.checkBox.setOnCheckedChangeListener(checkedListener)

		val text = binding.captionText
		text.setMaxLines(MAX_ACCOUNT_TITLE_LINES)
		text.getViewTreeObserver().addOnPreDrawListener(TitleExpandListener(this))

		val a = context.obtainStyledAttributes(attrs, StyleableAttributes.accountTitleAttrs)

		text.setText(a.getString(0))

		a.recycle()
	}
}
