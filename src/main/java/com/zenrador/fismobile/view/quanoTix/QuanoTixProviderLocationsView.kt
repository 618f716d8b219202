/*
 * Inflates a recycler view layout attached to this view and exposes the binding, along with
 * callback properties for location and phone clicks. No adapter or listener is installed here, so
 * callers set these up.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.RecyclerViewBinding
import com.zenrador.fismobile.repository.model.provider.Location

class QuanoTixProviderLocationsView : FrameLayout {

    val binding: RecyclerViewBinding

    var onLocationClicked: ((Location) -> Unit)? = null
    var onPhoneClicked: ((String) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs, 0, 0) {

        val inflater = LayoutInflater.from(context)
        binding = RecyclerViewBinding.inflate(
            inflater,
            this,
            true
        )

    }

}
