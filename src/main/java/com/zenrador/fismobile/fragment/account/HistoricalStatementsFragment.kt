/*
 * Lists a flex account's plan-year periods in a spinner and the statements for the chosen period
 * in a list, then opens a chosen statement as a PDF. On view creation it reads the account id and
 * spinner position from the navigation arguments and asks the activity-shared view model for the
 * account's plan years. Each plan-year entry becomes a "start - end" spinner label. A selection
 * records the period fields and passes the selection to HistoricalStatementsSelectionListener. A
 * document click downloads through the view model using those recorded fields. Back press hands
 * the current position and account id to the previous screen before popping.
 */
package com.zenrador.fismobile.fragment.account

import app.documents.adapter.TaxFormAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.beneficiaries.HistoricalSyreVoFragmentArgs
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.planYrStartDte
import com.zenrador.fismobile.api.model.planYrEndDte
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.common.UiExtensionsKt.show
import app.common.show
import app.common.UiExtensionsKt.showPdf
import app.databinding.SpinnerResultsBinding
import app.parallel.DateUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.statements.HistoricalStatementsViewModel

class HistoricalStatementsFragment : Fragment(), TaxFormAdapter.OnDocumentClickListener {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in the same
     * activity get the same instance and its live data.
     */
    val viewModel: HistoricalStatementsViewModel by sharedViewModel()
    private val navArgs: HistoricalSyreVoFragmentArgs by navArgs()
    /**
     * Exists only between onCreateView and onDestroyView, and is nulled there so the fragment does
     * not keep the destroyed view hierarchy.
     */
    private var binding: SpinnerResultsBinding? = null

    /**
     * Taken from the navigation argument, written back on back press, and asserted non-null by
     * onDocumentClick.
     */
    @JvmField var selectedAccFlexAccId: String? = null

    /**
     * Starts from the navigation argument, then follows each spinner pick, and is returned to the
     * previous screen as "SPINNER_POSITION".
     */
    private var spinnerPosition: Int? = null

    /**
     * Filled from the chosen plan-year entry on each spinner selection; onDocumentClick asserts
     * each of these with !!.
     */
    @JvmField var periodStart: String? = null
    @JvmField var periodEnd: String? = null
    @JvmField var accountNumber: String? = null
    @JvmField var customerId: String? = null

    private var backCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Hands the current selection back to the previous screen before leaving
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Writing into the previous entry's SavedStateHandle before popping lets that
                // screen read both values when it returns to the foreground. With no previous
                // entry, the safe calls skip the writes.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "SPINNER_POSITION",
                    spinnerPosition
                )
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "SELECTED_ACC_FLEX_ACC_ID",
                    selectedAccFlexAccId
                )
                findNavController().popBackStack()
            }
        }
        // The view model and view lifecycle owner are bound so that bound live data stops updating
        // once the view is destroyed.
        binding = SpinnerResultsBinding.inflate(inflater, container, false).apply {
            viewModel = this@HistoricalStatementsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backCallback?.let {
            // Registered against viewLifecycleOwner, so the callback is removed automatically with
            // the view.
            requireBaseActivityFromFragment(this).onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                it
            )
        }
        val recyclerView = binding?.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(activity)

        val spinner = binding?.spinner
        val adapter = TaxFormAdapter().apply {
            listener = this@HistoricalStatementsFragment
        }

        recyclerView?.adapter = adapter

        val planYrStartAndEndDate = arrayListOf<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>()

        selectedAccFlexAccId = navArgs.flexAccountId
        spinnerPosition = navArgs.spinnerPosition

        // Loading starts only when the arguments carry an account id; with null, nothing is
        // requested.
        selectedAccFlexAccId?.let {
            viewModel.getAllHistoricalSyreVo(it)
        }

        // After the data handler, this observe takes the activity's showSpinner and hideSpinner
        // plus a handler that passes errors to showApiError.
        viewModel.reassociatedAccountsInfo.observe(
            viewLifecycleOwner,
            {
                // Labels are built in list order, so with two entries label 0 comes from it[0] and
                // label 1 from it[1]. A spinner position therefore indexes straight back into it.
                var startAndEndDateArray = arrayOf<String>()
                it?.let {
                    planYrStartAndEndDate.clear()
                    for (i in it.indices) {
                        val sDate = DateUtils.parseCompactDate(it[i].planYrStartDte)
                        val sFormattedDate = DateUtils.formatSlashDate(sDate)

                        val eDate = DateUtils.parseCompactDate(it[i].planYrEndDte)
                        val eFormattedDate = DateUtils.formatSlashDate(eDate)
                        val mergedString = "$sFormattedDate - $eFormattedDate"

                        startAndEndDateArray += mergedString

                        // The adapter is rebuilt after each label is appended, so after the last
                        // entry the spinner holds every label. A null or empty list never enters
                        // the loop and leaves the spinner unchanged.
                        if (spinner != null) {
                            val adapter = context?.let { context ->
                                ArrayAdapter(context, R.layout.spinner_row, startAndEndDateArray)
                            }
                            spinner.adapter = adapter
                            if (startAndEndDateArray.isNotEmpty()) {
                                // Each emission resets the selection to the first period.
                                spinner.setSelection(INITIAL_POSITION)
                            }

                            spinner.onItemSelectedListener = object :
                                AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    // position indexes the same list the labels came from, so
                                    // it[position] is the plan year behind the chosen label.
                                    spinnerPosition = position
                                    periodStart = it[position].planYrStartDte
                                    periodEnd = it[position].planYrEndDte
                                    accountNumber = it[position].planYrStartDte
                                    // The plan year's statements load through the listener that maps its ids
                                    HistoricalStatementsSelectionListener(it, this@HistoricalStatementsFragment).onItemSelected(parent!!, view, position, id)
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            }
                        }
                    }
                }
            },
            requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner,
            { error ->
                requireBaseActivityFromFragment(this).showApiError(error)
            }
        )

        // A non-empty result hides the subtitle and shows the list. A null or empty result does
        // the reverse, so the subtitle stands in as the empty state.
        viewModel.reAssociatedStatements.observe(
            viewLifecycleOwner,
            { forms ->
                if (forms?.isNotEmpty() == true) {
                    binding?.subtitleText?.setGone()
                    recyclerView?.show()
                    adapter.reAssociatedStatements = forms
                    // The whole list is replaced, so every row is redrawn.
                    adapter.notifyDataSetChanged()

                } else {
                    binding?.subtitleText?.show()
                    recyclerView?.setGone()
                }
            },
            requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner,
            { error ->
                requireBaseActivityFromFragment(this).showApiError(error)
            }
        )

        viewModel.historicalStatements.observe(
            viewLifecycleOwner,
            {
                // Each emitted document opens through showPdf under this title.
                showPdf("Historical Statements ", it, context)
            },
            requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner,
            { error ->
                requireBaseActivityFromFragment(this).showApiError(error)
            }
        )
    }

    /**
     * requestCode is forwarded as the document format, and the remaining fields come from the last
     * spinner selection.
     */
    override fun onDocumentClick(documentId: Int, requestCode: Int) {
        viewModel.downloadHistoricalDocument(
            docId = documentId,
            flexAcctId = selectedAccFlexAccId!!,
            periodStart = periodStart!!,
            periodEnd = periodEnd!!,
            accountNumber = accountNumber!!,
            customerId = customerId!!,
            documentFormat = requestCode
        )
    }

    override fun onDestroyView() {
        // Clearing before super drops the binding's view references along with the view.
        binding = null
        backCallback = null
        super.onDestroyView()
    }
    companion object {
        /**
         * Index of the first plan-year label, selected whenever new plan years arrive.
         */
        const val INITIAL_POSITION = 0
    }
}
