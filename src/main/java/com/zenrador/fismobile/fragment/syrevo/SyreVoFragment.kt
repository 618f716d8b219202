/*
 * Shows the tax forms for the account passed in the fragment arguments as a list or an empty-state
 * message, and opens a chosen form as a PDF. onCreateView binds the layout to the shared
 * TaxFormViewModel, and onViewCreated sets up the adapter, the saved-state listeners and the
 * observers. onViewCreated also copies the argument account into the companion's selectedAccount,
 * which onDocumentClick reads, so it must run before any click. hasReassociation, set by
 * updateReassociationVisibility, picks the empty-list text.
 */
package com.zenrador.fismobile.fragment.syrevo

import app.account.viewmodel.AccountDetailsViewModel
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import app.common.setGone as gone
import common.parseAsSpannableString
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.show
import app.common.show
import app.common.UiExtensionsKt.showPdf
import app.databinding.RecyclerSpinnerBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxform.TaxFormAdapter
import taxform.TaxFormAdapter.TaxFormDocumentClickListener
import app.syrevo.ui.AccountsLoadedHandler
import app.callbacks.TaxFormViewModel
import app.syrevo.emit
import app.syrevo.loadTaxFormDocument

class SyreVoFragment : Fragment(), TaxFormDocumentClickListener {


    /**
     * Read once, on first access, from the "ACCOUNT_KEY" argument. A missing argument throws at
     * the !! and another Parcelable type throws at the cast. No locking is done.
     */
    val account by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getParcelable<Parcelable>(
        "ACCOUNT_KEY")!! as Account }
    private val accountViewModel: AccountDetailsViewModel by sharedViewModel()
    val syreVoViewModel: TaxFormViewModel by sharedViewModel()
    @JvmField var binding: RecyclerSpinnerBinding? = null
    /**
     * Stays null until a value arrives under "SPINNER_POSITION" in this destination's saved state
     * handle.
     */
    @JvmField var spinnerPosition: Int? = null
    @JvmField var reassociationDefault : Boolean? = false
    @JvmField val items = ArrayList<Account>()
    private var hasReassociation: Boolean? = false

    /**
     * Shows the icon and sets the flag only when reassociationAcct is non-null and not empty.
     * Otherwise the icon is hidden and the flag is false.
     */
    fun updateReassociationVisibility(account : Account) {
        val reassociationAcct = account.reassociationAcct
        val shouldShowIcon = reassociationAcct != null && reassociationAcct.isNotEmpty()
        if (shouldShowIcon) {
            binding?.iconView?.show()
            hasReassociation = true
        } else {
            binding?.iconView?.gone()
            hasReassociation = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerSpinnerBinding.inflate(inflater,
            container, false).apply {
            viewModel = syreVoViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // The binding was assigned just above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("SPINNER_POSITION")?.observe(viewLifecycleOwner) {
            spinnerPosition = it
        }

        // Only the arrival of a value matters: each new value triggers emit(), and the Int itself
        // is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>(
            "SELECTED_ACC_FLEX_ACC_ID")?.observe(viewLifecycleOwner) {
            syreVoViewModel.emit()
        }

        val recyclerView = binding?.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(activity)

        val taxFormAdapter = TaxFormAdapter().apply { listener = this@SyreVoFragment }
        recyclerView?.adapter = taxFormAdapter

        // Must come before both the visibility update and any document click, since both read the
        // shared selectedAccount.
        selectedAccount = account

        // Runs before the taxFormInfos observer is attached, so hasReassociation is already set
        // when the first empty result picks its text. For example, an account with a null
        // reassociationAcct gets your_tax_forms_list_is_empty.
        updateReassociationVisibility(selectedAccount)
        accountViewModel.accountsList.observe(viewLifecycleOwner, AccountsLoadedHandler(this))
        syreVoViewModel.taxFormInfos.observe(viewLifecycleOwner,
            {
                // Null and empty results are handled alike: the title is shown and the list is
                // hidden.
                if (it.isNullOrEmpty()) {
                    binding?.titleView?.show()
                    recyclerView?.gone()
                    binding?.titleView?.text = if (hasReassociation == true) {
                        context?.getString(R.string.your_historical_tax_forms_list_is_empty)
                    } else {
                        context?.getString(R.string.your_tax_forms_list_is_empty)
                    }
                } else {
                    binding?.titleView?.gone()
                    recyclerView?.show()
                    // Replaces the whole item list and redraws every row, with no diffing.
                    taxFormAdapter.items = it
                    taxFormAdapter.notifyDataSetChanged()
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { requireBaseActivityFromFragment().showApiError(it, null) })

        syreVoViewModel.taxFormDocument.observe(viewLifecycleOwner,
            {
                // Passes the loaded document straight to showPdf with the fixed title "Tax Form ".
                showPdf("Tax Form ", it, context)
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { requireBaseActivityFromFragment().showApiError(it, null) })

        // The delivery preference icon (tax_deliveryPreference) opens the delivery preferences over the page (syrevoReplaceLayout)
        binding?.arrowView?.setOnClickListener(app.click.MultiActionClickListener(7, this))
        // The re-association icon opens the historical tax forms (as the statements' logo does),
        // with the information about them over the list
        binding?.iconView?.setOnClickListener {
            // The dispatcher runs first, and then the historical tax forms dialog is shown.
            app.click.ClickDispatcher(11, this).onClick(it)
            requireBaseActivityFromFragment().showDisplayMessageDialog(String.format(getString(R.string.string), "\n\n\n\n").parseAsSpannableString(), getString(R.string.historical_tax_forms))
        }
    }

    override fun onDestroyView() {
        // Every later binding access goes through ?. and does nothing once this is null.
        binding = null
        super.onDestroyView()
    }

    override fun onDocumentClick(documentId: Int) {
        // Uses the companion's selectedAccount, not account, so the document is loaded for
        // whichever account was last stored there.
        syreVoViewModel.loadTaxFormDocument(documentId, selectedAccount.flexAccountId)
    }


    /**
     * Shared by every instance of this fragment. Reading selectedAccount before onViewCreated
     * assigns it throws UninitializedPropertyAccessException.
     */
    companion object SelectedAccountHolder {
        // Account whose tax forms are currently shown
        lateinit var selectedAccount: Account
    }


}
