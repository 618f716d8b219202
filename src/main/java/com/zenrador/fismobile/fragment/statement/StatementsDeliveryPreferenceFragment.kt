/*
 * Lets the user pick between electronic-only and electronic-plus-mail statement delivery,
 * highlighting the picked button and comparing the pick with the type already saved. When the view
 * is created it observes the shared view model's loaded types, then asks it to refresh for the
 * selected account. On load, the first type becomes the saved type and the other option is
 * preselected through setDeliveryType. That method writes the pick into the view model, recolors
 * the two buttons, then calls updateDeliveryViews to compare pick and saved type. A successful
 * save pops the parent's child back stack.
 */
package com.zenrador.fismobile.fragment.statement

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import app.databinding.ButtonsBinding
import app.statement.DeliveryPreferenceClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.common.UiExtensionsKt.getThemeColor
import app.common.getThemeColor
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.common.UiExtensionsKt.show
import app.common.show
import app.callbacks.StatementDeliveryViewModel

class StatementsDeliveryPreferenceFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every access is null-safe, so calls made
     * while no view exists change nothing.
     */
    private var binding: ButtonsBinding? = null

    /**
     * Koin scopes this view model to the host activity, so the picked deliveryType written here is
     * shared beyond this fragment.
     */
    val viewModel: StatementDeliveryViewModel by sharedViewModel()

    /**
     * Holds the saved type, taken from the first loaded entry; ELECTRONIC until that load arrives.
     */
    private var deliveryType: StatementDeliveryType = StatementDeliveryType.ELECTRONIC

    /**
     * Example: ELECTRONIC fills buttonTwo with the accent color and white text, and outlines
     * buttonThree. Any type other than the two handled ones returns early, leaving the view model
     * and the views unchanged.
     */
    fun setDeliveryType(type: StatementDeliveryType) {
        when (type) {
            StatementDeliveryType.ELECTRONIC_AND_MAIL -> {
                viewModel.deliveryType = type
                binding?.buttonThree?.setBackgroundColor(getThemeColor(R.color.colorAccent))
                binding?.buttonThree?.setTextColor(getThemeColor(R.color.white))
                binding?.buttonTwo?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.buttonTwo?.setTextColor(getThemeColor(R.color.colorAccent))
            }
            StatementDeliveryType.ELECTRONIC -> {
                viewModel.deliveryType = type
                binding?.buttonTwo?.setBackgroundColor(getThemeColor(R.color.colorAccent))
                binding?.buttonTwo?.setTextColor(getThemeColor(R.color.white))
                binding?.buttonThree?.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve)
                binding?.buttonThree?.setTextColor(getThemeColor(R.color.colorAccent))
            }
            StatementDeliveryType.UNKNOWN -> TODO()
            else -> return
        }
        // Runs after viewModel.deliveryType is written, so the comparison sees the new pick.
        updateDeliveryViews()
    }

    fun updateDeliveryViews() {
        // Example: saved ELECTRONIC_AND_MAIL and picked ELECTRONIC differ, so the common details
        // text and rootLayout are shown. If the pick equals the saved type, textTwo describes that
        // type and rootLayout is hidden.
        if (deliveryType == viewModel.deliveryType) {
            if (viewModel.deliveryType == StatementDeliveryType.ELECTRONIC_AND_MAIL) {
                binding?.textTwo?.text = getString(R.string.electronicpaperstatement)
            } else {
                binding?.textTwo?.text = getString(R.string.electroniconlystatement)
            }
            binding?.rootLayout?.setGone()
        } else {
            binding?.textTwo?.text = getString(R.string.commmondetails)
            binding?.rootLayout?.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root takes no layout params from a parent.
        binding = ButtonsBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.selectedTypesState.observe(
            viewLifecycleOwner,
            onSuccess = { types ->
                if (!types.isNullOrEmpty()){
                    if (binding != null) {
                        // Only the first entry counts as the saved type; any later entries are
                        // ignored.
                        deliveryType = types.first()

                        // Preselect the option other than the current one
                        if (types.first() == StatementDeliveryType.ELECTRONIC_AND_MAIL){
                            setDeliveryType(StatementDeliveryType.ELECTRONIC)
                        } else {
                            setDeliveryType(StatementDeliveryType.ELECTRONIC_AND_MAIL)
                        }

                        // Labels the saved type; types other than the two handled ones get a blank
                        // label.
                        binding?.textOne?.text = when (types.first()) {
                            StatementDeliveryType.ELECTRONIC -> getString(R.string.electroniconly)
                            StatementDeliveryType.ELECTRONIC_AND_MAIL -> getString(R.string.electronicpaper)
                            else -> ""
                        }
                    }
                }
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onLoaded = requireBaseActivityFromFragment()::hideSpinner,
            onError = { exception ->
                Log.e(this::class.java.simpleName, "Error while loading statement data: $exception")
                requireBaseActivityFromFragment()
                    .showApiError(exception, null)
            }
        )

        // On a successful save, the parent's child back stack is popped. Without a parent
        // fragment, nothing happens.
        viewModel.deliveryOptionsLiveData.observe(
            viewLifecycleOwner,
            onSuccess = {
                parentFragment?.run {
                    childFragmentManager.popBackStack()
                }
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onLoaded = requireBaseActivityFromFragment()::hideSpinner,
            onError = { exception ->
                Log.e(this::class.java.simpleName, "Error uploading statement delivery method: $exception")
                requireBaseActivityFromFragment()
                    .showApiError(exception, null)
            }
        )

        // Called after both observers are attached, with the account held statically on
        // StatementFragment.
        viewModel.refresh(StatementFragment.selectedAccount)

        binding?.buttonOne?.setOnClickListener(DeliveryPreferenceClickListener(this, 0))
        // The submit button saves the chosen delivery type for the selected account
        binding?.buttonFour?.setOnClickListener(app.click.MultiActionClickListener(5, this))

        // Selects ELECTRONIC, before and after the saved type has loaded.
        binding?.buttonTwo?.setOnClickListener {
            // Goes through setDeliveryType, so the view model and the comparison text update
            // together.
            setDeliveryType(StatementDeliveryType.ELECTRONIC)
        }

        // These labels are set after the listeners are attached.
        binding?.buttonThree?.text = getString(R.string.electronicpaper)
        binding?.textThree?.text = getString(R.string.statement_delivery_sub)

        binding?.buttonThree?.setOnClickListener(DeliveryPreferenceClickListener(this, 1))
    }

    override fun onDestroyView() {
        // Cleared before super so that no view references outlive the view lifecycle.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
