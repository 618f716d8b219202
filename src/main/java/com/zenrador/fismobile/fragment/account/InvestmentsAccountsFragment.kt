/*
 * Lists the accounts that offer investments and sends the user to the investment screen that
 * matches each account's solution state. The view model is built with the ALL filter, and its
 * accountsList feeds one observer. That observer either skips the list when exactly one investment
 * account remains, or fills the adapter and shows or hides the empty message. Taps in the list and
 * the single-account shortcut route the same way: DEVENIR goes to the account menu with investment
 * action arguments, DRIVE goes to the portal web view, and other states do nothing. The binding
 * exists only between onCreateView and onDestroyView, so later accesses go through null checks.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.accountactivity.getEmptyTabMessage
import app.common.SpacingItemDecoration
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.navigateWithOptions
import app.common.navigateWithOptions
import app.common.observeData
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.ListMessageBinding
import app.logging.logError
import app.beneficiaries.AccountActionArgs
import app.beneficiaries.AccountListAdapter
import com.zenrador.fismobile.repository.model.account.Account
import app.beneficiaries.AccountsNavOptions
import app.beneficiaries.InvestmentsAccountsNavOptions
import app.account.viewmodel.AccountDetailsViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.InvestSolutionState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class InvestmentsAccountsFragment : Fragment() {
    private var binding: ListMessageBinding? = null
    /**
     * Resolved through Koin on first access to value. AllFilterProvider supplies
     * AccountsFilterType.ALL as the definition parameter, and filterType is later read back to
     * pick the empty-tab message.
     */
    private val accountViewModelLazy: Lazy<AccountDetailsViewModel> = viewModel(
        parameters = AllFilterProvider
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListMessageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up recycler view
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.adapter = AccountListAdapter({ account: Account? ->
                if (account != null) {
                    // Null accounts are ignored. States other than DEVENIR and DRIVE fall into the
                    // empty branch, so the tap has no effect.
                    when (account.investmentSolutionState) {
                        InvestSolutionState.DEVENIR -> this.navigateTo(
                            R.id.account_menu_fragment,
                            AccountActionArgs(account, AccountAction.INVESTMENTS).toBundle()
                        )

                        InvestSolutionState.DRIVE -> this.navigateTo(
                            R.id.investment_portal_web_view_fragment,
                            bundleOf("account" to account)
                        )

                        else -> {
                        }
                    }
                }
            })

            recyclerView.layoutManager = LinearLayoutManager(context)
            // The margin dimension is truncated from float pixels to an Int before it is used as
            // the spacing between items.
            val itemSpacingPx = resources.getDimension(R.dimen.margin).toInt()
            recyclerView.addItemDecoration(SpacingItemDecoration(itemSpacingPx))
        }

        accountViewModelLazy.value.accountsList.observeData(
            viewLifecycleOwner, {
                // If the view was destroyed or no adapter is set, this emission is dropped.
                val adapter =
                    binding?.recyclerView?.adapter ?: return@observeData
                // A null list counts as empty. For example, five accounts of which four have
                // isInvestmentAvailable false leave one account, which takes the direct navigation
                // branch.
                val accounts = (it ?: emptyList()).filter { it.isInvestmentAvailable }
                // With exactly one match the list is never shown. The spinner is hidden first and
                // the user is routed straight on with nav options, unlike a tap in the list, which
                // uses plain navigation.
                if (accounts.size == 1) {
                    requireBaseActivityFromFragment().hideSpinner()
                    val account = accounts.single()
                    when (account.investmentSolutionState) {
                        InvestSolutionState.DEVENIR -> this.navigateWithOptions(
                            R.id.account_menu_fragment,
                            AccountActionArgs(account, AccountAction.INVESTMENTS).toBundle(),
                            { InvestmentsAccountsNavOptions.INSTANCE.invoke(it) }
                        )

                        InvestSolutionState.DRIVE -> this.navigateWithOptions(
                            R.id.investment_portal_web_view_fragment,
                            bundleOf("account" to account),
                            { AccountsNavOptions.INSTANCE.invoke(it) }
                        )

                        else -> {
                        }
                    }
                } else {
                    // Zero or several accounts land here. The whole adapter list is replaced and
                    // redrawn, and the message shows only when nothing is left after filtering.
                    if (adapter is AccountListAdapter) {
                        adapter.accounts = accounts
                        adapter.notifyDataSetChanged()
                        binding?.recyclerView?.visibility = View.VISIBLE
                    }
                    binding?.messageText?.let {
                        it.text = getString(accountViewModelLazy.value.filterType.getEmptyTabMessage())
                        it.visibility = if (accounts.isEmpty()) View.VISIBLE else View.GONE
                    }

                    requireBaseActivityFromFragment().hideSpinner()
                }
            },
            onLoading = {
                requireBaseActivityFromFragment().showSpinner()
                binding?.let {
                    // Both views are hidden while loading, so stale rows and the message don't
                    // show under the spinner.
                    it.recyclerView.visibility = View.GONE
                    it.messageText.visibility = View.GONE
                }
            },
            onError = { error ->
                binding?.messageText?.let {
                    // On failure the empty-tab message for the current filter is reused as the
                    // visible text and the list is hidden. The API error is shown before the
                    // spinner is hidden.
                    it.text = getString(accountViewModelLazy.value.filterType.getEmptyTabMessage())
                    it.visibility = View.VISIBLE
                }
                binding?.recyclerView?.visibility = View.GONE
                requireBaseActivityFromFragment().showApiError(error, null)
                requireBaseActivityFromFragment().hideSpinner()
                logError("Error while loading accounts: $error")
            }
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * A singleton function object, so each request for view model parameters yields the same ALL
     * filter.
     */
    private object AllFilterProvider : () -> DefinitionParameters {
        override fun invoke() = parametersOf(AccountsFilterType.ALL)
    }
}
