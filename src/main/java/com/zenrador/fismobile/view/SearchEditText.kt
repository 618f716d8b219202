package com.zenrador.fismobile.view

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fbas.fismobile.R
import app.databinding.SearchFieldBinding

class SearchEditText (context: Context, attrs: AttributeSet?) : FrameLayout (context, attrs, 0, 0) {

    private val binding: SearchFieldBinding = SearchFieldBinding.inflate(LayoutInflater.from(context), this, true)

    fun getBinding(): SearchFieldBinding = binding

    fun setText(text: CharSequence?) {
        binding.inputField.setText(text)
    }

    /**
     * Each call adds another text watcher, so a second call delivers every change to both
     * listeners.
     */
    fun setOnSearchListener(listener: (String) -> Unit) {
        binding.inputField.addTextChangedListener(SearchTextWatcher(listener))
        binding.clearIcon.setOnClickListener {
            // Clearing the text also fires the watcher with an empty string, so the listener is
            // called twice with an empty string.
            this.binding.inputField.text = null
            listener("")
        }
        // Any editor action only drops focus and marks the event consumed; the search itself runs
        // on every text change.
        binding.inputField.setOnEditorActionListener { _, _, _ ->
            binding.inputField.clearFocus()
            true
        }
    }

    companion object Static {
        const val DEFAULT_FLAGS = 0
    }

    private class SearchTextWatcher(private val listener: (String) -> Unit): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val nonNull = s ?: SpannableStringBuilder()
            listener("$nonNull")
        }

    }
}
