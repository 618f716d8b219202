/*
 * Shows a confirmation after an email address is added, with one button that navigates to the home
 * destination.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import app.common.navigateTo
import app.databinding.ButtonBaseBinding

import com.fbas.fismobile.R

class AddEmailAddressSuccessFragment : Fragment(R.layout.fragment_opportunity_add_email_address_success) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated from the constructor's layout id, so the view is bound
        // instead of inflated; a null binding leaves no listener.
        DataBindingUtil.bind<ButtonBaseBinding>(view)?.button?.setOnClickListener {
            navigateTo(R.id.home_fragment)
        }
    }
}
