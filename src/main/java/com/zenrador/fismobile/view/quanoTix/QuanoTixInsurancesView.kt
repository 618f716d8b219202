/*
 * Inflates a summary layout into this view and exposes its binding. The two callback properties
 * are only stored here, for other code to read and call.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.SummaryBinding3

class QuanoTixInsurancesView : FrameLayout {

    val binding: SummaryBinding3
    var onSeeInsurancesClicked: (() -> Unit)? = null
    var onAddInsuranceClicked: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs, 0, 0) {

        val inflater = LayoutInflater.from(context)
        binding = SummaryBinding3.inflate(
            inflater,
            this,
            true
        )

    }
}
