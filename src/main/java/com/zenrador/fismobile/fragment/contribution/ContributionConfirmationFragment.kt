/*
 * Shows the contribution confirmation layout and passes clicks on its single button to a
 * DispatchingClickListener. The binding exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import app.databinding.ButtonBinding7
import app.fragment.DispatchingClickListener

class ContributionConfirmationFragment : Fragment() {
  
  var binding: ButtonBinding7? = null
  
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_contribution_confirmation,
        container,
        false
    )
    // Returns null only if inflation produced no binding.
    return binding?.root
  }
  
  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    
    // The root view and this fragment are handed over so the listener can act when the button is
    // tapped.
    binding?.button?.setOnClickListener(DispatchingClickListener(6, view, this))
  }
  
  companion object {
    const val DEFAULT_INDEX = 0
  }
}
