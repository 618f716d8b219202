/*
 * Shows the confirmation screen after a phone number is added; it binds the inflated layout to
 * reach its button.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.ButtonBaseBinding as FragmentOpportunityAddMobilePhoneSuccessBinding
import com.fbas.fismobile.R

class AddMobilePhoneSuccessFragment : Fragment(R.layout.fragment_opportunity_add_mobile_phone_success) {
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    DataBindingUtil.bind<FragmentOpportunityAddMobilePhoneSuccessBinding>(view)?.button?.setOnClickListener {
      // Pops back one entry, leaving the success screen.
      findNavController().popBackStack()
    }
  }
}
