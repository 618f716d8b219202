/*
 * Builds a titled section by inflating view_titled_section into itself, reading the title and
 * subtitle from styled attributes, and routing children added afterwards into the inner container,
 * whose dividers are on by default. Texts read in init are applied in onFinishInflate, while
 * setTitle and setSubTitle apply theirs at once. The subtitle is shown only when it contains the
 * opted_in string, with its first eight characters bold.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.StyleableAttributes
import com.fbas.fismobile.R

class TitledSectionView(
        context: Context,
        attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {
    private var title: String
    private var subTitle: String

    private val titleView: TextView
    private val subTitleView: TextView
    val container: LinearLayout?

    init {
        // Index 1 holds the title and index 0 the subtitle; a missing attribute becomes an empty
        // string.
        val arr = context.obtainStyledAttributes(attrs, StyleableAttributes.titledSectionAttrs)
        title = arr.getString(1) ?: ""
        subTitle = arr.getString(0) ?: ""
        arr.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_titled_section, this)
        titleView = findViewById(R.id.titled_section_title)
        subTitleView = findViewById(R.id.titled_section_sub_title)
        container = findViewById(R.id.titled_section_container)

        setDivider(true)
    }

    /**
     * The match is case-sensitive; otherwise the subtitle view is GONE and takes no space.
     */
    private fun updateSubTitleVisibility() {
        if (subTitle.isNotEmpty() && subTitle.contains(context.getString(R.string.opted_in), false)) {
            subTitleView.visibility = View.VISIBLE
            subTitleView.text = SpannableStringBuilder().append(subTitle).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        } else {
            subTitleView.visibility = View.GONE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView.text = title
        updateSubTitleVisibility()
    }

    fun setDivider(enabled: Boolean) {
        container?.dividerDrawable = if (enabled) ContextCompat.getDrawable(context, R.drawable.vertical_divider) else null
    }

    fun setTitle(resId: Int) {
        title = resources.getString(resId)
        titleView.text = title
    }

    fun setSubTitle(resId: Int) {
        subTitle = resources.getString(resId)
        updateSubTitleVisibility()
    }

    // Children from the layout go into the container once it has been inflated
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (container != null) {
            container.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * Used for children added without params: full width, natural height.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
