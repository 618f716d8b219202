/*
 * Shows an account's balance summary and its detail sections, built from the Account passed in the
 * fragment arguments. onViewCreated fills the balance header and progress bar, observes coverage
 * periods and interval trackers from lazily created view models, and adds label/value rows to
 * titled sections chosen by account kind (HSA, VEBA, FSA or other), plus an FSA plan timeline. The
 * tracker observer caches row labels in fields and hands the tracker list to an adapter; tapping a
 * row calls onTrackerInfo, which rebuilds section3View from those cached labels. The binding
 * exists only between onCreateView and onDestroyView, so every view write goes through it
 * null-safely.
 */
package app.beneficiaries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountTypeEnum
import com.zenrador.fismobile.repository.model.account.DisplayableField
import com.zenrador.fismobile.repository.model.account.DisplayableFields
import com.zenrador.fismobile.view.account.TitledSectionView
import java.math.BigDecimal
import java.util.Date
import app.accountactivity.getCombinedBalances as combinedBalances
import app.accountactivity.findDisplayableField
import app.accountactivity.getFieldLabel
import app.accountactivity.findFieldByOriginalName
import app.accountactivity.getBalanceColor
import app.accountactivity.hasAnyBalance
import app.accountactivity.hasBalanceField
import app.accountactivity.hasDisplayableField
import app.accountactivity.getInvestmentsBalance as investmentBalance
import app.accountactivity.getLimitBalance as limitBalance
import app.accountactivity.getPrimaryBalance as primaryBalance
import app.accountactivity.getTotalBalanceInfo as spendingBalance
import app.databinding.AccountSummaryBinding
import app.databinding.ContainerTextBinding
import app.common.UiExtensionsKt.getDrawableRes
import app.common.getDrawableRes
import app.common.UiExtensionsKt.getThemeColor
import app.common.getThemeColor
import app.common.setGone as gone
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setBalanceText
import app.common.setBalanceText
import app.common.UiExtensionsKt.setProgressFromRatio
import app.common.setProgressFromRatio
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.setVisibleOrGone
import app.common.UiExtensionsKt.show
import app.common.show
import app.parallel.MoneyFormats as CurrencyFormatters
import formatting.formatMediumDate
import formatting.toLocalDateTime
import formatting.toStartOfDay
import app.common.asCurrency
import account.ui.AccountInfoRow
import app.account.viewmodel.loadCoveragePeriod
import app.account.viewmodel.loadIntervalTrackerDetails

class AccountDetailsFragment : Fragment(),
    IntervalTrackerCallback {
    /**
     * Reads the Account parcelable from the arguments under ACCOUNT_KEY on first access; the !!
     * makes a missing argument throw there. It takes no lock, which fits reads from the fragment's
     * main-thread callbacks.
     */
    val accountLazy = lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }
    /**
     * Set in onCreateView and cleared in onDestroyView; each write uses ?. so observer or click
     * callbacks that arrive after the view is gone change nothing.
     */
    var binding: AccountSummaryBinding? = null

    var isDataLoaded = false
    /**
     * Set to true by the tracker observer once a non-empty tracker list arrives. Its value at the
     * moment onViewCreated reaches the FSA and other-account branches decides whether section1View
     * gets the account-info rows.
     */
    var hasInterestOnly = false

    /** Set once the user scrolled to the bottom, which is reported once. */
    var bottomReached = false
    /**
     * Each view model is built on the first .value read, by calling the provider object passed as
     * the lazy initializer; the details one supplies the start and finish loading hooks for both
     * observers.
     */
    val detailsViewModelLazy = lazy(LoaderViewModelProvider(this, FragmentActivityProvider(this)))
    val accountViewModelLazy = lazy(HsaViewModelProvider(this, HsaArgsFactory(this)))
    val intervalViewModelLazy = lazy(StatusViewModelProvider(this, HsaStatusFactory(this)))
    /**
     * Row labels for the interval summary, filled by the tracker observer from the account's
     * displayable fields. A null or empty label drops its row both there and in onTrackerInfo,
     * which relies on these values having been set first.
     */
    var intervalPeriodLabel: CharSequence? = null
    var spendingLimitLabel: CharSequence? = null
    var depositLimitLabel: CharSequence? = null
    var intervalDepositsLabel: CharSequence? = null
    var intervalSpentLabel: CharSequence? = null
    var intervalRemainingLabel: CharSequence? = null
    var intervalBalanceLabel: CharSequence? = null


    /**
     * Builds a full-width divider whose height comes from account_divider_height. The
     * coverage-period list uses a zero margin between rows and quarter_margin for the second
     * divider that separates two periods.
     */
    fun createDivider(marginTop: Int): View {
        return View(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.account_divider_height)
            ).apply {
                topMargin = marginTop
            }
            background = ContextCompat.getDrawable(requireContext(), R.drawable.vertical_divider)
        }
    }
    /**
     * Replaces a Q1 to Q4 prefix with the full quarter name; any other text is returned unchanged,
     * so a monthly period string passes straight through. For example, a period beginning with Q2
     * becomes the account_second_quarter string.
     */
    fun localizeQuarter(period: String): String {
        return when {
            period.startsWith("Q1") -> getString(R.string.account_first_quarter)
            period.startsWith("Q2") -> getString(R.string.account_second_quarter)
            period.startsWith("Q3") -> getString(R.string.account_third_quarter)
            period.startsWith("Q4") -> getString(R.string.account_fourth_quarter)
            else -> period
        }
    }

    /**
     * Formats account_label_quarter with the quarter digit for a Q1 to Q4 prefix, otherwise
     * returns the input. Callers pass only the first two characters, so Q4 gives the label
     * formatted with 4.
     */
    fun quarterLabel(period: String): String {
        return when {
            period.startsWith("Q1") -> getString(R.string.account_label_quarter, "1")
            period.startsWith("Q2") -> getString(R.string.account_label_quarter, "2")
            period.startsWith("Q3") -> getString(R.string.account_label_quarter, "3")
            period.startsWith("Q4") -> getString(R.string.account_label_quarter, "4")
            else -> period
        }
    }
    /**
     * Called by IntervalSpendingAdapter when a row is tapped, with that row's tracker entry. It
     * updates the header texts for the tapped interval, toggles the list, and rebuilds
     * section3View from the entry using the labels cached by the tracker observer.
     */
    override fun onTrackerInfo(item: ApiIntervalTrackerInfo?) {
        // Type 3 periods are split: the first two characters become the quarter label in infoText2
        // and the rest goes to infoText1. Type 1 shows the whole period in infoText2 and hides
        // infoText1; other types and a null item leave both texts as they are.
        if (item != null && item.intervalType == 3) {
            binding?.infoText2?.text =
                item.intervalPeriod?.substring(0, 2)?.let { quarterLabel(it) }
            binding?.infoText1?.text =
                item.intervalPeriod?.length?.let { length -> item.intervalPeriod?.substring(2, length) }
        } else {
            if (item != null && item.intervalType == 1) {
                binding?.infoText2?.text = item.intervalPeriod
                binding?.infoText1?.visibility = View.GONE
            }
        }
        // Toggles the list: visible becomes gone, and gone or invisible becomes visible, so a tap
        // on a row collapses an open list.
        binding?.itemsList?.let { it.setVisibleOrGone(it.visibility != View.VISIBLE) }

        // The container is cleared first because addFieldsToSection only appends rows; without it
        // each tap would stack another copy of the summary.
        binding?.section3View?.let { section ->
            section.container?.removeAllViews()

            // Each row is kept only when both the tracker value and its cached label are present;
            // the period row uses localizeQuarter, giving the full quarter name, while the header
            // above uses the short quarter label. With no rows left the section keeps its current
            // title and visibility.
            addFieldsToSection(binding?.section3View, R.string.empty,
            listOfNotNull(
                item?.intervalPeriod?.takeIf { !intervalPeriodLabel.isNullOrEmpty() }
                    ?.let { DisplayableField(intervalPeriodLabel.toString(), localizeQuarter(it)) },
                item?.spendingLimit?.let {
                    if (spendingLimitLabel.isNullOrEmpty()) null else
                        createAmountField(spendingLimitLabel.toString(), it)
                },
                item?.depositLimit?.let {
                    if (depositLimitLabel.isNullOrEmpty()) null else
                        createAmountField(depositLimitLabel.toString(), it.toDouble())
                },
                item?.intervalDeposits?.let {
                    if (intervalDepositsLabel.isNullOrEmpty()) null else
                        createAmountField(
                            intervalDepositsLabel.toString(),
                            it.toDouble()
                        )
                },
                item?.intervalDisbursed?.let {
                    if (intervalSpentLabel.isNullOrEmpty()) null else
                        createAmountField(
                            intervalSpentLabel.toString(),
                            it.toDouble()
                        )
                },
                item?.intervalRemaining?.let {
                    if (intervalRemainingLabel.isNullOrEmpty()) null else
                        createAmountField(
                            intervalRemainingLabel.toString(),
                            it
                        )
                },
                item?.intervalBalance?.let {
                    if (intervalBalanceLabel.isNullOrEmpty()) null else
                        createAmountField(
                            intervalBalanceLabel.toString(),
                            it
                        )
                },
            ))
        }

    }
    /**
     * Inflates without attaching, since the fragment manager attaches the returned root, and keeps
     * the binding for later writes.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AccountSummaryBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val account: Account? = this.account

        if (account != null) {
            super.onViewCreated(view, savedInstanceState)
            val viewModel = accountViewModelLazy.value

            // Registers the coverage-period handler together with the loading start and finish
            // hooks and an error handler that shows the API error through the base activity. On
            // each result the section is hidden first and shown again only when periods exist and
            // the account does not hide their details.
            viewModel.coveragePeriods.observe(
                viewLifecycleOwner,
                { coveragePeriodInfos ->
                    binding?.coveragePeriodsSection?.visibility = View.GONE
                    if (!coveragePeriodInfos.isNullOrEmpty() && !account.hideCoveragePeriodDetails) {
                        binding?.coveragePeriodsSection?.visibility = View.VISIBLE
                        binding?.coveragePeriodsSection?.setDivider(false)

                        // Each period becomes a list of fields, and the fields become rows. For
                        // two periods with three fields each the added views are row, divider,
                        // row, divider, row, divider, spaced divider, row, divider, row, divider,
                        // row: no divider follows a period's last row, and no separator follows
                        // the last period.
                        coveragePeriodInfos
                            .map { coveragePeriod ->
                                val startEndDates = buildString {
                                    coveragePeriod.startDate?.let { append(it.formatMediumDate()) }
                                    coveragePeriod.endDate?.let {
                                        if (isNotEmpty()) append(" -\n")
                                        append(it.formatMediumDate())
                                    }
                                }

                                // listOfNotNull drops the fields whose takeIf failed; the three
                                // amount rows are not filtered and appear even when their amounts
                                // are zero.
                                listOfNotNull(
                                    createField(
                                        R.string.account_coverage_period_date,
                                        startEndDates
                                    ).takeIf { coveragePeriod.startDate != null || coveragePeriod.endDate != null },
                                    coveragePeriod.customPlanDescription
                                        ?.let { description ->
                                            createField(
                                                R.string.account_description,
                                                description
                                            ).takeIf {
                                                // The custom plan description is shown only when the
                                                // period's flag allows it and the text is not empty.
                                                coveragePeriod.showCustomPlanDescriptionInCoveragePeriods &&
                                                    description.isNotEmpty()
                                            }
                                        },
                                    createField(
                                        R.string.account_event,
                                        coveragePeriod.lifeEventDescription ?: ""
                                    )
                                        .takeIf { !coveragePeriod.lifeEventDescription.isNullOrEmpty() },
                                    createFieldFromAmount(
                                        coveragePeriod.annualElection,
                                        R.string.account_family_election
                                    ),
                                    createFieldFromAmount(
                                        coveragePeriod.spent,
                                        R.string.account_spent
                                    ),
                                    createFieldFromAmount(
                                        coveragePeriod.remainingBalance,
                                        R.string.account_remaining_balance
                                    )
                                )
                            }.mapIndexed { index, fields ->
                                listOfNotNull(
                                    fields.mapIndexed { fieldIndex, field ->
                                        listOfNotNull(
                                            AccountInfoRow(requireContext(), field),
                                            createDivider(marginTop = 0).takeIf { fieldIndex < fields.lastIndex }
                                        )
                                    }.flatten(),
                                    listOf(
                                        createDivider(marginTop = 0),
                                        createDivider(resources.getDimensionPixelSize(R.dimen.quarter_margin))
                                    ).takeIf { index < coveragePeriodInfos.lastIndex }
                                ).flatten()
                            }.flatten()
                            .forEach { binding?.coveragePeriodsSection?.addView(it) }
                    }
                },
                StartLoadingRef(detailsViewModelLazy.value),
                FinishLoadingRef(detailsViewModelLazy.value),
                { error ->
                    requireBaseActivityFromFragment().showApiError(error, null)
                }
            )

            // Coverage periods are requested only when the view model does not report that there
            // are none; the observer above is registered either way.
            if (!viewModel.hasNoCoveragePeriods) {
                viewModel.loadCoveragePeriod()
            }

            // Interval details are requested only for monthly or quarterly accounts; for any other
            // account the summary and section3View are hidden straight away, though the tracker
            // observer is still registered.
            val loadIntervalTrackerDetail =
                account.isIntervalTypeMonth || account.isIntervalTypeQuarter

            val intervalTrackerViewModel = intervalViewModelLazy.value

            if (!loadIntervalTrackerDetail) {
                binding?.summaryLayout?.visibility = View.GONE
                binding?.section3View?.visibility = View.GONE
            } else {
                intervalTrackerViewModel.loadIntervalTrackerDetails()
            }

            // For a non-empty list, type 2 (read from the first entry) hides the summary. Other
            // types fill the summary from the last entry, treated as the current interval, and
            // hand the whole list to the adapter. An empty or null list hides the summary, and an
            // error hides both the summary and section3View.
            intervalTrackerViewModel.intervalTrackers.observe(
                viewLifecycleOwner,
                { data ->
                    if (data != null && data.isNotEmpty()) {
                        // The list starts collapsed; the header click or a row tap in
                        // onTrackerInfo opens it.
                        binding?.itemsList?.setVisibleOrGone(false)
                        hasInterestOnly = true
                        if (data[0].intervalType == 2) {
                            binding?.summaryLayout?.visibility = View.GONE
                            binding?.section3View?.visibility = View.GONE
                        } else {
                            // Hides infoText4 only when its text begins with the annual election
                            // label, so other balance text set there stays visible.
                            if (binding?.infoText4?.text?.startsWith(getText(R.string.accounts_annual_election)) == true)
                                binding?.infoText4?.setVisibleOrGone(false)

                            binding?.section1View?.removeAllViews()
                            // Labels are looked up by original field names held in string
                            // resources; context?. yields null when the fragment is detached, and
                            // the lookup then finds nothing, which leaves that label null.
                            intervalPeriodLabel =
                                account.displayableFields.findFieldByOriginalName(context?.getString(R.string.original_field_name_interval_period))?.label
                            spendingLimitLabel =
                                account.displayableFields.findFieldByOriginalName(context?.getString(R.string.original_field_name_spending_limit))?.label
                            depositLimitLabel =
                                account.displayableFields.findFieldByOriginalName(context?.getString(R.string.original_field_name_deposit_limit))?.label
                            intervalDepositsLabel =
                                account.displayableFields.findFieldByOriginalName(context?.getString(R.string.original_field_name_interval_deposits))?.label
                            intervalSpentLabel =
                                account.displayableFields.findFieldByOriginalName(context?.getString(R.string.original_field_name_interval_spent))?.label
                            intervalRemainingLabel =
                                account.displayableFields.findFieldByOriginalName(context?.getString(R.string.original_field_name_interval_remaining))?.label
                            intervalBalanceLabel =
                                account.displayableFields.findFieldByOriginalName(context?.getString(R.string.original_field_name_interval_balance))?.label

                            // spendingLimit, intervalRemaining and intervalBalance are passed as
                            // plain Doubles here, so only their labels decide whether those rows
                            // appear. The other amounts are also skipped when the tracker value is
                            // null.
                            addFieldsToSection(binding?.section3View, R.string.empty,
                                listOfNotNull(
                                    data[data.size - 1].intervalPeriod?.takeIf { !intervalPeriodLabel.isNullOrEmpty() }
                                        ?.let {
                                            DisplayableField(intervalPeriodLabel.toString(), localizeQuarter(it))
                                        },
                                    if (spendingLimitLabel.isNullOrEmpty()) null else
                                        createAmountField(spendingLimitLabel.toString(), data[data.size - 1].spendingLimit),
                                    data[data.size - 1].depositLimit
                                        ?.takeIf { !depositLimitLabel.isNullOrEmpty() }
                                        ?.let { createAmountField(depositLimitLabel.toString(), it.toDouble()) },
                                    data[data.size - 1].intervalDeposits
                                        ?.takeIf { !intervalDepositsLabel.isNullOrEmpty() }
                                        ?.let { createAmountField(intervalDepositsLabel.toString(), it.toDouble()) },
                                    data[data.size - 1].intervalDisbursed
                                        ?.takeIf { !intervalSpentLabel.isNullOrEmpty() }
                                        ?.let { createAmountField(intervalSpentLabel.toString(), it.toDouble()) },
                                    if (intervalRemainingLabel.isNullOrEmpty()) null else
                                        createAmountField(intervalRemainingLabel.toString(), data[data.size - 1].intervalRemaining),
                                    if (intervalBalanceLabel.isNullOrEmpty()) null else
                                        createAmountField(intervalBalanceLabel.toString(), data[data.size - 1].intervalBalance),
                                ))
                            // The adapter gets this fragment as its callback, so a row tap reaches
                            // onTrackerInfo with that row's entry.
                            binding?.itemsList?.adapter = IntervalSpendingAdapter(data, this, requireActivity())
                            // The header shows the last entry's period, while the way it is split
                            // is chosen by the type of the first entry.
                            if (data[0].intervalType == 3) {
                                binding?.infoText2?.text = data[data.size - 1].intervalPeriod?.substring(0, 2)?.let { quarterLabel(it) }
                                binding?.infoText1?.text = data[data.size - 1].intervalPeriod?.length
                                    ?.let { length -> data[data.size - 1].intervalPeriod?.substring(2, length) }
                            } else {
                                if (data[0].intervalType == 1) {
                                    binding?.infoText2?.text = data[data.size - 1].intervalPeriod
                                    binding?.infoText1?.visibility = View.GONE
                                }
                            }
                            // Tapping the header only opens the list; onTrackerInfo is what
                            // toggles it closed again.
                            binding?.headerText?.setOnClickListener {
                                binding?.itemsList?.let {
                                    it.visibility = View.VISIBLE
                                }

                            }
                        }
                    } else {
                        binding?.summaryLayout?.visibility = View.GONE
                    }
                },
                StartLoadingAction(detailsViewModelLazy.value),
                FinishLoadingAction(detailsViewModelLazy.value),
                {
                    binding?.summaryLayout?.visibility = View.GONE
                    binding?.section3View?.visibility = View.GONE
                }
            )


            // The balance header is shown only when the account has a balance field, and its label
            // and total are filled only in that case.
            binding?.actionLayout?.visibility =
                if (account.hasBalanceField()) View.VISIBLE
                else View.GONE

            if (account.hasBalanceField()) {
                // A label from the account takes priority; without one the text comes from the
                // balance's resource id.
                if (account.primaryBalance().label.isNullOrEmpty()) {
                    binding?.balanceText?.setText(account.primaryBalance().labelResId)
                } else {
                    binding?.balanceText?.text = account.primaryBalance().label
                }
                binding?.totalText?.text = account.primaryBalance().value.asCurrency()
            }

            // The spending, limit and investment balances each fill their own info line through
            // setBalanceText.
            binding?.infoText3?.setBalanceText(account.spendingBalance())
            binding?.infoText4?.setBalanceText(account.limitBalance())
            binding?.infoText5?.setBalanceText(account.investmentBalance())

            // The progress bar is shown when any balance exists, and its fill is set only when a
            // combined ratio is available.
            binding?.progressBar?.visibility = if (account.hasAnyBalance()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            account.combinedBalances()
                ?.let { binding?.progressBar?.setProgressFromRatio(it) }
            // The label and the total share one theme color, chosen by the account's balance
            // color.
            binding?.balanceText?.setTextColor(
                getThemeColor(account.getBalanceColor())
            )

            binding?.totalText?.setTextColor(
                getThemeColor(account.getBalanceColor())
            )

            // Dormant accounts get a separate progress drawable; it is applied only when the
            // resource resolves to a drawable.
            val progressBarDrawable = getDrawableRes(
                if (account.isDormant) {
                    R.drawable.progress_bar_dormant
                } else {
                    R.drawable.progress_bar
                }
            )

            progressBarDrawable?.let {
                binding?.progressBar?.progressDrawable = progressBarDrawable
            }
            // With no plan usage text, planUsageLayout keeps whatever visibility it was inflated
            // with.
            if (!account.planUsageDescription.isNullOrEmpty()) {
                binding?.planUsageLayout?.visibility = View.VISIBLE
                binding?.scrollContainer?.text = account.planUsageDescription
            }

            // These sections start hidden. addFieldsToSection calls show() only when it adds rows,
            // so only sections that get fields reappear; section7View is shown by the timeline
            // branch.
            binding?.section6View?.gone()
            binding?.section1View?.gone()
            binding?.section2View?.gone()
            binding?.section7View?.gone()

            binding?.section4View?.visibility = if (account.isCRA) View.GONE else View.GONE

            // The footer click requires the host activity to be an AccountBalanceDetailsActivity;
            // the cast throws for any other host.
            binding?.footerLayout?.setOnClickListener { (requireActivity() as AccountBalanceDetailsActivity).toggleFooter() }

            // The investment balance comes from the investor summary's equity value (0.0 when
            // missing) or else from portfolioBalance, and the total row is cash plus investment
            // plus holds. For example, cash 100, investment 50 and holds 0 drop the holds row as
            // zero and show a total of 150 in currency.
            if (account.isHSA || account.isVEBA) {
                val investmentBalance: Double = if (account.hasInvestorAccountSummary) {
                    account.investorAccountSummary?.equity?.equityValue ?: 0.0
                } else {
                    account.portfolioBalance
                }

                val cashAvailableLabel = getString(R.string.accounts_cash_available_to_spend)
                val totalBalanceLabel = getString(R.string.accounts_total_balance)

                addFieldsToSection(binding?.section6View, R.string.accounts_account_detail, listOf(
                    createFieldFromAmount(account.balance, R.string.accounts_cash_available_to_spend),
                    createFieldFromAmount(investmentBalance, R.string.accounts_investment_balance),
                    createFieldFromAmount(account.preauthBalance, R.string.accounts_holds),
                    createFieldFromAmount(account.balance + investmentBalance + account.preauthBalance,
                        R.string.accounts_total_balance)).filterNot {
                    // Hide blank or zero fields, except cash available to spend and total balance
                    it.label.toString() != cashAvailableLabel && it.label.toString() != totalBalanceLabel &&
                        (it.value.isBlank() || it.value == BigDecimal(0.0).asCurrency())
                })
            }

            // VEBA accounts show two current-year rows, and HSA accounts show current-year and
            // prior-year sections; these rows are not filtered, so zero amounts still appear.
            if (account.isVEBA) {
                account.hsaSummary?.let { summary ->
                    addFieldsToSection(binding?.section1View, R.string.accounts_section_summary, listOf(
                        createFieldFromAmount(summary.currentYearDistributions,
                            R.string.accounts_info_distributions),
                        createFieldFromAmount(summary.currentYearInterestPaid,
                            R.string.accounts_info_interest_paid)))
                }
            } else if (account.isHSA) {
                account.hsaSummary?.let { summary ->
                    addFieldsToSection(binding?.section1View, R.string.accounts_section_current_year_hsa_stats, listOf(
                        createFieldFromAmount(summary.currentYearContributions,
                            R.string.accounts_info_contributions_reportable),
                        createFieldFromAmount(summary.currentYearTotContributions,
                            R.string.accounts_info_total_contributions),
                        createFieldFromAmount(summary.currentYearRolloverContributions,
                            R.string.accounts_info_rollover_contributions),
                        createFieldFromAmount(summary.currentYearDistributions,
                            R.string.accounts_info_distributions),
                        createFieldFromAmount(summary.currentYearInterestPaid,
                            R.string.accounts_info_interest_paid)))

                    addFieldsToSection(binding?.section2View, R.string.accounts_section_prior_year_hsa_stats, listOf(
                        createFieldFromAmount(summary.priorYearContributions,
                            R.string.accounts_info_contributions_reportable),
                        createFieldFromAmount(summary.totalPriorContributions,
                            R.string.accounts_info_total_contributions),
                        createFieldFromAmount(summary.priorYearRolloverContributions,
                            R.string.accounts_info_rollover_contributions),
                        createFieldFromAmount(summary.priorYearDistributions,
                            R.string.accounts_info_distributions)))
                }
            } else if (!account.isFSA) {
                // Accounts that are not FSA, HSA or VEBA get the carryover-merged account fields,
                // unless tracker data has already arrived.
                if (!hasInterestOnly) {
                    val fields = addCarryoverFields(account.displayableFields)
                    addFieldsToSection(binding?.section1View, R.string.accounts_account_info, fields)
                }
            } else {
                // FSA accounts show nothing here without an FSA summary. Payroll info is also left
                // out when the account hides payroll data or uses monthly or quarterly intervals.
                account.fsaSummary?.let { summary ->
                    val fields = addCarryoverFields(account.displayableFields)
                    if (!hasInterestOnly) {
                        addFieldsToSection(binding?.section1View, R.string.accounts_account_info, fields)
                    }
                    if (!account.hidePayrollInfoAndCharts && !account.isIntervalTypeMonth && !account.isIntervalTypeQuarter) {
                        summary.payRollInfo?.let { payRollInfo ->
                            val payrollCycles = resources.getStringArray(R.array.accounts_fsa_payroll_cycle_values)
                            // Cycles inside 1 until the array size index the array directly;
                            // anything else falls back to index 0. With five entries, cycle 3
                            // shows entry 3, while 0, 7 or a negative cycle shows entry 0.
                            val payrollCycleIdx = when (val cycle = payRollInfo.payrollCycle) {
                                in 1 until payrollCycles.size -> cycle
                                else -> 0
                            }

                            addFieldsToSection(binding?.section2View, R.string.accounts_fsa_payroll_info, listOf(
                                createField(R.string.accounts_fsa_payroll_cycle, payrollCycles[payrollCycleIdx]),
                                createFieldFromAmount(payRollInfo.employerContributionPerCycle,
                                    R.string.accounts_fsa_employer_cpc),
                                createFieldFromAmount(payRollInfo.employeeContributionPerCycle,
                                    R.string.accounts_fsa_employee_cpc),
                                createFieldFromAmount(payRollInfo.remainingContributions,
                                    R.string.accounts_fsa_remaining_contributions)))
                        }
                    }
                }
            }
            // The deadline timeline needs an account that is not VEBA, HSA or deductible, has
            // deadlines not hidden, is not interval-based, and has plan start, plan end and claim
            // deadline fields; it is drawn only when the FSA summary has plan dates.
            if (!account.isVEBA && !account.isHSA && !account.isDeductible &&
                !account.hideDeadlinesChartAndData && !account.isIntervalTypeMonth && !account.isIntervalTypeQuarter &&
                account.hasDisplayableField("PlanStartDate") &&
                account.hasDisplayableField("PlanEndDate") &&
                account.hasDisplayableField("SubmitClaimsLastDate")
            ) {
                account.fsaSummary?.planDates?.let { planDates ->
                    binding?.section7View?.visibility = View.VISIBLE

                    // The eligibility date is kept only for FSA, DCA and LPFSA accounts, and only
                    // when its day is strictly after the plan start day. An eligibility date on
                    // the start day itself, or a missing start date, gives no eligibility label.
                    val eligibilityDate = account.eligibilityDate
                        ?.takeIf { account.accountType == AccountTypeEnum.FSA || account.isDCA || account.isLPFSA }
                        ?.takeIf { date ->
                            val eligibilityDay = date.toLocalDateTime().toStartOfDay()
                            val planStartDay = account.fsaSummary?.planDates?.startDate
                                ?.toLocalDateTime()?.toStartOfDay()
                            planStartDay != null && eligibilityDay.isAfter(planStartDay)
                        }

                    // Each label uses the account's field label when one exists and a resource
                    // string otherwise, and stays null when its date is missing. The paints and
                    // heights are members of the timeline view.
                    binding?.timelineView?.run {
                        val planStartLabel = account.getFieldLabel("PlanStartDate")
                        val planEndLabel = account.getFieldLabel("PlanEndDate")
                        val lastDaySpend = account.getFieldLabel("SpendingLastDate")
                        val lastDaySubmitClaim = account.getFieldLabel("SubmitClaimsLastDate")

                        startLabel = planDates.startDate?.let {
                            createLabelFor(
                                it,
                                planStartLabel ?: resources.getString(R.string.accounts_fsa_plan_start_date),
                                bluePaint,
                                startEndHeight
                            )
                        }

                        submitLabel = planDates.endDate?.let {
                            createLabelFor(
                                it,
                                planEndLabel ?: resources.getString(R.string.accounts_fsa_plan_end_date),
                                yellowPaint,
                                startEndHeight
                            )
                        }

                        spendLabel = planDates.lastDayToSpend?.let {
                            createLabelFor(
                                it,
                                lastDaySpend ?:
                                resources.getString(R.string.accounts_fsa_last_day_to_spend),
                                greenPaint,
                                lastDaySpendHeight
                            )

                        }

                        endLabel = planDates.lastDayToSubmitClaim?.let {
                            createLabelFor(
                                it,
                                lastDaySubmitClaim
                                    ?: resources.getString(R.string.accounts_fsa_last_day_to_submit_claim),
                                redPaint,
                                lastDaySubmitClaimHeight
                            )
                        }

                        // Shown only when the eligibility date falls after the plan start date
                        todayLabel = eligibilityDate?.let {
                            createLabelFor(
                                it,
                                resources.getString(R.string.accounts_fsa_eligibility_date),
                                blackPaint,
                                lastDaySubmitClaimHeight
                            )
                        }

                        // The base label always marks the current moment, taken from Date() when
                        // the view is built.
                        baseLabel =
                            buildLabel(
                                Date(),
                                resources.getString(R.string.accounts_fsa_today),
                                blackPaint,
                                todayHeight,
                                todayWidth,
                                todayMargin
                            )
                        // Redraws the timeline with the labels just assigned.
                        invalidate()
                    }
                }
            }

            binding?.contentLayout?.setOnScrollChangeListener { _, _, _, _, _ ->
            }
            // Interest details appear only for accounts flagged for them; the vesting percentage
            // is formatted with the plain currency formatter.
            binding?.section5View?.visibility = if (account.isInterestDetails) View.VISIBLE else View.GONE

            if (account.isInterestDetails) {
                binding?.section5View?.setDivider(false)
                addFieldsToSection(binding?.section5View, R.string.account_interest_details, listOf(
                    createField(R.string.interest_eligible, getString(R.string.Yes)),
                    createField(R.string.vesting_percentage, CurrencyFormatters.plainCurrencyFormat.format(account.vestingPercentage))))
            }
        }

    }

    /**
     * Appends one AccountInfoRow per field without clearing what the section already holds, so
     * callers that rebuild a section clear it first. The title is set and the section shown only
     * when there is at least one field. For account info and account detail sections of high-yield
     * eligible or opted-in accounts, a subtitle states whether high yield or traditional is opted
     * in; this runs even when the field list is empty.
     */
    fun addFieldsToSection(
        section: TitledSectionView?,
        titleResId: Int,
        fields: List<DisplayableField>
    ) {
        if (section == null) return

        val context = requireContext()
        fields
            .map { AccountInfoRow(context, it) }
            .forEach { section.addView(it) }

        if (fields.isNotEmpty()) {
            section.setTitle(titleResId)
            section.show()
        }

        if (account.highYieldEligibility || account.highYieldOptIn) {
            when (titleResId) {
                R.string.accounts_account_info,
                R.string.accounts_account_detail -> section.setSubTitle(
                    if (account.isHighYeildOptInAccountDetails) {
                        R.string.high_yield_opted_in
                    } else {
                        R.string.traditional_opted_in
                    }
                )
            }
        }
    }

    /**
     * BigDecimal(Double) keeps the exact binary value of the amount, and asCurrency formats it for
     * display.
     */
    fun createFieldFromAmount(amount: Double, labelResId: Int): DisplayableField =
            createField(labelResId, BigDecimal(amount).asCurrency())

    fun createField(labelResId: Int, value: String) =
            DisplayableField(getString(labelResId), value)

    /**
     * Reading this triggers the lazy argument lookup, so it throws when the arguments carry no
     * account.
     */
    val account: Account
        get() = accountLazy.value

    override fun onDestroyView() {
        // The binding is released before super so the views are not held after the view is
        // destroyed.
        binding = null
        super.onDestroyView()
    }


    class IntervalSpendingViewHolder(val binding: ContainerTextBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Lists tracker intervals; a null list counts as zero items. The fragment is kept as the
     * callback for row taps, and the activity supplies the quarter strings.
     */
    class IntervalSpendingAdapter(
        val intervals: List<ApiIntervalTrackerInfo>?,
        fragment: AccountDetailsFragment,
        val activity: FragmentActivity
    ) : RecyclerView.Adapter<IntervalSpendingViewHolder>() {
        val listener: IntervalTrackerCallback = fragment

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): IntervalSpendingViewHolder {
            return IntervalSpendingViewHolder(ContainerTextBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent, false))
        }

        /**
         * The click listener captures this position's entry and passes it to onTrackerInfo. Type 3
         * entries show the quarter label in the primary text and the rest of the period beside it;
         * type 1 entries show the whole period and hide the period label.
         */
        override fun onBindViewHolder(holder: IntervalSpendingViewHolder, position: Int) {
            val data = intervals?.get(position)

            holder.binding.itemContainer.setOnClickListener {
                listener.onTrackerInfo(data)
            }
            val quarterFlow = holder.binding.accountItemActionLabelPeriod
            val idTitleFlow = holder.binding.primaryText

            if (data != null && data.intervalType == 3) {
                idTitleFlow.text = data.intervalPeriod?.substring(0, 2)?.let { period ->
                    when {
                        period.startsWith("Q1") -> activity.getString(R.string.account_label_quarter, "1")
                        period.startsWith("Q2") -> activity.getString(R.string.account_label_quarter, "2")
                        period.startsWith("Q3") -> activity.getString(R.string.account_label_quarter, "3")
                        period.startsWith("Q4") -> activity.getString(R.string.account_label_quarter, "4")
                        else -> period
                    }
                }
                quarterFlow.text =
                    data.intervalPeriod?.length?.let { length -> data.intervalPeriod?.substring(2, length) }
            } else {
                if (data != null && data.intervalType == 1) {
                    idTitleFlow.text = data.intervalPeriod
                    holder.binding.accountItemActionLabelPeriod.visibility = View.GONE
                }
            }
        }

        override fun getItemCount(): Int {
            return intervals?.size ?: 0
        }
    }

    /**
     * Returns the account's fields plus carryover, grace-period and balance-due entries, reordered
     * for display. The custom message comes first, then the deadline fields when deadlines are
     * shown, then the rest, with the grace, rollover, interest, balance, balance-due and expiring
     * fields grouped where the balance field sits. Rows whose value is empty or zero currency are
     * dropped at the end, except the custom message.
     */
    fun addCarryoverFields(fields: List<DisplayableField>): List<DisplayableField> {
        val fieldsList = fields.toMutableList()
        // Rollover rows and the custom message are added only for non-HSA, non-VEBA accounts with
        // carryover details and FSA plan dates; each rollover row also needs a non-blank label and
        // a non-zero amount.
        if (!account.isHSA && !account.isVEBA && account.carryoverDetails != null) {
            if (account.fsaSummary?.planDates != null) {
                account.carryoverDetails?.let { details ->
                    if (details.rolloverInLabel.isNotBlank() && details.rolloverInAmt != 0.0
                    ) {
                        fieldsList.add(
                            DisplayableField(
                                details.rolloverInLabel,
                                details.rolloverInAmt.asCurrency(),
                                DisplayableFields.RolloverInAmt.apiDfName
                            )
                        )
                    }
                    if (details.rolloverOutLabel.isNotBlank() && details.rolloverOutAmt != 0.0
                    ) {
                        fieldsList.add(
                            DisplayableField(
                                details.rolloverOutLabel,
                                details.rolloverOutAmt.asCurrency(),
                                DisplayableFields.RolloverOutAmt.apiDfName
                            )
                        )
                    }
                    // The message is stored as a label with an empty value; it survives the final
                    // filter only because of the message exception there.
                    if (details.carryOverPeriodCustomMessage.isNullOrBlank().not()) {
                        fieldsList.add(
                            DisplayableField(
                                details.carryOverPeriodCustomMessage ?: "",
                                "",
                                DisplayableFields.CarryoverPeriodCustomMessage.apiDfName
                            )
                        )
                    }
                }
            }
        }

        // Without carryover details the amount is 0.0, so no expiring row is added.
        val expiringAmount = account.carryoverDetails?.expiringAmount ?: 0.0

        // The expiring row needs the grace-period flag and a positive amount, and it uses the
        // custom label when that label is not blank.
        if ((account.carryoverDetails?.isInGracePeriod == true) && (expiringAmount > 0)) {
            fieldsList.add(DisplayableField(
                    if (account.expiringAmountCustomLabel.isNullOrBlank()) {
                        getString(R.string.account_expiring_amount)
                    } else {
                        account.expiringAmountCustomLabel!!
                    },
                    expiringAmount.asCurrency()
            ))
        }

        // The custom carryover row appears whenever its label is set; a missing amount is shown as
        // 0.0 and then removed by the final zero filter.
        account.carryoverDetails?.let { details ->
            if (details.customCarryoverAmountLabel != null) {
                fieldsList.add(
                    DisplayableField(
                        details.customCarryoverAmountLabel!!,
                        (details.customCarryoverAmount ?: 0.0).asCurrency()
                    )
                )
            }
        }

        // Adds the balance-due row only for a positive amount.
        if (account.balanceDue > 0) {
            fieldsList.add(
                DisplayableField(
                    getString(R.string.account_balance_due),
                    account.balanceDue.asCurrency()
                )
            )
        }


        // Now sort the contructed list to move the relevant
        // carryover and grace period fields to the top
        val interestTo =
            fieldsList.firstOrNull { it.originalFieldName == DisplayableFields.InterestPaidPlanToDate.apiDfName }
        val balanceDue =
            fieldsList.firstOrNull { it.originalFieldName == DisplayableFields.BalanceDue.apiDfName }
        val balance =
            fieldsList.firstOrNull { it.originalFieldName == DisplayableFields.Balance.apiDfName }
        val expiringAmountField =
            fieldsList.firstOrNull { it.originalFieldName == DisplayableFields.ExpiringAmount.apiDfName }
        val gracePeriodBalance =
            fieldsList.firstOrNull { it.originalFieldName == DisplayableFields.GracePeriodCarryoverBalance.apiDfName }
        val rolloverOut =
            fieldsList.firstOrNull { it.originalFieldName == DisplayableFields.RolloverOutAmt.apiDfName }
        val rolloverIn =
            fieldsList.firstOrNull { it.originalFieldName == DisplayableFields.RolloverInAmt.apiDfName }


        // These fields are gathered in the order they will appear as a block; each lookup takes
        // the first match, and an absent field is skipped.
        val movedFields = mutableListOf<DisplayableField>()

        gracePeriodBalance?.let { movedFields.add(it) }
        rolloverIn?.let { movedFields.add(it) }
        rolloverOut?.let { movedFields.add(it) }
        interestTo?.let { movedFields.add(it) }
        balance?.let { movedFields.add(it) }
        balanceDue?.let { movedFields.add(it) }
        expiringAmountField?.let { movedFields.add(it) }

        val sortedFieldsList = mutableListOf<DisplayableField>()

        val lastDayForSpending =
            fieldsList.firstOrNull { it.originalFieldName == DisplayableFields.LastDayforSpending.apiDfName }



        // When deadlines are hidden, each deadline field is removed from the list; otherwise it is
        // queued in sortedFieldsList in this fixed order.
        lastDayForSpending?.let {
            if (account.hideDeadlinesChartAndData) fieldsList.remove(it) else sortedFieldsList.add(
                it
            )
        }

        val planStartDate =
            fieldsList.firstOrNull { it.originalFieldName == DisplayableFields.PlanStartDate.apiDfName }

        planStartDate?.let {
            if (account.hideDeadlinesChartAndData) fieldsList.remove(it) else sortedFieldsList.add(
                it
            )
        }

        val planEndDate =
            fieldsList.firstOrNull { it.originalFieldName == DisplayableFields.PlanEndDate.apiDfName }

        planEndDate?.let {
            if (account.hideDeadlinesChartAndData) fieldsList.remove(it) else sortedFieldsList.add(
                it
            )
        }

        val submitClaimLastDate =
            fieldsList.firstOrNull { it.originalFieldName == DisplayableFields.SubmitClaimsLastDate.apiDfName }

        submitClaimLastDate?.let {
            if (account.hideDeadlinesChartAndData) fieldsList.remove(it) else sortedFieldsList.add(
                it
            )
        }

        val addedToList = mutableListOf<DisplayableField>()
        // Place the carryover period custom message at the beginning
        val carryOverPeriodCustomMessage =
                fieldsList.firstOrNull { it.originalFieldName == DisplayableFields.CarryoverPeriodCustomMessage.apiDfName }


        carryOverPeriodCustomMessage?.let {
            fieldsList.remove(it)
            addedToList.add(it)
        }


        // List minus list removes by equality, so the remainder holds neither the message, nor the
        // deadline fields, nor the moved fields other than balance; balance stays as the anchor
        // for the block.
        val result =
                addedToList + (sortedFieldsList +
                    (fieldsList - addedToList - sortedFieldsList - (movedFields - balance)))

        // For example, fields A, Balance, Grace, B give a result of A, Balance, B; balance sits at
        // index 1, is removed, and the moved block Grace, Balance goes back at index 1, giving A,
        // Grace, Balance, B.
        val targetIndex = result.indexOf(balance)
        val reordered = result.toMutableList().apply {
            // Moved fields take the place of the balance field, or go first without one
            if (targetIndex >= 0) removeAt(targetIndex)
            addAll(targetIndex.coerceAtLeast(0), movedFields)
        }

        // Keeps rows with a value that is not empty and not the zero-currency string, plus the
        // custom message when its label is not empty; plan date rows pass because their values are
        // non-empty text.
        return reordered.filterNotNull().filter {
            (it.value.isNotEmpty() && it.value != 0.0.asCurrency()) ||
                    (it.originalFieldName == DisplayableFields.CarryoverPeriodCustomMessage.apiDfName && it.label.isNotEmpty())
        }.toList()
    }

    companion object {

        val DEFAULT_INTERVAL_TYPE = 0

        /**
         * Builds a currency row from a ready label. It is used for tracker amounts, whose labels
         * come from the account fields rather than from resources.
         */
        fun createAmountField(s: String, value: Double) =
                DisplayableField(
                    s,
                    BigDecimal(value).asCurrency()
                )
    }

}
