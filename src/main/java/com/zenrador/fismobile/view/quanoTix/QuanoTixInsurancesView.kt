package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.ViewFindCareInsurancesTileBinding

class QuanoTixInsurancesView : FrameLayout {

    val binding: ViewFindCareInsurancesTileBinding
    var onSeeInsurancesClicked: (() -> Unit)? = null
    var onAddInsuranceClicked: (() -> Unit)? = null

    /**
     * The inflated tile is attached to this frame; callers wire the two click callbacks
     * themselves.
     */
    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs, 0, 0) {

        val inflater = LayoutInflater.from(context)
        binding = ViewFindCareInsurancesTileBinding.inflate(
            inflater,
            this,
            true
        )

    }
}
