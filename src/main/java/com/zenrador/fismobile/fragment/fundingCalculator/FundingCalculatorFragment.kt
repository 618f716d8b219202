/*
 * Shows a funding calculator screen: one expandable, checkable row for the participant and one for
 * each dependent, and a chart of summed cost and balance estimates. FundingCalcViewModel is shared
 * across the funding calculator navigation graph, and ProfileViewModel is shared across the
 * activity. When the funding state loads, the rows are rebuilt and the chart is drawn. After that,
 * toggling a row's check box changes the view model's excluded ids and redraws the chart. Expanded
 * rows are remembered in this fragment, so a rebuild keeps them open.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import app.analytics.AnalyticsEvents
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.accountId
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.FundingCalculatorBinding
import app.fragment.ErrorMessages
import app.funding.FundingCalcInitData
import app.funding.FundingCalcViewModel
import java.util.LinkedList
import app.profile.ProfileViewModel
import app.logging.logError as showErrorText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.fullName
import ui.funding.MenuTileView

class FundingCalculatorFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that can run without a view
     * reach it through safe calls.
     */
    private var binding: FundingCalculatorBinding? = null
    /**
     * Scoped to the back stack entry of funding_calculator_graph, so every destination in that
     * graph gets the same instance.
     */
    val viewModel: FundingCalcViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.funding_calculator_graph) }
    )

    /**
     * Scoped to the activity, so values stored here outlive this fragment's navigation graph.
     */
    private val secondaryViewModel: ProfileViewModel by sharedViewModel(
        from = { activity as ViewModelStoreOwner }
    )

    /**
     * Ids of the rows the user has expanded, with null standing for the participant row. The list
     * lives on the fragment, so it survives the rebuild of rows on each successful load.
     */
    private val expandedDependentIds = LinkedList<String?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FundingCalculatorBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertions here cannot fail.
        binding!!.viewModel = viewModel
        binding!!.executePendingBindings()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the footer from a hint label in bold secondary colour, then a space, then the
        // plain hint text.
        binding?.footerText?.let { footer ->
            val builder = SpannableStringBuilder()

            SpannableString.valueOf(getString(R.string.funding_calculator_how_to_helpful_hint_colon)).let {
                it.setSpan(
                    ForegroundColorSpan(ResourcesCompat.getColor(footer.resources, R.color.secondary, footer.context?.theme)),
                    0,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                it.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.append(it).append(" ")
            }

            SpannableString.valueOf(getString(R.string.funding_calculator_how_to_contribute_helpful_hint)).let {
                builder.append(it)
            }

            footer.setText(builder, TextView.BufferType.SPANNABLE)
        }

        // The spinner shows while loading and hides when loading ends. On success the rows are
        // rebuilt, the chart is redrawn, the calculator is marked used and the right-hand panel is
        // shown.
        viewModel.fundingState.observe(
            viewLifecycleOwner,
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onLoaded = requireBaseActivityFromFragment()::hideSpinner,
            onSuccess = { fundingData ->
                binding?.apply {
                    // Clears the old rows first so that a repeated success does not add duplicate
                    // rows.
                    leftLayout.removeAllViews()

                    MenuTileView(requireContext()).apply {
                        setText(fundingData?.participantFullName ?: "")
                        // Passing a null dependent gives the participant row a null id for its
                        // expansion, exclusion and conditions lookups.
                        bindDependentRow(this, fundingData, null)
                    }.also {
                        leftLayout.addView(it, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ))
                    }

                    // If there are no dependents, only the participant row is shown.
                    fundingData?.dependents?.forEach { dependent ->
                        MenuTileView(requireContext()).apply {
                            setText(dependent.fullName)
                            bindDependentRow(this, fundingData, dependent)
                        }.also {
                            leftLayout.addView(it, LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ))
                        }
                    }
                }

                updateChart()
                viewModel.markCalculatorUsed()

                binding?.rightLayout?.visibility = View.VISIBLE
            },
            onError = { error ->
                showErrorText(
                    ErrorMessages.appendError(requireBaseActivityFromFragment(this), error, null, "Error while loading dependents: ", error)
                )
            }
        )

        // A null account event does nothing; any other value redraws the chart.
        viewModel.accountsEvent.observe(viewLifecycleOwner) { accountData ->
            accountData?.let { updateChart() }
        }

        viewModel.dependentsEvent.observe(viewLifecycleOwner) { dependentData ->
            updateChart()
            // The event is the add dependent button's (select 2): its form opens
            app.common.UiExtensionsKt.navigateTo(this, R.id.funding_calc_add_dependent_graph, null, 4)
        }
    }

    /**
     * Drops the binding before the view goes away, so later updateChart calls find null and return
     * without drawing.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Wires one row to its person (null means the participant). It restores the row's expanded and
     * checked state, lists that person's matched conditions, and attaches the handlers for expand,
     * edit, conditions and check.
     */
    private fun bindDependentRow(
        menuTileView: MenuTileView,
        initData: FundingCalcInitData?,
        dependent: Dependent?
    ) {
        val dependentId = dependent?.dependentId
        // Restores the expanded state kept across rebuilds.
        menuTileView.setExpanded(expandedDependentIds.contains(dependentId))
        menuTileView.setOnExpandListener { expanded ->
            if (expanded) {
                requireBaseActivityFromFragment().settingsViewModel.trackEvent(
                    AnalyticsEvents.FUNDING_USER_EXPANDED)
                expandedDependentIds.add(dependentId)
            } else
                expandedDependentIds.remove(dependentId)
        }

        // Collects the ids of dependent conditions whose dependentId equals this row's id, keeps
        // the vendor conditions whose uuid is among those ids, and adds one text line per match.
        // If either input is null, no lines are added.
        initData?.dependentConditions?.filter {
            it.dependentId == dependentId
        }?.map {
            it.id
        }?.let {
            initData.vendorConditions.filter { conditionItem ->
                it.contains(conditionItem.uuid)
            }
        }?.forEach { matchedCondition ->
            TextView(menuTileView.context).apply {
                text = matchedCondition.displayName
                setTextColor(ResourcesCompat.getColor(
                    menuTileView.context.resources,
                    R.color.black,
                    menuTileView.context.theme
                ))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_size_smaller)
                )
                setPadding(0, resources.getDimension(R.dimen.margin).toInt(), 0, 0)
            }.also {
                menuTileView.conditionsContainer.addView(it, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ))
                // The edit button's text changes only when at least one condition matched.
                menuTileView.editButton.setText(R.string.edit)
            }
        }

        // If the view model's excluded list is null, the row starts unchecked.
        menuTileView.setChecked(viewModel.excludedDependentIds?.contains(dependentId) ?: false)

        // For a dependent, payments for its account are requested and the dependent is stored on
        // the activity-scoped view model before navigating. The participant row navigates without
        // setting either.
        menuTileView.setButtonClickListener {
            dependent?.let {
                secondaryViewModel.getAccountPayments(dependent.accountId)
                secondaryViewModel.dependentAccount = dependent
            }
            findNavController().navigate(
                FundingCalculatorFragmentDirections
                    .actionToManageAccount(2))
        }
        // The row's conditions open the conditions editor for its person (null: the participant)
        menuTileView.conditionsContainer.setOnClickListener(app.beneficiaries.ClickActionListener(12, this, dependent))

        // Each toggle updates the excluded ids before redrawing, so the chart reads the new state.
        menuTileView.setCheckedChangedListener { _, isChecked ->
            if (isChecked)
                viewModel.addExcludedDependentId(dependentId)
            else
                viewModel.removeExcludedDependentId(dependentId)
            updateChart()
        }
    }

    /**
     * Does nothing when there is no view. Otherwise it replaces both chart series in place,
     * redraws the chart, and then refreshes the view model's summary.
     */
    private fun updateChart() {
        binding?.let {
            val balanceAccumulationData = getHsaBalanceValues()
            val requiredHealthExpenseData = getMedicalCostValues()
            it.calculator.chartView.apply { medCostValues.clear(); medCostValues.addAll(requiredHealthExpenseData); hsaBalanceValues.clear(); hsaBalanceValues.addAll(balanceAccumulationData) }.updateChart()
            viewModel.updateSummary()
        }
    }

    /**
     * Returns the chosen cost estimates summed at four horizons: one year, five years, ten years
     * and lifetime. It returns an empty list when the funding data or its cost estimates are null.
     */
    private fun getMedicalCostValues(): List<Double> =
        viewModel.fundingData?.costEstimates?.filter { estimate ->
            viewModel.excludedDependentIds?.contains(estimate.dependentId) != false
        }?.let { estimates ->
            listOf(
                estimates.sumOf { it.oneYearEstimate },
                estimates.sumOf { it.fiveYearEstimate },
                estimates.sumOf { it.tenYearEstimate },
                estimates.sumOf { it.lifetimeEstimate }
            )
        } ?: emptyList()

    /**
     * Sums every HSA balance estimate, with no filtering by person, at the same four horizons. For
     * example, one-year estimates of 100 and 250 give 350 as the first value. It returns an empty
     * list when there is no data.
     */
    private fun getHsaBalanceValues(): List<Double> =
        viewModel.fundingData?.hsaBalanceEstimates?.let { estimates ->
            listOf(
                estimates.sumOf { it.oneYearEstimate },
                estimates.sumOf { it.fiveYearEstimate },
                estimates.sumOf { it.tenYearEstimate },
                estimates.sumOf { it.lifetimeEstimate }
            )
        } ?: emptyList()

    /** The activity's profile view model (secondaryViewModel) as its lazy holder, as the observers read it. */
    @JvmField
    val profileViewModel: Lazy<ProfileViewModel> = lazy { secondaryViewModel }

    companion object {
        const val ZERO_VALUE = 0
        const val DEFAULT_ARG = 0
    }
}
