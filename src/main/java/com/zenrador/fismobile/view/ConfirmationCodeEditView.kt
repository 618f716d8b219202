/*
 * Six-character code entry: a hidden EditText holds the value and takes the typing, while six
 * TextViews inflated from a layout each show one character. After every change, whether typed or
 * assigned through value, the watcher clears all six views, refills them from the text and passes
 * the text to changeLister. Input goes through ConfirmationCodeFilter and a six-character length
 * filter.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.fbas.fismobile.R
import app.receipt2.ConfirmationCodeFilter
import app.receipt2.ConfirmationCodeTouchListener
import androidx.core.content.ContextCompat
import app.click.ClickDispatcher
import java.util.regex.Pattern

class ConfirmationCodeEditView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  val editText: EditText
  private val digitViews = mutableListOf<TextView>()
  /**
   * Receives the whole current text after each change.
   */
  var changeLister: ((String) -> Unit)? = null

  var value: String
    get() = editText.text.toString()
    set(value) {
      editText.setText(value)
    }

  init {
    orientation = VERTICAL
    editText =
        EditText(context).apply {
          // One pixel high, with transparent background and text and no cursor, so only the digit
          // views show what is typed.
          layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 1)
          setBackgroundResource(R.color.transparent)
          setTextColor(ContextCompat.getColor(context, R.color.transparent))
          isCursorVisible = false
          inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
          // The length cap of six matches the number of digit views built below.
          filters =
              arrayOf(
                  ConfirmationCodeFilter(),
                  InputFilter.LengthFilter(6)
              )
          addTextChangedListener(
              object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                  // A null editable is treated as empty, which clears every view.
                  val text = editable ?: SpannableStringBuilder()
                  // Clearing first removes stale characters: going from ABC to AB empties the
                  // third view.
                  digitViews.forEach { it.text = "" }
                  text.forEachIndexed { index, char ->
                    digitViews.getOrNull(index)?.text = char.toString()
                  }
                  changeLister?.invoke(text.toString())
                }
              }
          )
        }
    val digitsLayout =
        LinearLayout(context).apply {
          orientation = HORIZONTAL
          gravity = Gravity.CENTER
          repeat(6) {
            digitViews +=
                LayoutInflater.from(context)
                    .inflate(R.layout.view_confirmation_code_edit_view, this, false)
                    .also {
                      addView(it)
                      it.setOnTouchListener(ConfirmationCodeTouchListener(this@ConfirmationCodeEditView))
                    }
                    as TextView
          }
        }
    // Added before the edit text, so the digits sit above its one-pixel row in this vertical
    // layout.
    addView(digitsLayout)
    addView(editText)
    setOnClickListener(ClickDispatcher(15, this))
  }

  companion object {
    /**
     * Matches one or more ASCII letters or digits and no other character.
     */
    val VALID_CHARS_PATTERN: Pattern = Pattern.compile("[a-zA-Z0-9]+")

    /** The same pattern under the name the Java input filter and touch listener read. */
    @JvmField
    val PATTERN: Pattern = VALID_CHARS_PATTERN
  }
}
