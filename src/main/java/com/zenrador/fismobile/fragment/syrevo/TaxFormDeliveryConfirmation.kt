/*
 * Shows a confirmation message once a tax form delivery method is chosen, worded for mail or
 * electronic delivery from the type held in the shared view model. onCreateView builds a back
 * handler and inflates the view. onViewCreated fills in the text, attaches that handler for the
 * view's lifetime and closes the flow when the view model emits a view-document event. Back and
 * that event both pop the back stack up to and including fragment_tax_form, so the user leaves the
 * whole form rather than returning to the selection screen.
 */
package com.zenrador.fismobile.fragment.syrevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.databinding.TextViewModelBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.TaxFormViewModel

class TaxFormDeliveryConfirmation : Fragment() {

    // Shared with the other screens of the tax form navigation graph
    private val viewModel: TaxFormViewModel by lazy {
        getSharedViewModel(
                TaxFormViewModel::class, null,
                { NavHostFragment.findNavController(this).getBackStackEntry(R.id.tax_form_graph) },
                null
        )
    }
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access uses a safe
     * call.
     */
    private var binding: TextViewModelBinding? = null
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Created enabled, but it takes effect only once onViewCreated adds it to the activity's
        // dispatcher.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The handler detaches itself before navigating, so any later back press goes to
                // the dispatcher's other handlers instead of popping again.
                remove()
                NavHostFragment.findNavController(this@TaxFormDeliveryConfirmation).popBackStack(
                        R.id.fragment_tax_form,
                        true
                )
            }
        }

        binding = TextViewModelBinding.inflate(
                inflater,
                container,
                false
        )
        binding?.viewModel = viewModel

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.titleText?.text = getString(
                R.string.tax_form_delivery_confirmation_message,
                getString(
                        if (viewModel.selectedTaxFormType == TaxFormType.PAPER) {
                            R.string.tax_form_delivery_confirmation_message_mail
                        } else {
                            R.string.tax_form_delivery_confirmation_message_electronic
                        }
                )
        )

        backCallback?.let {
            // Tied to viewLifecycleOwner, so the dispatcher drops it when the view is destroyed;
            // onDestroyView also removes it explicitly.
            requireBaseActivityFromFragment(this).onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        // The event's value is ignored; any emission closes the form flow the same way as back.
        viewModel.viewDocumentEvent.observe(viewLifecycleOwner) {
            NavHostFragment.findNavController(this).popBackStack(R.id.fragment_tax_form, true)
        }
    }

    override fun onDestroyView() {
        binding = null
        backCallback?.remove()
        super.onDestroyView()
    }

    companion object {
        /** The index that FragmentUpdateObserver (kind 12) reads with this screen. */
        const val DEFAULT_INDEX = 0
    }
}
