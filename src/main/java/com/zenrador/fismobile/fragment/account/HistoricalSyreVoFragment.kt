/*
 * Shows a screen of historical tax forms for one flex account. It takes the account id and spinner
 * position from navigation arguments and asks the activity-shared TaxFormViewModel for the
 * re-associated accounts. Each account's plan-year range becomes one spinner label, and a
 * HistoricalSyreVoSelectionListener receives the account data and this fragment. The forms list
 * fills from a second observed result, and a document tap requests a PDF that a third observer
 * opens. On back, the account id and spinner position are written to the previous back stack entry
 * before navigating up.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.beneficiaries.HistoricalSyreVoFragmentArgs
import app.callbacks.TaxFormViewModel
import app.syrevo.getReAssociatedAccounts
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.common.UiExtensionsKt.show
import app.common.UiExtensionsKt.showPdf
import app.databinding.FilterSpinnerBinding
import app.parallel.DateUtils
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.planYrStartDte
import com.zenrador.fismobile.api.model.planYrEndDte
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxform.ReAssociatedTaxFormAdapter

class HistoricalSyreVoFragment : Fragment(), ReAssociatedTaxFormAdapter.ReAssociatedDocumentClickListener {

    /**
     * Set only between onCreateView and onDestroyView, so every later access goes through ?. and
     * does nothing once the view is gone.
     */
    private var binding: FilterSpinnerBinding? = null
    /**
     * Built in onCreateView but registered in onViewCreated against viewLifecycleOwner, so the
     * dispatcher drops it when the view is destroyed.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Holds navigation arguments rather than a view model, and supplies the starting account id
     * and spinner position.
     */
    private val accountSelectionViewModel by navArgs<HistoricalSyreVoFragmentArgs>()
    /**
     * sharedViewModel scopes this to the activity, so its data outlives this fragment's view.
     */
    private val syreVoViewModel: TaxFormViewModel by sharedViewModel()

    /** The tax form view model, under the name the spinner's listener reads. */
    fun getViewModel() = syreVoViewModel

    /**
     * Starts as the navigation argument, goes back to the previous screen on back, and must be
     * non-null when a document is clicked.
     */
    @JvmField var selectedAccFlexAccId: String? = null
    private var spinnerPosition: Int? = null

    @JvmField var planYrStartDte: String? = null
    @JvmField var planYrEndDte: String? = null
    @JvmField var formStartDate: String? = null
    @JvmField var formEndDate: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Hand the current selection back to the previous screen before leaving
                findNavController().previousBackStackEntry?.savedStateHandle?.set("SPINNER_POSITION", spinnerPosition)
                findNavController().previousBackStackEntry?.savedStateHandle?.set("SELECTED_ACC_FLEX_ACC_ID", selectedAccFlexAccId)

                findNavController().navigateUp()
            }
        }

        // Giving the binding the view model and the view's lifecycle owner lets layout expressions
        // update only while the view exists.
        return FilterSpinnerBinding.inflate(inflater, container, false).apply {
            viewModel = syreVoViewModel
            lifecycleOwner = viewLifecycleOwner
        }.also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backPressedCallback?.let {
            requireBaseActivityFromFragment(this).onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        binding?.itemList?.layoutManager = LinearLayoutManager(activity)

        val spinner = binding?.spinner
        val adapter = ReAssociatedTaxFormAdapter()
        adapter.listener = this
        binding?.itemList?.adapter = adapter

        val accountsList = ArrayList<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>()

        selectedAccFlexAccId = accountSelectionViewModel.flexAccountId
        spinnerPosition = accountSelectionViewModel.spinnerPosition

        // With a null account id no request is sent, so the spinner stays empty.
        selectedAccFlexAccId?.let {
            syreVoViewModel.getReAssociatedAccounts(it)
        }

        // The arguments are, in order, a data handler, then show and hide for the activity's
        // loading spinner, then an error handler.
        syreVoViewModel.reAssociatedAccounts.observe(
            viewLifecycleOwner,
            { reAssociatedAccountsInfo ->
                reAssociatedAccountsInfo?.let { data ->
                    var changedSpinnerArray = arrayOf<String>()

                    accountsList.clear()
                    var dateAccountsInfo: String

                    // Each account adds one "start - end" label, built by parsing its compact
                    // plan-year dates and reformatting them with slashes.
                    for (item in data.indices) {
                        dateAccountsInfo = "${DateUtils.formatSlashDate(DateUtils.parseCompactDate(data[item].planYrStartDte))} - ${DateUtils.formatSlashDate(DateUtils.parseCompactDate(data[item].planYrEndDte))}"

                        // Arrays cannot grow, so + builds a new array holding the old labels plus
                        // this one.
                        changedSpinnerArray = changedSpinnerArray + dateAccountsInfo

                        // The adapter, selection and listener are reassigned on every pass. The
                        // last pass leaves an adapter over all the labels, with position 0
                        // selected.
                        spinner?.apply {
                            this.adapter =
                                this@HistoricalSyreVoFragment.context?.let {
                                    ArrayAdapter(it, R.layout.spinner_row, changedSpinnerArray)
                                }
                            if (changedSpinnerArray.isNotEmpty()) {
                                setSelection(INITIAL_POSITION)
                            }
                            onItemSelectedListener =
                                HistoricalSyreVoSelectionListener(
                                    data,
                                    this@HistoricalSyreVoFragment
                                )
                        }

                    }
                }
            },
            requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner,
            { apiError ->
                requireBaseActivityFromFragment(this).showApiError(apiError)
            }
        )

        syreVoViewModel.reAssociatedSyreVo.observe(
            viewLifecycleOwner, { reAssociatedSyreVo ->
                if (!reAssociatedSyreVo.isNullOrEmpty()) {
                    binding?.statusText?.let { setGone(it) }
                    binding?.itemList?.let { show(it) }
                    adapter.items = reAssociatedSyreVo
                    // The whole list is rebound, because no item-level change information is
                    // available here.
                    adapter.notifyDataSetChanged()
                } else {
                    binding?.statusText?.let { show(it) }
                    binding?.itemList?.let { setGone(it) }
                }
            },
            requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner,
            { apiError ->
                requireBaseActivityFromFragment(this).showApiError(apiError)
            }
        )

        syreVoViewModel.reAssociatedDocument.observe(
            viewLifecycleOwner,
            { documentData ->
                showPdf("Historical Tax Form ", documentData, context)
            },
            requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner,
            { apiError ->
                requireBaseActivityFromFragment(this).showApiError(apiError)
            }
        )
    }

    /**
     * The adapter passes the tapped row's position. The view model fetches that document for the
     * selected account and the stored plan-year and form dates.
     */
    override fun onDocumentClick(position: Int) {
        syreVoViewModel.getReAssociatedDocument(
            position,
            selectedAccFlexAccId!!,
            planYrStartDte!!,
            planYrEndDte!!,
            formStartDate!!,
            formEndDate!!
        )
    }

    override fun onDestroyView() {
        // Dropping both references lets the old view and callback be collected while the fragment
        // instance stays alive.
        binding = null
        backPressedCallback = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Index of the first spinner entry, selected whenever labels are loaded.
         */
        const val INITIAL_POSITION = 0
    }

}
