/*
 * Inflates a labeled-rows layout attached to this view and exposes the binding. No data or
 * listeners are set up here, so callers fill the rows through binding.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.LabeledRowsBinding

class QuanoTixProviderDetailsView : FrameLayout {

    val binding: LabeledRowsBinding

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs, 0, 0) {

        val inflater = LayoutInflater.from(context)
        binding = LabeledRowsBinding.inflate(
            inflater,
            this,
            true
        )

    }

}
