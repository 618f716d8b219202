/*
 * Text view that steps its font size by fontStep between a styled minimum and maximum so its text
 * fits its width. A TextViewResizeWatcher and, if the view is not yet laid out, a
 * TextViewWidthListener are each given this view. Unlike AutoSizeFontEditText, it passes 0 as the
 * default style attribute and records the text width after resizing.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.fbas.fismobile.R
import app.resources.StyleableAttributes
import app.common.UiExtensionsKt.dpToPx
import app.receipt2.TextViewResizeWatcher
import app.receipt2.TextViewWidthListener
import kotlin.math.max
import kotlin.math.min

class AutoSizeFontTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

  private val minTextSize: Float
  private val maxTextSize: Float
  private val fontStep: Float
  private var lastTextWidth = 0f
  @JvmField var widthMargin = 0
  /**
   * Each flag blocks the opposite branch inside one recursive pass and is cleared when the call
   * ends.
   */
  private var isGrowing = false
  private var isShrinking = false

  init {
    val typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.autoSizeFontTextViewAttrs)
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
    addTextChangedListener(TextViewResizeWatcher(this))
    if (isLaidOut && !isLayoutRequested) {
      widthMargin = width / 4
    } else {
      addOnLayoutChangeListener(TextViewWidthListener(this))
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
          // Padding drops by the same amount the shrink branch adds, so one grow step reverses one
          // shrink step.
          setPadding(
              paddingLeft,
              paddingTop - (dpToPx(fontStep).toInt() / 4),
              paddingRight,
              paddingBottom - (dpToPx(fontStep).toInt() / 4),
          )
          autoSizeText(text)
        }
      }
      // Measured again after resizing, so the next call compares against the width at the final
      // size.
      lastTextWidth = paint.measureText(text.toString())
      isGrowing = false
      isShrinking = false
    }
  }
}
