/*
 * Builds a labeled segmented radio group. The init block reads styled attributes for the label
 * text, the required flag, the label look and an optional information hint, and onFinishInflate
 * applies them. setValue turns each map entry into an equally weighted RadioButton, with the key
 * as its text and the value as its tag, and picks a left, middle or right background by the
 * button's position. updateLabel draws the label again whenever setRequired or setLabel changes
 * it, so the label always reflects the latest label and required values.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.fbas.fismobile.R
import app.common.UiExtensionsKt.highlightRequiredMarker
import app.common.highlightRequiredMarker
import app.common.UiExtensionsKt.setTextAppearanceCompat
import app.common.setTextAppearanceCompat
import androidx.core.content.ContextCompat
import app.databinding.TextRadioGroupBinding
import app.resources.StyleableAttributes

class LabeledRadioButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var checkedChangeListener: RadioGroup.OnCheckedChangeListener? = null
    val binding: TextRadioGroupBinding = TextRadioGroupBinding.inflate(LayoutInflater.from(context), this, true)
    private var value: Map<String, *> = emptyMap<String, Any?>()
    private var label: String = ""
    private var required = false
    private val labelHintResId: Int
    private val labelColor: Int
    private val hideLabel: Boolean
    private val hint: CharSequence?

    init {
        // Indices 0 to 5 are positions in StyleableAttributes.labeledRadioButtonAttrs, so
        // reordering that array changes which value each getter reads.
        val a = context.obtainStyledAttributes(attrs, StyleableAttributes.labeledRadioButtonAttrs)
        label = a.getString(0) ?: ""
        required = a.getBoolean(4, false)
        // -1 means no label text appearance was given, and updateLabel checks for it before
        // applying one.
        labelHintResId = a.getResourceId(1, -1)
        // When the attribute is absent, the label color falls back to the black color resource.
        labelColor = a.getColor(2, ContextCompat.getColor(context, R.color.black))
        hideLabel = a.getBoolean(3, false)
        hint = a.getText(5)

        // The TypedArray is recycled only after every attribute has been copied into fields.
        a.recycle()
    }

    /**
     * Each button has zero width and weight 1, so the buttons in the group share the width
     * equally. The transparent button drawable hides the radio circle, which leaves the background
     * shape and the color-state text to show which button is selected.
     */
    fun createRadioButton(text: String?, tag: Any?, buttonShape: Drawable?): RadioButton {
        val radioButton = RadioButton(context)
        radioButton.layoutParams = RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1F)
        radioButton.background = buttonShape
        radioButton.setButtonDrawable(R.color.transparent)
        radioButton.gravity = Gravity.CENTER
        radioButton.tag = tag
        radioButton.setPadding(0,resources.getDimensionPixelSize(R.dimen.double_margin),0,resources.getDimensionPixelSize(R.dimen.double_margin))

        radioButton.text = text
        radioButton.setTextAppearanceCompat(context, R.style.TextDefault_Bold)
        radioButton.setTextColor(ContextCompat.getColorStateList(context, R.color.radio_text_selector))

        return radioButton
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateLabel()

        // With no hint attribute, the information text is hidden instead of showing empty text.
        with(binding.informationText) {
            if (this@LabeledRadioButtonView.hint == null) {
                visibility = View.GONE
            } else {
                text = this@LabeledRadioButtonView.hint
            }
        }
    }

    fun updateLabel() {
        // A required label is wrapped in a template string, and that result is set as spannable
        // text after highlightRequiredMarker marks it.
        val content = if (required) {
            context.getString(R.string.labeled_required_template, label)
        } else {
            label
        }
        // hideLabel overrides the other settings: the label view is hidden, and its text, color
        // and appearance are left untouched.
        if (hideLabel) binding.hintText.visibility = View.GONE
        else {
            if (required) {
                binding.hintText.setText(context.highlightRequiredMarker(content), TextView.BufferType.SPANNABLE)
            } else {
                binding.hintText.text = content
            }

            binding.hintText.setTextColor(labelColor)
            if (labelHintResId != -1) {
                // The custom appearance is applied after setTextColor, so an appearance that
                // defines a color can replace labelColor.
                binding.hintText.setTextAppearanceCompat(context, labelHintResId)
            }
        }
    }

    fun getValue(): Map<String, *> = value

    /**
     * Three entries get left, middle and right backgrounds; two get left and right; a single entry
     * gets the middle shape, because the index-0 branch is checked first. Buttons are appended to
     * the group, so a second call keeps the earlier buttons while value holds only the newest map.
     */
    fun <T> setValue(valueMap: Map<String, T>) {
        this.value = valueMap
        valueMap.entries.forEachIndexed { index, entry ->
            val drawable = when (index) {
                0 -> {
                    if (this.value.size == 1) ContextCompat.getDrawable(context, R.drawable.radio_button_middle_selector) else ContextCompat.getDrawable(context, R.drawable.radio_button_left_selector)
                }
                this.value.size - 1 -> ContextCompat.getDrawable(context, R.drawable.radio_button_right_selector)
                else -> ContextCompat.getDrawable(context, R.drawable.radio_button_middle_selector)

            }
            val radioButton = createRadioButton(entry.key, entry.value, drawable)
            binding.radioGroup.addView(radioButton)
        }
    }

    fun setRequired(required: Boolean) {
        this.required = required
        updateLabel()
    }

    fun setLabel(text: String) {
        this.label = text
        updateLabel()
    }

    fun getOnCheckedChangeListener(): RadioGroup.OnCheckedChangeListener? = checkedChangeListener

    fun setOnCheckedChangeListener(onCheckedChangeListener: RadioGroup.OnCheckedChangeListener?) {
        this.checkedChangeListener = onCheckedChangeListener
    }

    fun setOnSelectedListener(l: RadioGroup.OnCheckedChangeListener) {
        checkedChangeListener = l
    }
}
