/*
 * Shows one account's transactions in a list, with a filter dialog and an empty-state toggle. The
 * fragment arguments supply the account and an action status, and both are handed to the
 * TransactionListViewModel. The loading, account and details view models are shared with the host
 * activity through Koin. onViewCreated sets up the adapter, the listeners and the observers, and
 * every list or account update reaches the adapter through getTransactionAdapter. Each change to
 * the items ends in updateEmptyState. Tapping a transaction stores it and its account in the
 * shared details view model before navigating.
 */
package com.zenrador.fismobile.fragment.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import app.account.viewmodel.AccountDetailsViewModel
import app.account.viewmodel.LoadingCounterViewModel as LoadingViewModel
import app.databinding.SearchInputBinding
import filterdialog.FilterDialogFragment
import app.fragment.ErrorMessages.appendError
import app.base.ObserverCallback as StateObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.transaction.TransactionDetailViewModel as TransactionDetailsViewModel
import app.transaction.TransactionListViewModel
import transactions.ui.SetAccountsLambda as AccountsUpdate
import transactions.ui.SearchEditorActionListener as EditorActionHandler
import transactions.ui.TransactionDateComparator as TransactionComparator
import transactions.ui.TransactionAdapter as TransactionListAdapter
import app.listeners2.DispatchingClickListener
import util.hide
import util.navigate
import util.navigationStack
import util.reveal
import app.click.MultiActionClickListener as ViewClickHandler
import androidx.databinding.DataBindingUtil

class TransactionsFragment : Fragment() {
    /**
     * Set in onCreateView. Every use goes through ?., so calls made while it is null do nothing.
     */
    @JvmField var binding: SearchInputBinding? = null
    @JvmField var filterDialogFragment: FilterDialogFragment? = null

    /**
     * Read without locking. requireArguments throws if the fragment has no arguments, and !!
     * throws if the ACCOUNT_KEY entry is missing.
     */
    private val account: Account by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }

    /**
     * getBoolean yields false when the ACTION_STATUS entry is absent.
     */
    private val actionStatus: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean("ACTION_STATUS")
    }

    private val loadingViewModel: LoadingViewModel by sharedViewModel()

    // The account and the action status are handed to the view model on creation
    private val transactionsViewModel: TransactionListViewModel by viewModel { parametersOf(account, actionStatus) }

    /**
     * The instance is activity-scoped, so values set here before navigating stay readable by other
     * screens of the same activity.
     */
    private val transactionDetailsViewModel: TransactionDetailsViewModel by sharedViewModel()

    private val accountsViewModel: AccountDetailsViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<SearchInputBinding>(inflater, R.layout.fragment_transactions, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The transaction and account are stored before navigate runs, so the destination screen
        // already has them when it is created.
        binding?.listView?.adapter = TransactionListAdapter { transaction, account ->
            transactionDetailsViewModel.transaction = transaction
            transactionDetailsViewModel.account = account

            navigate(R.id.transaction_details_fragment)
        }

        binding?.listView?.layoutManager = LinearLayoutManager(context)

        // The dialog starts from the entries returned by loadEntries. Its callback hands the
        // chosen entries back to the view model and then refreshes the empty state.
        filterDialogFragment = FilterDialogFragment(transactionsViewModel.loadEntries()){ entries ->
            transactionsViewModel.onEntriesMerged(entries)
            updateEmptyState()
        }

        binding?.menuButton?.setOnClickListener(DispatchingClickListener(15, this))

        binding?.backButton?.setOnClickListener(ViewClickHandler(8, this))

        binding?.inputField?.setOnEditorActionListener(EditorActionHandler(0, this))

        // A null account list is replaced by an empty one. If no TransactionListAdapter is
        // attached, the update is dropped.
        accountsViewModel.accountsList.observe(viewLifecycleOwner, { accounts ->
            getTransactionAdapter()?.let { adapter ->
                adapter.setAccounts(AccountsUpdate(adapter, accounts ?: listOf()))
            }
        })

        // Besides the data callback, this observe call takes loadingViewModel's startLoading and
        // finishLoading as the third and fourth arguments, and an error callback last.
        transactionsViewModel.transactions.observe(
            viewLifecycleOwner,
            { data ->
                getTransactionAdapter()?.setItems((data ?: listOf()).sortedWith(TransactionComparator()))

                updateEmptyState()
            },
            loadingViewModel::startLoading,
            loadingViewModel::finishLoading,
            { exception ->
                logError(appendError(navigationStack(), exception, null, "Error loading transactions: ", exception))
            }
        )

        transactionsViewModel.itemsState.observe(viewLifecycleOwner, StateObserver(7, this))
    }

    /**
     * isEmpty is true only when an adapter exists with zero items. With no adapter, null == 0 is
     * false, so the else branch runs; its calls then do nothing because binding or its views are
     * null.
     */
    fun updateEmptyState() {
        val isEmpty = getTransactionAdapter()?.itemCount == 0

        if(isEmpty) {
            binding?.emptyText?.let(View::reveal)
            binding?.listView?.let(View::hide)
        }
        else {
            binding?.emptyText?.let(View::hide)
            binding?.listView?.let(View::reveal)
        }
    }

    override fun onDestroyView() {
        // The filter dialog is dropped with the view; a new one is built when the view is
        // recreated.
        filterDialogFragment = null
        super.onDestroyView()
    }

    /**
     * Returns null when binding is null, no adapter is set, or the adapter is of another type.
     */
    fun getTransactionAdapter(): TransactionListAdapter? =
        binding?.listView?.adapter as? TransactionListAdapter

    /** The filter dialog (held in filterDialogFragment); the filter button shows it. */
    val filterDialog: FilterDialogFragment?
        get() = filterDialogFragment

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
