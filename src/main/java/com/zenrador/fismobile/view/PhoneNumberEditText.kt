/*
 * Shows a phone number field in which each of the first ten characters gets its own fixed-width
 * CenteredTextSpan, so every digit sits in a set slot. The slot widths come from absolute slot
 * edges given in dp. After each edit, SpanApplier applies the spans again and copies the text into
 * value, which getValue returns. onLayout pads the input field a single time, using the font's
 * digit bounds, on the first layout pass that has a text layout.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fbas.fismobile.R
import app.common.UiExtensionsKt.dpToPx
import app.databinding.EditTextBinding
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlin.math.min
import app.receipt2.CenteredTextSpan

class PhoneNumberEditText(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: EditTextBinding = EditTextBinding.inflate(LayoutInflater.from(context), this, true)

    private val spans: ImmutableList<CenteredTextSpan>

    init {
        val spanList = mutableListOf<CenteredTextSpan>()
        // offset is the right edge reached so far. It starts at the left padding that onLayout
        // applies, and each width is the next edge minus offset. For example, the first slot is
        // 28.401 − 9.158, about 19.24 dp.
        var offset = dpToPx(9.158f)
        var nextWidth = dpToPx(28.401f) - offset
        spanList.add(CenteredTextSpan(nextWidth))
        offset += nextWidth
        nextWidth = dpToPx(47.644f) - offset
        spanList.add(CenteredTextSpan(nextWidth))
        offset += nextWidth
        nextWidth = dpToPx(84.192f) - offset
        // This slot is wider, about 84.192 − 47.644 = 36.55 dp, and passes an extra
        // dpToPx(9.6215f) argument. The sixth slot does the same with about 27.9 dp.
        spanList.add(CenteredTextSpan(nextWidth, dpToPx(9.6215f)))
        offset += nextWidth
        nextWidth = dpToPx(103.435f) - offset
        spanList.add(CenteredTextSpan(nextWidth))
        offset += nextWidth
        nextWidth = dpToPx(122.678f) - offset
        spanList.add(CenteredTextSpan(nextWidth))
        offset += nextWidth
        nextWidth = dpToPx(150.573f) - offset
        spanList.add(CenteredTextSpan(nextWidth, dpToPx(9.6215f)))
        offset += nextWidth
        nextWidth = dpToPx(169.816f) - offset
        spanList.add(CenteredTextSpan(nextWidth))
        offset += nextWidth
        nextWidth = dpToPx(189.059f) - offset
        spanList.add(CenteredTextSpan(nextWidth))
        offset += nextWidth
        nextWidth = dpToPx(208.302f) - offset
        spanList.add(CenteredTextSpan(nextWidth))
        offset += nextWidth
        nextWidth = dpToPx(227.545f) - offset
        spanList.add(CenteredTextSpan(nextWidth))

        spans = spanList.toImmutableList()
        binding.inputField.addTextChangedListener(SpanApplier(spanList, this))
    }

    fun getBinding(): EditTextBinding = binding

    private var value: String? = null

    fun setValue(value: String?) {
        this.value = value
    }

    fun getValue(): String? = value

    fun setPhoneNumber(phoneNumber: String) {
        binding.inputField.setText(phoneNumber)
    }

    private class SpanApplier(private val spans: List<CenteredTextSpan>, private val view: PhoneNumberEditText) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        /**
         * The character at index i gets spans[i] over [i, i+1), and characters past the tenth get
         * no span. The same span objects are reused on every edit, so setSpan moves each one to
         * its new position instead of adding a duplicate.
         */
        override fun afterTextChanged(p0: Editable?) {
            val spannable = p0 ?: SpannableStringBuilder()
            val len = min(spans.size, spannable.length)
            for (i in 0 until len) {
                spannable.setSpan(spans[i], i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // value mirrors the field after every change, including setText from setPhoneNumber,
            // so a value passed to setValue is replaced by the next edit.
            view.setValue(spannable.toString())
        }

    }

    /**
     * Makes onLayout compute the padding only once, on the first pass where the field has a text
     * layout.
     */
    private var paddingApplied = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (paddingApplied) return
        // Before the text has been laid out, layout is null, and the padding waits for a later
        // pass.
        val layout = binding.inputField.layout ?: return
        val bounds = Rect()
        layout.paint.getTextBounds("0", 0, 1, bounds)
        // The left padding matches the starting offset of the span slots. The bottom padding is
        // the first baseline minus the height of "0", plus 2.3 dp, minus the space below that
        // baseline.
        binding.inputField.setPadding(
            dpToPx(9.158f),
            0,
            0,
            layout.getLineBaseline(0) - bounds.height() + dpToPx(2.3f) - (layout.height - layout.getLineBaseline(0))
        )
        paddingApplied = true
    }

}
