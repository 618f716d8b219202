/*
 * Lists statements for one account and opens a chosen one as a PDF. onCreateView inflates the
 * binding and ties it to the shared HistoricalStatementsViewModel. onViewCreated then wires the
 * adapter, copies the argument account into the companion's selectedAccount, and observes the
 * statement-list and document requests. Row clicks go back to the view model through
 * onStatementClick using that shared selectedAccount, so onViewCreated must have run first. The
 * historical flag comes from the account's reassociation field and picks which empty-list message
 * appears.
 */
package com.zenrador.fismobile.fragment.statement

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.viewmodel.AccountDetailsViewModel
import app.common.UiExtensionsKt.mainHandler
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.common.UiExtensionsKt.show
import app.common.show
import app.common.UiExtensionsKt.showPdf
import app.databinding.SpinnerListBinding
import app.documents.adapter.StatementsAdapter
import app.statements.HistoricalStatementsViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StatementFragment : Fragment(), StatementsAdapter.OnStatementClickListener {
    /**
     * selectedAccount lives in the companion, so every instance shares it; reading it before
     * onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    companion object SelectedAccountHolder {
        lateinit var selectedAccount: Account
    }

    /** The binding under the name the Java accounts callback reads (the field binding_). */
    @JvmField
    var binding_: SpinnerListBinding? = null
    /**
     * Delegates through the property reference, so the private name and the Java-visible field
     * always hold the same object.
     */
    private var binding: SpinnerListBinding? by this::binding_
    /**
     * Computed on first access only; throws if the "ACCOUNT_KEY" argument is missing, because !!
     * rejects null.
     */
    val accountArg by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }

    private val accountViewModel by sharedViewModel<AccountDetailsViewModel>()
    val statementViewModel: HistoricalStatementsViewModel by sharedViewModel<HistoricalStatementsViewModel>()
    @JvmField
    val statements = arrayListOf<Account>()
    @JvmField
    var pageNumber: Int? = null
    /**
     * Stays false until updateReassociationIcon runs; only the value true changes the empty-list
     * text.
     */
    private var historical: Boolean? = false


    /**
     * The row position is passed unchanged, together with the flexAccountId of the shared
     * selectedAccount.
     */
    override fun onStatementClick(position: Int) {
        statementViewModel.loadStatementDocument(position, selectedAccount.flexAccountId)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SpinnerListBinding.inflate(inflater)
        binding.viewModel = statementViewModel
        // Binds to the view's lifecycle, so data-binding observers stop when the view is destroyed
        // rather than when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        this.binding = binding
        return binding.root
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding?.recyclerList
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(activity)
        }

        val statementAdapter = StatementsAdapter().apply {
            listener = this@StatementFragment
        }

        recyclerView?.adapter = statementAdapter
        // Must run before updateReassociationIcon and any row click, since both read the companion
        // field.
        selectedAccount = accountArg
        updateReassociationIcon(selectedAccount)
        // The account spinner is filled from the accounts list (as SyreVoFragment's); the
        // reassociation logo opens the historical statements
        accountViewModel.accountsList.observe(viewLifecycleOwner, { app.statement.AccountsCallback(this).invoke(it) })
        binding?.logoImage?.setOnClickListener(app.click.ClickDispatcher(8, this))
        // The delivery preference button opens the delivery preferences over the page (statementReplaceLayout)
        binding?.iconImage?.setOnClickListener(app.click.MultiActionClickListener(4, this))

        // The size is read when the posted block runs, not now, so it counts whatever statements
        // holds at that later moment.
        mainHandler.post {
            pageNumber = statements.size
        }


        // The callbacks are passed in order as success, loading start, loading end and error; the
        // spinner and API errors are shown on the hosting base activity.
        statementViewModel.statementsRequest.observe (
            this.viewLifecycleOwner,
            { statements ->
                if (!statements.isNullOrEmpty()) {
                    // Show the recycler view
                    binding?.labelText?.setGone()
                    recyclerView?.show()
                    // The whole list is swapped, so notifyDataSetChanged redraws every row.
                    statementAdapter?.statements = statements
                    statementAdapter?.notifyDataSetChanged()
                } else {
                    // Show the label text
                    binding?.labelText?.show()
                    recyclerView?.setGone()
                    // For example, an account with a non-empty reassociationAcct sets historical
                    // to true, so an empty list shows the historical message instead of the
                    // current one.
                    binding?.labelText?.text = if (historical == true){
                        context?.getString(R.string.your_historical_statement_list_is_empty)
                    }else{
                        context?.getString(R.string.no_current_statements)
                    }
                }
            },
            requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner,
            {requireBaseActivityFromFragment(this).showApiError(it)})



        statementViewModel.documentRequest.observe (
            this.viewLifecycleOwner,
            {
                // data may be null and is handed to showPdf as is, with a fixed title.
                data: ByteArray? ->  showPdf("HSA Statement ", data, context)
            },
            requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner,
            {requireBaseActivityFromFragment(this).showApiError(it)})


    }

    override fun onDestroyView() {
        // Clearing this also clears binding_, so the destroyed view is not held until the next
        // onCreateView.
        binding = null
        super.onDestroyView()
    }

    fun updateReassociationIcon(account: Account) {
        // A null value and an empty string both count as no reassociation.
        val hasReassociation = !account.reassociationAcct.isNullOrEmpty()

        if (hasReassociation) {
            binding?.logoImage?.show()
            historical = true
        } else {
            binding?.logoImage?.setGone()
            historical = false
        }

    }

}
