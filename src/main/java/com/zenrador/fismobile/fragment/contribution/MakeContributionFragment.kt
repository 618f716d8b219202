/*
 * Drives the make-contribution form: it inflates the form binding, gives it a
 * ContributionViewModel scoped to the make_contribution_graph back stack entry, and keeps the
 * selected account and withdrawal account in sync through property-change callbacks on that view
 * model. Navigation args can fix the account up front, and a max-out info arg presets account,
 * year and amount once the accounts from AccountDetailsViewModel load. The prior-year request
 * decides whether previous-year contributions are offered and seeds the contribution date.
 * Callbacks are added in onViewCreated and removed in onDestroyView, where the binding is also
 * dropped so later view updates are skipped.
 */
package com.zenrador.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import app.account.viewmodel.AccountDetailsViewModel
import app.common.bindTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import contribution.ContributionViewModel
import app.databinding.ContributionFormBinding2
import app.logging.logError
import org.threeten.bp.DateTimeUtils
import app.accountactivity.activeExternalBankAccounts
import app.accountactivity.ContributionYearMapper.getYearLabel
import app.parallel.DateFormats
import app.listeners.MakeContributionFragmentArgs
import navigation.MakeContributionFragmentDirections
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Year

class MakeContributionFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call, so
     * view work outside that window is silently skipped.
     */
    @JvmField var binding: ContributionFormBinding2? = null

    private val args: MakeContributionFragmentArgs by navArgs()

    /**
     * Scoping to the graph's back stack entry lets every screen inside make_contribution_graph
     * share one instance, so form state survives trips to the account, payment account and verify
     * screens.
     */
    val viewModel: ContributionViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.make_contribution_graph) }
    )

    /**
     * Without a from argument this uses Koin's default shared scope, not the graph entry used for
     * viewModel.
     */
    private val accountsViewModel: AccountDetailsViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ContributionFormBinding2.inflate(inflater, container, false).also {
            // Lets the layout's binding expressions read the contribution view model directly.
            it.setContributionViewModel(viewModel)
            binding = it
        }.root
    }

    /**
     * Reloads the contribution data for the selected account and preselects the first withdrawal account.
     */
    private val accountChangedListener = object : Observable.OnPropertyChangedCallback() {
        // Runs after the account observable changes, so account.get() returns the new value, not
        // the previous one; onAccountChanged receives its productPartnerId, or null when the
        // account was cleared.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val prevAccount = viewModel.makeContribution.account.get()
            viewModel.onAccountChanged(prevAccount?.productPartnerId)
            // Resets the withdrawal account to the first entry of the list as it stands now; a
            // null or empty list sets it to null.
            viewModel.makeContribution.withdrawalAccount.set(
                viewModel.makeContribution.withdrawalAccountList.get()?.firstOrNull()
            )
        }
    }

    private val withdrawalAccountListListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updateWithdrawalAccountOptions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.makeContribution.withdrawalAccountList.apply {
            // Removing before adding keeps one registration when the view is recreated, since the
            // view model observables outlive the view.
            removeOnPropertyChangedCallback(withdrawalAccountListListener)
            addOnPropertyChangedCallback(withdrawalAccountListListener)
        }

        viewModel.makeContribution.account.apply {
            removeOnPropertyChangedCallback(accountChangedListener)
            addOnPropertyChangedCallback(accountChangedListener)
        }
        binding?.contributionAmountInput?.let { contributionAmountEditText ->
            viewModel.makeContribution.contributionAmount.bindTo(contributionAmountEditText)
        }

        // Runs after the listeners are registered, so setting the nav account triggers
        // accountChangedListener; disabling selection also makes the accounts observer skip its
        // auto-selection block.
        args.account?.let { maybeAccountFromNav ->
            viewModel.makeContribution.accountSelectionEnabled = false
            viewModel.makeContribution.account.set(maybeAccountFromNav)
        }

        // Called directly because the withdrawal list may already be filled before the listener
        // was attached and would not fire again.
        updateWithdrawalAccountOptions()

        binding?.contributionSummary?.account = viewModel.makeContribution.account.get()

        binding?.contributionYearSelector?.let { contributionYearSelector ->
            contributionYearSelector.setValue(
                mapOf(
                    getString(getYearLabel(PendingContributionYearEnumeration.PREVIOUS_YEAR)) to PendingContributionYearEnumeration.PREVIOUS_YEAR,
                    getString(getYearLabel(PendingContributionYearEnumeration.CURRENT_YEAR)) to PendingContributionYearEnumeration.CURRENT_YEAR
                )
            )
        }
        binding?.contributionYearSelector?.setOnCheckedChangeListener { group, checkedId ->
            viewModel.makeContribution.contributionYear = group.findViewById<View>(checkedId).tag as PendingContributionYearEnumeration
            updateContributionSummary()
        }
        binding?.contributionDateSelector?.setOnClickListener(app.base.ClickHandler(13, this))
        // No arguments are passed; the verify screen reads the form from the graph-scoped view
        // model.
        binding?.continueButton?.setOnClickListener { _ ->
            findNavController().navigate(
                MakeContributionFragmentDirections.actionMakeContributionFragmentToVerifyContributionFragment()
            )
        }
        binding?.cancelButton?.let {
            it.setOnClickListener {
                // Does nothing when the fragment is no longer attached to an activity.
                activity?.onBackPressed()
            }
        }

        viewModel.fromOpportunity = args.fromOpportunity

        // This observe takes four callbacks in order: success, show spinner, hide spinner, and
        // error.
        viewModel.priorYearRequest.observe(
            viewLifecycleOwner,
            {
                // Evaluated against the current local time on every emission, so the answer can
                // change if the request reloads.
                val hasPriorYearContribution = viewModel.supportsPriorYearContribution(LocalDateTime.now())
                viewModel.makeContribution.hasPriorYearContribution.set(hasPriorYearContribution)

                if (!hasPriorYearContribution) {
                    // Prior year is unavailable, so the year is forced to current; the hint shows
                    // the latest prior contribution date and is hidden when dateBounds or that
                    // date is null.
                    viewModel.makeContribution.contributionYear = PendingContributionYearEnumeration.CURRENT_YEAR

                    val contributionYearHint: String? =
                        viewModel.dateBounds?.latestPriorContributionDate?.let { latestPriorContributionDate ->
                            context?.getString(
                                R.string.contributions_make_prev_year_not_supported_hint,
                                DateFormats.formatShortSlashDate(DateTimeUtils.toDate(latestPriorContributionDate.toInstant()))
                            )
                        }
                    binding?.priorYearHint?.text = contributionYearHint
                    binding?.priorYearHint?.visibility = if (contributionYearHint == null) View.GONE else View.VISIBLE
                }

                val contributionDate = viewModel.makeContribution.contributionDate
                // Only seeds the date when none is chosen, so a re-emission never overwrites the
                // user's pick; if dateBounds is null the date stays null.
                if (contributionDate.get() == null) {
                    contributionDate.set(viewModel.dateBounds?.earliestContributionDate?.toLocalDate())
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { error: ApiException ->
                viewModel.makeContribution.hasPriorYearContribution.set(false)
                // On failure prior-year contributions are switched off before the error is shown.
                requireBaseActivityFromFragment().showApiError(error, null)
            }
        )

        accountsViewModel.accountsList.observe(
            viewLifecycleOwner,
            { accountResource ->
                val viewModel = viewModel.makeContribution

                // Inside this lambda viewModel is shadowed by makeContribution; the fragment's
                // view model is reached via this.viewModel. If no loaded account matches the
                // flexKey, the account stays as it was, yet year and amount are still applied.
                args.maxOutAccountInfo?.let { maxOutAccountInfo ->
                    // Match the flexKey with the loaded accounts.
                    accountResource?.firstOrNull { account ->
                        account.flexKey == maxOutAccountInfo.flexAccountKey
                    }?.let { matchingAccount ->
                        // If we found a matching account, set it and disable account selection
                        viewModel.accountSelectionEnabled = false
                        viewModel.account.set(matchingAccount)
                        binding?.contributionSummary?.account = matchingAccount
                    }
                    // Set the contribution year and amount from args based on the maxOutAccountInfo object
                    viewModel.contributionYear = if (maxOutAccountInfo.isCurrentYear) {
                        PendingContributionYearEnumeration.CURRENT_YEAR
                    } else {
                        PendingContributionYearEnumeration.PREVIOUS_YEAR
                    }
                    // priorYearAmount wins whenever it is non-null, whatever isCurrentYear says;
                    // with isCurrentYear true, priorYearAmount 500 and currentYearAmount 300, the
                    // year is CURRENT_YEAR and the amount 500.
                    viewModel.contributionAmount.value.set(
                        maxOutAccountInfo.priorYearAmount ?: maxOutAccountInfo.currentYearAmount
                    )
                }

                // Skipped when a nav account or a matched max-out account already disabled
                // selection.
                if (viewModel.accountSelectionEnabled) {
                    // Keeps only HSA accounts with at least one active external bank account; a
                    // null result yields an empty list.
                    this.viewModel.hsaAccounts = accountResource?.filter {
                        it.isHSA && it.activeExternalBankAccounts.isNotEmpty()
                    } ?: emptyList()
                    // Exactly one selectable account is picked automatically; zero or several fall
                    // through to enabling the account selector, which opens the account screen
                    // with health and HSA tabs.
                    if (this.viewModel.selectableAccounts().size == 1) {
                        // Automatically select the account if there is only one active HSA account
                        this.viewModel.selectableAccounts().first().let { loadedAccount ->
                            viewModel.account.set(loadedAccount)
                            binding?.contributionSummary?.account = loadedAccount
                        }
                    } else {
                        binding?.accountSelector?.setOnClickListener {
                            findNavController().navigate(
                                MakeContributionFragmentDirections.actionMakeContributionFragmentToAccountFragment(
                                    accountId = null,
                                    showHealthTab = true,
                                    showHsaTab = true
                                )
                            )
                        }
                    }

                    // Defaults to the first selectable account when nothing is chosen yet, or null
                    // when there are none.
                    if (this.viewModel.makeContribution.account.get() == null) {
                        this.viewModel.makeContribution.account.set(this.viewModel.selectableAccounts().firstOrNull())
                    }
                }
            },
            onError = {
                requireBaseActivityFromFragment().showApiError(it, null)
                logError("Error during loading accounts: $it")
            }
        )
    }

    /**
     * Initializes the withdrawal account UI selection.
     *
     * If there are multiple withdrawal account options, these are presented to the user and they get to select which one to use.
     * Otherwise, if the selected account has exactly one external bank account, that one is selected automatically.
     */
    private fun updateWithdrawalAccountOptions() {
        // Does nothing while no account is selected.
        viewModel.makeContribution.account.get()?.let { maybeAccount ->
            val withdrawalAccounts = viewModel.makeContribution.withdrawalAccountList.get() ?: emptyList()
            val selectedWithdrawalAccount = viewModel.makeContribution.withdrawalAccount.get()
            // The click handler captures the list as it is now; it is rebuilt each time the list
            // changes, so the array passed stays current. With one or no entries, the account's
            // own external bank accounts decide instead: exactly one is selected automatically,
            // otherwise the selection is left unchanged.
            if (withdrawalAccounts.size > 1) {
                binding?.withdrawalAccountSelector?.setOnClickListener {
                    findNavController().navigate(
                        MakeContributionFragmentDirections.actionMakeContributionFragmentToSelectPaymentAccountFragment(
                            selectableAccounts = withdrawalAccounts.toTypedArray()
                        )
                    )
                }
            } else {
                if (maybeAccount.externalBankAccounts.size == 1) {
                    viewModel.makeContribution.withdrawalAccount.set(maybeAccount.externalBankAccounts.first())
                }
            }
        }
    }

    override fun onDestroyView() {
        // Removing the callbacks stops the longer-lived view model from calling into this
        // fragment's listeners after the view is gone.
        binding = null
        viewModel.makeContribution.withdrawalAccountList.removeOnPropertyChangedCallback(withdrawalAccountListListener)
        viewModel.makeContribution.account.removeOnPropertyChangedCallback(accountChangedListener)
        super.onDestroyView()
    }

    private fun updateContributionSummary() {
        // With the current year N, CURRENT_YEAR binds year N to the summary and PREVIOUS_YEAR
        // binds N-1.
        val planYear = if (viewModel.makeContribution.contributionYear == PendingContributionYearEnumeration.CURRENT_YEAR) {
            Year.now()
        } else {
            Year.now().minusYears(1)
        }
        binding?.contributionSummary?.bindSummary(planYear)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the summary when returning from selection screens, since their changes do not
        // pass through the year selector listener.
        updateContributionSummary()
    }
}
