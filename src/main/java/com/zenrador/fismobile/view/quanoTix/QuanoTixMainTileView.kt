/*
 * Inflates a product detail layout into this view and exposes the binding. It installs a
 * CategoryAdapter on the image list and a PhoneAdapter on the feature list, and the phone adapter
 * gets a MainTilePhoneClickHandler built with this view. The three callback properties hold
 * handlers for the phone, directions and all-locations actions.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.ProductDetailBinding
import app.quanotix.ui.CategoryAdapter
import app.quanotix.ui.MainTilePhoneClickHandler
import app.quanotix.ui.PhoneAdapter
import com.zenrador.fismobile.repository.model.provider.Location

class QuanoTixMainTileView : FrameLayout {

    val binding: ProductDetailBinding
    var onPhoneClicked: ((String) -> Unit)? = null
    var getDirectionsClicked: ((Location) -> Unit)? = null
    var seeAllLocationsClicked: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs, 0, 0) {

        val inflater = LayoutInflater.from(context)
        binding = ProductDetailBinding.inflate(
            inflater,
            this,
            true
        )

        binding.imageList.adapter = CategoryAdapter()
        binding.featureList.adapter = PhoneAdapter(MainTilePhoneClickHandler(this))
    }

}
