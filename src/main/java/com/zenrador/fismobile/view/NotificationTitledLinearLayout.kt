/*
 * Gives TitledLayout its views by inflating a MinHeightTextBinding in initViews and returning that
 * binding's container, texts and icon from the overrides. Each getter returns null until initViews
 * has run.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fbas.fismobile.R
import app.databinding.MinHeightTextBinding
import app.receipt2.TitledLayout

@Suppress("unused")
class NotificationTitledLinearLayout(context: Context, attrs: AttributeSet?) : TitledLayout(context, attrs, 0, 0) {

    var binding: MinHeightTextBinding? = null

    override fun initViews() {
        binding = MinHeightTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun getTitledLayoutHelpContainer(): ViewGroup? = binding?.container

    /**
     * The notification count goes into titleText, while the layout's title is valueText.
     */
    override fun getNotificationCountView(): TextView? = binding?.titleText

    override fun getTitledLayoutIcon(): ImageView? = binding?.icon

    override fun getTitledLayoutTitle(): TextView? = binding?.valueText
}
