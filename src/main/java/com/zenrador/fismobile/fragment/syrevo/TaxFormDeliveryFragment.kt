/*
 * Lets the user pick email or paper delivery for tax forms from a single-selection grid, storing
 * the pick in the shared view model and tracking it as an analytics event. onViewCreated builds
 * the grid items, then observes three view model streams and finally calls loadTaxFormTypes for
 * SyreVoFragment.selectedAccount. noTaxFormEvent leads to the empty screen. taxFormTypesState
 * preselects a type when exactly one comes back. A successful taxFormTypesLiveData refreshes the
 * activity-wide notification view model and moves to the confirmation screen. For both resource
 * streams, loading toggles the activity spinner and errors are logged and shown as API errors.
 */
package com.zenrador.fismobile.fragment.syrevo

import app.analytics.AnalyticsEventParams
import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.view.GridSelectableView
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.databinding.GridSelectableBinding4
import app.accountactivity.TaxFormDeliveryMapper
import androidx.navigation.fragment.NavHostFragment
import app.notificationcenter.NotificationCenterViewModel
import app.syrevo.loadTaxFormTypes
import app.callbacks.TaxFormViewModel
import java.util.Locale

class TaxFormDeliveryFragment : Fragment() {

    private var binding: GridSelectableBinding4? = null

    // Shared with the other screens of the tax form navigation graph
    private val viewModel: TaxFormViewModel by lazy {
        getSharedViewModel(
                TaxFormViewModel::class, null,
                { NavHostFragment.findNavController(this).getBackStackEntry(R.id.tax_form_graph) },
                null
        )
    }

    /**
     * Resolved from the root Koin scope against the activity, so one instance is shared across the
     * activity's screens rather than owned by this fragment.
     */
    private val sharedViewModel: NotificationCenterViewModel by lazy {
        getKoin().rootScope.getViewModel(requireActivity(), NotificationCenterViewModel::class, null, null)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = GridSelectableBinding4.inflate(
                inflater,
                container,
                false
        )
        // The view model itself receives grid events through data binding.
        binding?.gridListener = viewModel

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {

            // On tablets the grid width is capped at grid_buttons_layout_max_width, rounded to
            // whole pixels; for example 412.5 px becomes 413.
            val isTabletRes = resources.getBoolean(R.bool.is_tablet)
            gridView.apply {
                if (isTabletRes) {
                    layoutParams.width = Math.round(
                        this@TaxFormDeliveryFragment.resources.getDimension(R.dimen.grid_buttons_layout_max_width)
                    )
                    invalidate()
                }

                // Fixed display order: EMAIL first, then PAPER.
                val taxFormTypes = listOf(TaxFormType.EMAIL, TaxFormType.PAPER)

                // Types without a delivery label are dropped, so the grid can show fewer than two
                // items. Labels are uppercased with the device's default locale.
                val list = taxFormTypes.mapNotNull { taxFormType ->

                    if (TaxFormDeliveryMapper.getDeliveryLabel(taxFormType) == null) {
                        null
                    } else {
                        GridSelectableView.SelectableItem(
                            textViewValue = getString(TaxFormDeliveryMapper.getDeliveryLabel(taxFormType)!!)
                                .uppercase(Locale.getDefault()),
                            additionalInfo = taxFormType,
                            type = GridSelectableView.ItemType.CHECKED_TEXT_SINGLE_SELECTION_VIEW
                        )
                    }
                }
                elements = list
                // The cast holds because every item built above carries its TaxFormType in
                // additionalInfo. The analytics parameter is that type's string form.
                setOnItemSelectedListener { item ->
                    viewModel.selectedTaxFormType = item.additionalInfo as TaxFormType

                    requireBaseActivityFromFragment(this@TaxFormDeliveryFragment)
                        .settingsViewModel.trackEvent(
                            AnalyticsEvents.TAX_FORM_DELIVERY_METHOD_SELECTED,
                            AnalyticsEventParams(item.additionalInfo.toString())
                        )

                }
            }
        }
        viewModel.apply {
            noTaxFormEvent.observe(viewLifecycleOwner) { navigateTo(this@TaxFormDeliveryFragment, R.id.tax_forms_empty) }

            taxFormTypesLiveData.observe(
                    viewLifecycleOwner,
                    onSuccess = {
                        sharedViewModel.refresh()
                        navigateTo(this@TaxFormDeliveryFragment, R.id.tax_form_confirmation)
                    },
                    onLoading = requireBaseActivityFromFragment(this@TaxFormDeliveryFragment)::showSpinner,
                    onLoaded = requireBaseActivityFromFragment(this@TaxFormDeliveryFragment)::hideSpinner,
                    onError = {
                        this@TaxFormDeliveryFragment.logError("Error uploading tax form delivery method: $it")
                        requireBaseActivityFromFragment(this@TaxFormDeliveryFragment).showApiError(it)
                    }
            )

            taxFormTypesState.observe(
                viewLifecycleOwner,
                onSuccess = {
                    if (it?.size == 1) {
                        binding?.run {
                            val button = gridView.elements.find { button ->
                                button.additionalInfo == it.single()
                            }
                            // If that type was dropped for lacking a label, no button matches and
                            // only the view model's selection is set below.
                            button?.let {
                                gridView.setChecked(it)
                            }
                        }
                        // The selection is stored directly as well, so it does not rely on the
                        // grid's item listener.
                        viewModel.selectedTaxFormType = it.single()
                    }
                },
                onLoading = requireBaseActivityFromFragment(this@TaxFormDeliveryFragment)::showSpinner,
                onLoaded = requireBaseActivityFromFragment(this@TaxFormDeliveryFragment)::hideSpinner,
                onError = {
                    this@TaxFormDeliveryFragment.logError("Error while loading tax forms data: $it")
                    requireBaseActivityFromFragment(this@TaxFormDeliveryFragment).showApiError(it)
                }
            )

            // The load runs only after all observers are registered, using the account held
            // statically on SyreVoFragment.
            loadTaxFormTypes(SyreVoFragment.selectedAccount)
        }
    }

    override fun onDestroyView() {
        // Released so the binding does not outlive the view; the observers above are already bound
        // to viewLifecycleOwner.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The index that LiveDataObserver (its delivery error kind) reads with this screen. */
        const val DEFAULT_INDEX = 0
    }
}
