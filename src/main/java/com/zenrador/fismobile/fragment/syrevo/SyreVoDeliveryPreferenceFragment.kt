/*
 * Lets the user choose email or paper delivery for an account's tax forms. When the view is
 * created, it observes the shared view model and records the account's current type as
 * selectedType. It then preselects the other option. setDeliveryMethod restyles the two buttons,
 * stores the choice in viewModel.selectedTaxFormType and calls updateDescription, which compares
 * that choice with selectedType. Saving sends the choice through setAccountTaxFormType, and a
 * successful update pops the parent's child back stack. The binding exists only between
 * onCreateView and onDestroyView, so every view access is null-safe.
 */
package com.zenrador.fismobile.fragment.syrevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import app.common.UiExtensionsKt.getThemeColor
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.common.UiExtensionsKt.show
import app.common.show
import app.databinding.ButtonsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.callbacks.TaxFormViewModel
import app.syrevo.loadTaxFormTypes
import app.syrevo.setAccountTaxFormType

class SyreVoDeliveryPreferenceFragment : Fragment() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Scoped to the activity through Koin's sharedViewModel, so selectedTaxFormType outlives this
     * fragment's view.
     */
    val viewModel: TaxFormViewModel by sharedViewModel()
    private var binding: ButtonsBinding? = null
    /**
     * Holds the account's current type, taken from the loaded list. It stays EMAIL until a
     * non-empty list arrives.
     */
    private var selectedType: TaxFormType = TaxFormType.EMAIL

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a field so listeners and observer callbacks can reach the views later.
        val localBinding = ButtonsBinding.inflate(inflater).also {
            binding = it
        }

        return localBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.taxFormTypesState.observe(viewLifecycleOwner, { types ->
            if (!types.isNullOrEmpty() && binding != null) {
                // Only the first element counts. For example, with [PAPER] selectedType becomes
                // PAPER and EMAIL is preselected, so updateDescription shows the common text and
                // expands the collapsing layout.
                selectedType = types.first()
                // Preselect the delivery method other than the current one
                if (types.first() == TaxFormType.EMAIL) {
                    setDeliveryMethod(TaxFormType.PAPER)
                } else {
                    setDeliveryMethod(TaxFormType.EMAIL)
                }

                // Names the current method; any type other than PAPER or EMAIL leaves the label
                // empty.
                binding?.careLabel?.text = when (types.first()) {
                    TaxFormType.PAPER -> getString(R.string.paperOnly)
                    TaxFormType.EMAIL -> getString(R.string.electroniconly)
                    else -> ""
                }
            }
        }, requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner, { error ->
                logError("Error while loading tax forms data: $error")
                // Failures are both logged and shown to the user; the screen stays open.
                requireBaseActivityFromFragment(this).showApiError(error)
            })

        // The success value is ignored, and the screen closes as soon as the update finishes.
        viewModel.taxFormTypesLiveData.observe(viewLifecycleOwner, {
            parentFragment?.childFragmentManager?.popBackStack()
        }, requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner, { error ->
                logError("Error uploading tax form delivery method: $error")
                requireBaseActivityFromFragment(this).showApiError(error)
            })

        // Starts the load whose result the taxFormTypesState observer above handles.
        viewModel.loadTaxFormTypes(SyreVoFragment.selectedAccount)

        binding?.careArrow?.setOnClickListener {
            parentFragment?.childFragmentManager?.popBackStack()
        }

        binding?.savePreference?.setOnClickListener {
            // With UNKNOWN no update is sent, but the description is still refreshed below.
            if (viewModel.selectedTaxFormType != TaxFormType.UNKNOWN) {
                viewModel.setAccountTaxFormType(viewModel.selectedTaxFormType)
            }

            updateDescription()
        }

        binding?.emailDType?.setOnClickListener {
            setDeliveryMethod(TaxFormType.EMAIL)
        }

        binding?.paperOnlyDType?.text = getString(R.string.paperOnly)
        binding?.syreVoDeliverLabel?.text = getString(R.string.tax_form_delivery_desc)
        binding?.paperOnlyDType?.setOnClickListener {
            setDeliveryMethod(TaxFormType.PAPER)
        }
    }

    /**
     * The chosen button is filled with the accent colour and white text, while the other gets the
     * outline background and accent text. Types matched by the else branch return early, so
     * neither the buttons nor the description change.
     */
    fun setDeliveryMethod(method: TaxFormType) {
        when (method) {
            TaxFormType.EMAIL -> {
                viewModel.selectedTaxFormType = TaxFormType.EMAIL
                binding?.emailDType?.setBackgroundColor(
                    getThemeColor(
                        this, R.color.colorAccent
                    )
                )
                binding?.emailDType?.setTextColor(getThemeColor(this, R.color.white))
                binding?.paperOnlyDType?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.paperOnlyDType?.setTextColor(
                    getThemeColor(
                        this, R.color.colorAccent
                    )
                )
            }
            TaxFormType.PAPER -> {
                viewModel.selectedTaxFormType = TaxFormType.PAPER
                binding?.paperOnlyDType?.setBackgroundColor(
                    getThemeColor(
                        this, R.color.colorAccent
                    )
                )
                binding?.paperOnlyDType?.setTextColor(getThemeColor(this, R.color.white))
                binding?.emailDType?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.emailDType?.setTextColor(
                    getThemeColor(
                        this, R.color.colorAccent
                    )
                )
            }
            TaxFormType.UNKNOWN -> TODO()
            else -> return
        }
        updateDescription()
    }

    /**
     * When the choice matches the current type, the specific details are shown and the layout
     * collapses. If the current type is PAPER and EMAIL is picked, the common details show and the
     * layout expands.
     */
    fun updateDescription() {
        if (selectedType == viewModel.selectedTaxFormType) {
            if (viewModel.selectedTaxFormType == TaxFormType.PAPER) {
                binding?.deliveryDescription?.text =
                    getString(R.string.paperdetails)
            } else {
                binding?.deliveryDescription?.text =
                    getString(R.string.electroniconlydetails)
            }
            binding?.collapsingLayout?.setGone()
        } else {
            binding?.deliveryDescription?.text =
                getString(R.string.commmondetails)
            binding?.collapsingLayout?.show()
        }
    }

    override fun onDestroyView() {
        // Cleared because the views are destroyed while the fragment may live on; later null-safe
        // binding calls then do nothing.
        binding = null
        super.onDestroyView()
    }

}
