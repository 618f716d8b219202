/*
 * Edit text that steps its font size between a styled minimum and maximum so the typed text fits
 * its width. autoSizeText measures the text, shrinks it by fontStep while it overflows, grows it
 * while it leaves more than widthMargin spare, and recurses after each step. lastTextWidth carries
 * the previous measurement from one call to the next.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.fbas.fismobile.R
import app.resources.StyleableAttributes
import app.common.UiExtensionsKt.dpToPx
import app.receipt2.EditTextResizeWatcher
import app.receipt2.EditTextWidthListener
import kotlin.math.max
import kotlin.math.min

class AutoSizeFontEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs, R.attr.editTextStyle) {

  private val minTextSize: Float
  private val maxTextSize: Float
  private val fontStep: Float
  private var lastTextWidth = 0f
  @JvmField var widthMargin = 0
  /**
   * These flags lock one direction for a recursive pass: lastTextWidth is not updated until the
   * recursion returns, so without them a shrunken width could trigger the grow branch.
   */
  private var isGrowing = false
  private var isShrinking = false

  init {
    val typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.autoSizeFontEditTextAttrs)
    minTextSize =
        typedArray.getDimension(
            1, typedArray.resources.getDimension(R.dimen.text_size_extra_small))
    maxTextSize =
        typedArray.getDimension(
            2, typedArray.resources.getDimension(R.dimen.text_size_default))
    fontStep =
        typedArray.getDimension(
            0,
            typedArray.resources.getDimension(R.dimen.edit_text_default_font_step))
    typedArray.recycle()
    setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
    addTextChangedListener(EditTextResizeWatcher(this))
    if (isLaidOut && !isLayoutRequested) {
      // A quarter of the width must be spare before text grows; while widthMargin is 0, any text
      // narrower than before and than the view grows.
      widthMargin = width / 4
    } else {
      addOnLayoutChangeListener(EditTextWidthListener(this))
    }
  }

  fun autoSizeText(text: CharSequence?) {
    if ((text != null) && (width > 0)) {
      val currentTextWidth = paint.measureText(text.toString())
      // Make smaller
      if ((currentTextWidth > lastTextWidth) && (currentTextWidth > width)) {
        if (textSize > minTextSize && !isGrowing) {
          isShrinking = true
          setTextSize(TypedValue.COMPLEX_UNIT_PX, max(minTextSize, textSize - fontStep))
          // Top and bottom padding each grow by dpToPx(fontStep), cut to an Int and then
          // integer-divided by 4.
          setPadding(
              paddingLeft,
              paddingTop + (dpToPx(fontStep).toInt() / 4),
              paddingRight,
              paddingBottom + (dpToPx(fontStep).toInt() / 4)
          )
          autoSizeText(text)
        }
      } else if ((currentTextWidth < lastTextWidth) && ((width - currentTextWidth) > widthMargin)) {
        if (textSize < maxTextSize && !isShrinking) {
          isGrowing = true
          setTextSize(TypedValue.COMPLEX_UNIT_PX, min(maxTextSize, textSize + fontStep))
          setPadding(
              paddingLeft,
              paddingTop - (dpToPx(fontStep).toInt() / 4),
              paddingRight,
              paddingBottom - (dpToPx(fontStep).toInt() / 4),
          )
          autoSizeText(text)
        }
      }
      // The outer call writes last, so this ends as the width measured at the size the outermost
      // call started with.
      lastTextWidth = currentTextWidth
      isGrowing = false
      isShrinking = false
    }
  }
}
