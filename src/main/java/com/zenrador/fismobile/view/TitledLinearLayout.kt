/*
 * Extends TitledLayout with an IndicatorBinding whose frame, icon and label act as the help
 * container, icon and title. updateSubtitleView fills iconFrame from one of three sources in a
 * fixed priority: a layout resource from the attributes, a subtitle string, or a subtitle string
 * resource; with none of them it hides the frame. The init block reads the attributes and renders
 * once, and setSubtitle and setSubTitle change the source and render again.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fbas.fismobile.R
import androidx.core.view.isGone
import androidx.core.widget.TextViewCompat
import app.databinding.IndicatorBinding
import app.resources.StyleableAttributes
import app.receipt2.TitledLayout

open class TitledLinearLayout(context: Context, attrs: AttributeSet?) : TitledLayout(context, attrs, 0, 0) {

    var binding: IndicatorBinding? = null

    private var subtitle: String? = null
    private var subtitleResId = -1
    private val titleResId: Int

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableAttributes.titledLayoutAttrs)
        // titleResId never changes after construction, so when this attribute is set, the inflated
        // layout takes priority over any later subtitle.
        titleResId = a.getResourceId(4, -1)
        subtitle = a.getString(3)
        a.recycle()
        updateSubtitleView()
    }

    override fun initViews() {
        binding = IndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @Suppress("unused")
    fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
        updateSubtitleView()
    }

    fun setSubTitle(subtitleResId: Int) {
        // The string is cleared because its branch is checked before the resource branch, so a
        // string set earlier would otherwise keep showing.
        subtitle = null
        this.subtitleResId = subtitleResId
        updateSubtitleView()
    }

    /**
     * Every branch goes through the nullable binding, so nothing is rendered while binding is
     * null.
     */
    fun updateSubtitleView() {
        when {
            titleResId != -1 -> {
                // Inflating with attachToRoot set to false uses the frame only for layout params,
                // and replaceContent then places the view.
                binding?.iconFrame?.let { frame ->
                    TitledLayout.replaceContent(frame, LayoutInflater.from(context).inflate(titleResId, frame, false))
                }
            }
            // Blank strings such as "  " count as no subtitle and fall through to the resource id.
            !subtitle.isNullOrBlank() -> {
                val textView = TextView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    text = subtitle
                    TextViewCompat.setTextAppearance(this, R.style.TextDefault)
                }
                TitledLayout.replaceContent(binding?.iconFrame, textView)
            }
            subtitleResId != -1 -> {
                val textView = TextView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    setText(subtitleResId)
                    TextViewCompat.setTextAppearance(this, R.style.TextSmaller)
                }
                TitledLayout.replaceContent(binding?.iconFrame, textView)
            }
            else -> binding?.iconFrame?.isGone = true
        }

    }

    override fun getTitledLayoutHelpContainer(): ViewGroup? = binding?.frame
    override fun getTitledLayoutIcon(): ImageView? = binding?.icon
    override fun getTitledLayoutTitle(): TextView? = binding?.label
}
