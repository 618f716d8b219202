/*
 * Shows a user's accounts in a collapsible list, filtered by the FILTER_TYPE argument, and routes
 * taps on an account to the screen for the chosen action. The view binding is created in
 * onCreateView, wired to an adapter, layout manager and spacing in onViewCreated, and set to null
 * in onDestroyView, so every use goes through the nullable binding. Each emission of the account
 * view model's list is reordered before it reaches the adapter. The same emission also decides
 * whether the empty-tab message is shown.
 */
package app.beneficiaries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logDebug
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.accountactivity.getEmptyTabMessage
import app.account.viewmodel.AccountDetailsViewModel
import app.common.SpacingItemDecoration
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.databinding.RecyclerTextBinding
import app.profile.ProfileViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountListFragment : Fragment() {

    var binding: RecyclerTextBinding? = null
    /**
     * Obtained through sharedViewModel, so the instance is shared with other fragments of the same
     * activity; the adapter receives it directly.
     */
    private val listViewModel by sharedViewModel<ProfileViewModel>()
    /**
     * Resolved lazily on first access; requireArguments throws if the fragment was created without
     * arguments, and the FILTER_TYPE value is handed to the view model as its parameter.
     */
    private val accountViewModel by viewModel<AccountDetailsViewModel> {
        parametersOf(requireArguments().getSerializable("FILTER_TYPE"))
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {

        binding = RecyclerTextBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The argument bundle is built for every tap but used only by the fallback branch;
        // CONNECTED_CASH navigates without arguments and the portal gets only the account under
        // "account".
        val adapterListener: (Account, AccountAction) -> Unit = { account: Account, accountAction: AccountAction ->

            val bundle: Bundle = AccountActionArgs(account, accountAction).toBundle()

            when (accountAction) {

                AccountAction.CONNECTED_CASH ->

                    navigateTo(R.id.edit_profile_reimbursement_graph)

                AccountAction.INVESTMENTS_WEB_PORTAL -> navigateTo(
                    R.id.investment_portal_web_view_fragment, bundleOf("account" to account))

                else -> navigateTo(R.id.account_menu_fragment, bundle)
            }
        }

        binding?.let {

            it.itemList?.let { recyclerView ->

                recyclerView.adapter = CollapsibleAccountAdapter(
                        listViewModel,
                        adapterListener,
                        { it -> recyclerView.scrollToPosition(it) })

                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

                val margin = recyclerView.resources
                        .getDimension(R.dimen.margin).toInt()

                recyclerView.addItemDecoration(SpacingItemDecoration(margin))
            }
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, which
        // matches the binding being nulled in onDestroyView.
        accountViewModel.accountsList.observe(viewLifecycleOwner, { list ->

            val adapter = binding?.itemList?.adapter
            // A null emission is treated as an empty list, so the empty-tab message is shown
            // instead of a blank screen.
            val accounts: List<Account> = list ?: emptyList()

            if (adapter is CollapsibleAccountAdapter) {

                //pending HSA accounts come first, followed by all other accounts sorted by priority
                val hsaAccounts: List<Account> = accounts.filter {
                    it.isHSA
                }
                // Example: pending HSA A, active HSA B and non-HSA C give A first, then B and C
                // ordered by PriorityComparator. Because both sorts are stable, status decides the
                // pending order and priority only breaks ties.
                val hsaAccountsActive = hsaAccounts.filter {
                    ProductPartnerAcctStatus.fromCode(it.productPartnerAcctStatus) == ProductPartnerAcctStatus.Active }
                val hsaAccountsPending = hsaAccounts.filter {
                    ProductPartnerAcctStatus.fromCode(it.productPartnerAcctStatus) != ProductPartnerAcctStatus.Active }
                        .sortedWith(AccountPriorityComparator<Account>())
                        .sortedWith(AccountStatusComparator<Account>())

                // Subtracting the two HSA sets removes every equal element, so the HSA accounts
                // appear only where they are placed here and are not repeated in the rest.
                adapter.items = hsaAccountsPending
                        .plus((accounts - hsaAccountsActive.toSet() - hsaAccountsPending.toSet())
                                .plus(hsaAccountsActive)
                                .sortedWith(PriorityComparator<Account>()))
                        .map { CollapsibleAccount(it) }

                // The whole list is redrawn on every emission, since item identity is not tracked.
                adapter.notifyDataSetChanged()
                binding?.itemList?.visibility = View.VISIBLE
            }
            binding?.emptyText?.let {
                // The message text depends on the filter type, so each tab explains its own empty
                // state.
                it.text = getString(accountViewModel.filterType.getEmptyTabMessage())
                it.visibility = if (accounts.isNotEmpty()) View.GONE else View.VISIBLE
            }
        },

                { requireBaseActivityFromFragment(this).showLoadingIndicator()
                    // Both views are hidden while loading; the success path makes the list visible
                    // again and sets the empty text from the result.
                    binding?.itemList?.visibility = View.GONE
                    binding?.emptyText?.visibility = View.GONE},

                requireBaseActivityFromFragment(this)::hideSpinner,

                {
                    // Failures are only logged, with the activity and the error passed to
                    // appendError; the views keep whatever state they were left in.
                    logDebug(AccountErrorMessages.appendError(
                            requireBaseActivityFromFragment(this),it, errorPrefix = "Error while loading accounts: ",error = it))
                })
    }

    override fun onDestroyView() {

        binding = null
        super.onDestroyView()
    }

    companion object {

        const val INITIAL_VALUE = 0
    }
}
