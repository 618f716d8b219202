/*
 * Shows a transfer form for one investment account, seeded from navigation arguments, and reports
 * the outcome of pending transfers. onCreateView copies the argument account and pending amount
 * into the AutoTransferViewModel before inflating the binding, so the layout sees them on first
 * bind. onViewCreated then observes pendingTransferList to show success and error dialogs. It also
 * observes the accounts list and replaces the seeded account with the fresh entry that has the
 * same flexKey.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.AccountDetailsBinding3
import dialog.AppDialog
import app.beneficiaries.TransferInvestmentFragmentArgs
import app.transfer.AutoTransferViewModel
import com.fbas.fismobile.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferInvestmentFragment : Fragment() {
    /**
     * Reads TransferInvestmentFragmentArgs from the fragment arguments on first use. A fragment
     * opened without arguments throws IllegalStateException here.
     */
    private val transferViewModel by NavArgsLazy(TransferInvestmentFragmentArgs::class) {
        arguments
            ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private var binding: AccountDetailsBinding3? = null
    private val investmentViewModelLazy: Lazy<AutoTransferViewModel> = viewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before the binding receives the view model, so the first render has the account
        // and amount. A null pendingtrans leaves amount null.
        investmentViewModel.account =
            transferViewModel.accounts
        investmentViewModel.amount = transferViewModel.pendingtrans?.toDouble()
        val newBinding = AccountDetailsBinding3.inflate(inflater, container, false)
        newBinding.setViewModel(investmentViewModel)
        // Ties the binding to the view lifecycle, so LiveData used in the layout stops updating
        // once the view is destroyed.
        newBinding.lifecycleOwner = viewLifecycleOwner
        binding = newBinding
        return newBinding.root
    }

    private val investmentViewModel: AutoTransferViewModel
        get() {
            return investmentViewModelLazy.value
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Cancel Button
        binding?.cancelButton?.setOnClickListener {
            // Cancel closes the whole host activity, not just this fragment.
            requireActivity().finish()
        }
        //end cancel button

        investmentViewModel.pendingTransferList.observe(
            viewLifecycleOwner,
            onSuccess = {

                if (it?.isNotEmpty() == true) {
                    // Only a non-empty result counts as a completed transfer. The OK button is
                    // handled by TransferInvestmentAction, and the amount field is reset to "0"
                    // once the dialog is requested.
                    requireBaseActivityFromFragment().showDialogFragment(
                        AppDialog.Builder.create(
                            getString(R.string.transfer_sucessful),
                            null,
                            buttons = arrayOf(
                                getString(
                                    R.string.ok
                                )
                            ), onButtonClick = TransferInvestmentAction(this)
                        ),
                        true
                    )
                    binding?.amountInput?.setText("0")
                }

            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onLoaded = requireBaseActivityFromFragment()::hideSpinner,
            onError = { error ->
                val description = error?.errorResponse?.description
                if (description != null) {
                    // A server-supplied description is shown as-is in an error dialog. Without
                    // one, the generic API error display is used.
                    requireBaseActivityFromFragment().showErrorDialog(
                        null,
                        description
                    )
                } else {
                    requireBaseActivityFromFragment().showApiError(error, null)
                }
            })

        // The fresh list must hold an account whose flexKey equals the argument account's flexKey,
        // and the argument account must have a flexKey, or the non-null assertions throw. The
        // match is set on both the binding and the view model, then notifyChange refreshes all
        // bound fields.
        investmentViewModel.accounts.observe(
            this,
            onSuccess = { accounts ->
                binding?.setAccount(accounts!!.firstOrNull { it.flexKey == transferViewModel.accounts?.flexKey!! }!!)
                investmentViewModel.account =
                    accounts!!.firstOrNull { it.flexKey == transferViewModel.accounts?.flexKey!! }!!
                binding?.notifyChange()
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onLoaded = requireBaseActivityFromFragment()::hideSpinner,
            onError = { requireBaseActivityFromFragment().showApiError(it, null) }
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val zero = 0
    }


}
