package com.zenrador.fismobile.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import java.util.regex.Pattern
import app.zenvilio.ui.FocusChangeHandler
import app.parallel.MoneyFormats
import app.resources.StyleableAttributes
import app.receipt2.CurrencyTextWatcher

/**
 * View that formats numbers to a currency.
 */
class CurrencyEditTextView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs, 0) {

    /**
     * Flag to set whether negative values are allowed.
     * Properly setting this during layout is necessary for formatting the input correctly.
     */
    val negativeAllowed: Boolean

    /**
     * Declared but never read or written in this view's own code.
     */
    @JvmField
    var currentText: String? = null

    companion object {
        const val ZERO: Int = 0
    }

    init {
        inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL or android.text.InputType.TYPE_NUMBER_FLAG_SIGNED
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttributes.currencyEditTextAttrs)

        // Attribute index 1 defaults to true, so the zero-amount hint is shown unless the layout
        // turns it off.
        if (attributes.getBoolean(1, true)) {
            hint = MoneyFormats.plainCurrencyFormat.format(0.0)
        }

        // Read before resetInput() below, because resetInput() uses this flag to decide whether
        // the minus sign is an accepted character.
        negativeAllowed = attributes.getBoolean(0, false)

        attributes.recycle()

        resetInput()

        onFocusChangeListener = FocusChangeHandler(4, this)

        addTextChangedListener(CurrencyTextWatcher(this))
    }

    /**
     * Reset the [InputFilter]s and clears text.
     */
    fun resetInput() {
        // Calls super directly because the overridden setText() would route back into setValue()
        // and resetInput() again.
        super.setText("", BufferType.EDITABLE)

        val validChars = StringBuilder()
        validChars.append("0123456789" + MoneyFormats.decimalSeparator + MoneyFormats.currencySymbol)
        if (negativeAllowed) {
            validChars.append(MoneyFormats.minusSign.toString())
        }

        val editableText: Editable? = text
        // CurrencyInputFilter runs first, so it checks the whole resulting text before
        // DigitsKeyListener strips characters outside validChars.
        editableText?.filters = arrayOf<InputFilter>(CurrencyInputFilter(negativeAllowed),
                DigitsKeyListener.getInstance(validChars.toString()))
    }

    /**
     * Inserts the currency symbol when this [TextView] is empty.
     */
    fun ensureDefaultText() {
        val editableText: Editable? = text
        if (editableText != null && editableText.length == 0) {
            // Gives the caret a symbol to sit after; onSelectionChanged() keeps selections from
            // starting before it.
            editableText.insert(ZERO, MoneyFormats.currencySymbol)

            post {
                // Update the carat position to keep user from inserting chars before the prefix
                val sel = editableText.length
                this.setSelection(sel)
            }
        }
    }

    /**
     * @return The value of the input with the currency symbol removed.
     * if the string can't be parsed as a number, zero is returned.
     */
    fun getValue(): Double {
        // parse string
        val editableText: Editable? = text
        var found: Double? = 0.0
        if (editableText != null) {
            found = editableText.toString().replace(MoneyFormats.currencySymbol, "").toDoubleOrNull()
        }
        return found ?: 0.0
    }

    /**
     * Force selection start to after the currency sign.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        var locSelStart = selStart
        var locSelEnd = selEnd
        super.onSelectionChanged(locSelStart, locSelEnd)
        // Selections starting at 0 or 1 are pushed past the prefix: index 1 after the symbol, or
        // index 2 when a minus sign is also present.
        if (isFocused && (locSelStart <= 1)) {
            val textView = getText()
            var index = 1

            if (textView != null && textView.contains(MoneyFormats.minusSign)) {
                index = 2
            }

            // On an empty field this check fails, so the caret is left where it is.
            if (textView != null && textView.length >= index) {
                locSelStart = index
                // needed so the user can't put their cursor before the desired location
                setSelection(locSelStart, locSelEnd)
            }
        }
    }

    /**
     * Setting the view's value. The text is parsed with the currency symbol removed and
     * passed to [setValue]; nulls or text that can't be parsed count as zero.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        val parsedDouble: Double? =
                if (text != null) {
                    text.toString().replace(
                            MoneyFormats.currencySymbol, "").toDoubleOrNull()
                } else {
                    null
                }
        // Every setText call, including framework ones, ends up here, so arbitrary text is reduced
        // to a number or to zero.
        setValue(parsedDouble ?: 0.0)
    }

    /**
     * Set this value using a value other than a string.
     * @param value the number, if not zero, this formats itself.
     * If null or zero, the string is reset to an empty string so only the hint is shown.
     */
    fun setValue(value: Double?) {
        // A zero amount clears the field so the hint shows instead of a formatted zero; a focused
        // field keeps just the symbol.
        if (value == null || value == 0.0) {
            resetInput()
            if (hasFocus()) {
                ensureDefaultText()
            }
        } else {
            val endPoint: Editable? = getText()
            // Replaces the whole content in place, keeping the Editable and its filters instead of
            // creating a new buffer.
            endPoint?.replace(0, endPoint.length,
                    MoneyFormats.signedCurrencyFormatter.format(value))
        }
    }

    /**
     * Input validation on this view.
     */
    class CurrencyInputFilter(negativeAllowed: Boolean) : InputFilter {

        /**
         * The top-level alternation splits as "^symbol...digits(.dd)?" or "(.)?$", so the anchors
         * apply to one branch each; matches() still needs the full text to fit one branch. With
         * negatives, the minus may appear before or after the symbol, for example "-$12.34" or
         * "$-12.34".
         */
        private val pattern: Pattern = Pattern.compile(
                if (negativeAllowed) {
                    val minus = MoneyFormats.minusSign
                    "^$minus?\\\$$minus?\\d{0,10}((\\.\\d{0,2})?)|(\\.)?\$"
                } else {
                    "^\\\$\\d{0,10}((\\.\\d{0,2})?)|(\\.)?\$"
                })

        /**
         * Builds the text as it would be after the input and validates it against [pattern].
         *
         * @return the replaced part of the old text if the result is empty or doesn't match,
         * which rejects the input, or null if the input is accepted.
         */
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned, // is what was before the input
            destStart: Int,
            destEnd: Int
        ): CharSequence? {
            // [start, end] is what is being put in. But based on the current input point (the caret),
            //  we know the previous value, [destStart, destEnd).
            val oldString = StringBuilder(dest.toString())
            val newPieceOfString = source.substring(start, end)

            // A reversed destination range cannot be spliced, so it is rejected loudly instead of
            // being reordered.
            if (destEnd < destStart) {
                throw IndexOutOfBoundsException("End index ($destEnd) is less than start index ($destStart).")
            }

            // Holds the whole text as it would look after the edit; for "$1" with "5" typed at
            // index 2 it becomes "$15".
            val carat = StringBuilder()
            carat.append(oldString, 0, destStart)
            carat.append(newPieceOfString)
            carat.append(oldString, destEnd, oldString.length)

            // test the pattern we made
            val targetMatcher = pattern.matcher(carat)

            // if it matches, good! if not, it's totally gone.
            if (carat.isEmpty() || !targetMatcher.matches())
                // Returning the replaced slice of dest keeps the old text unchanged, which cancels
                // both the insertion and any deletion.
                return dest.substring(destStart, destEnd)
            return null
        }
    }
}
