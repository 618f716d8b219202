/*
 * Shows one button whose behaviour depends on the carrier view model. By default the click pops
 * back to the navigation graph's start destination. When carrierRange is set, its first value
 * becomes the label and its second becomes the navigation target. The view model is scoped to the
 * insurance carrier graph's back stack entry, so it reads state left by that graph's other
 * screens.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.fbas.fismobile.R
import app.databinding.AbstractSingleButtonBinding
import viewmodel.insurance.CarrierViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InsuranceProviderSuccessFragment : Fragment() {

    // Shared with the other screens of the insurance carrier navigation graph
    private val viewModel: CarrierViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.insurance_carrier_graph)
    })

    /**
     * Non-null only between onCreateView and onDestroyView, so every access goes through ?. and is
     * skipped once the view is gone.
     */
    private var viewBinding: AbstractSingleButtonBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AbstractSingleButtonBinding.inflate(inflater, container, false).also {
            viewBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.button?.apply {
            setOnClickListener {
                // With inclusive false, the start destination stays on the stack and becomes the
                // visible screen.
                view.findNavController().popBackStack(view.findNavController().graph.startDestination, false)
            }
            // This listener replaces the pop listener above, so with a non-null carrierRange the
            // button only navigates.
            viewModel.carrierRange?.let { carrierRange ->
                setText(carrierRange.first)
                setOnClickListener {
                    view.findNavController().navigate(carrierRange.second)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view hierarchy alive.
        viewBinding = null
        super.onDestroyView()
    }
}
