/*
 * Lets the user edit the bill-pay withdrawal bank account. It binds the withdrawal form from the
 * activity-shared BillPayState to input fields and an account-type radio group, and it watches
 * ProfileViewModel.profileFlow. When that flow delivers a non-null profile, the profile is stored
 * on BillPayState, an edit event is tracked and the app pops back to the withdrawal account
 * screen. The back callback is built in onCreateView, registered in onViewCreated and removed in
 * onDestroyView.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.accountactivity.ProfileMapper.getAccountTypeLabel
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter.trackDefaultParameters
import app.beneficiaries.FocusChangeHandler
import app.common.FormViewModel as FormField
import app.common.MaskedAccountNumberTransformation
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.WithdrawalAccountBinding
import app.fragment.ErrorMessages
import app.payment.BillPayState
import app.profile.ProfileViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.profile.AccountType
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import androidx.navigation.fragment.findNavController

class EditWithdrawalAccountFragment : Fragment() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Scoped to the activity, so the withdrawal form and user are the instances other fragments of
     * that activity see. NONE locking is used because it is read from lifecycle and UI callbacks
     * on the main thread.
     */
    private val editViewModel: BillPayState by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(BillPayState::class, null, { activity as ViewModelStoreOwner }, null)
    }

    private val withdrawalViewModel: ProfileViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(ProfileViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Set only between onCreateView and onDestroyView, which is why every access uses safe calls.
     */
    private var binding: WithdrawalAccountBinding? = null
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackDefaultParameters(requireBaseActivityFromFragment().settingsViewModel, AnalyticsEvents.ACCOUNT_EDIT_OPENED)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // On back, the callback first removes itself so it cannot catch the press again. It then
        // pops to bill_pay_withdrawal_account and keeps that destination, dropping only the
        // screens above it.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                this@EditWithdrawalAccountFragment.findNavController()
                    .popBackStack(R.id.bill_pay_withdrawal_account, false)
            }
        }
        return WithdrawalAccountBinding.inflate(inflater, container).also {
            binding = it
            it.account = editViewModel.withdrawalForm
            it.viewModel = withdrawalViewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed.
        backCallback?.also {
            requireBaseActivityFromFragment().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        // A null success value is ignored. Only a real profile counts as a finished edit and
        // closes the screen, while loading toggles the activity spinner.
        withdrawalViewModel.profileFlow.observe(
            viewLifecycleOwner,
            onSuccess = {
                if (it != null) {
                    editViewModel.user = it
                    trackDefaultParameters(requireBaseActivityFromFragment().settingsViewModel, AnalyticsEvents.ACCOUNT_EDITED)
                    findNavController()
                        .popBackStack(R.id.bill_pay_withdrawal_account, false)
                }
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onLoaded = requireBaseActivityFromFragment()::hideSpinner,
            onError = { ex -> logError(ErrorMessages.appendError(requireBaseActivityFromFragment(), ex, null, "Error during updating an employee profile: ", ex)) },
        )

        binding?.titledLayout?.setTitle(getString(R.string.bill_pay_withdrawal_account_title))

        // Each label maps to its AccountType. The selection listener below relies on each option
        // view's tag being that AccountType.
        binding?.contentBinding?.radioButton?.setValue(
            mapOf(
                getString(getAccountTypeLabel(AccountType.CHECKING)) to AccountType.CHECKING,
                getString(getAccountTypeLabel(AccountType.SAVINGS)) to AccountType.SAVINGS
            )
        )

        // listOfNotNull skips fields missing from the binding. The bank name is bound below but
        // gets no masking or focus handler.
        listOfNotNull(
            binding?.footerBinding?.routingNumberConfirm,
            binding?.footerBinding?.accountNumber,
            binding?.footerBinding?.accountNumberConfirm,
            binding?.footerBinding?.routingNumber
        ).forEach { field ->
            field.transformationMethod = MaskedAccountNumberTransformation.INSTANCE
            field.onFocusChangeListener = FocusChangeHandler(1, field)
        }
        // Pairs each form field with its EditText. If the binding is gone, null is passed as the
        // view.
        editViewModel.withdrawalForm.also { form ->
            FormField.bindEditText(form.bankName, binding?.footerBinding?.bankName)
            FormField.bindEditText(form.routingNumberConfirm, binding?.footerBinding?.routingNumberConfirm)
            FormField.bindEditText(form.accountNumber, binding?.footerBinding?.accountNumber)
            FormField.bindEditText(form.accountNumberConfirm, binding?.footerBinding?.accountNumberConfirm)
            FormField.bindEditText(form.routingNumber, binding?.footerBinding?.routingNumber)
        }

        binding?.contentBinding?.radioButton?.apply {
            // The checked view's tag is cast straight to AccountType and written into the shared
            // form.
            setOnSelectedListener { group, checkedId ->
                editViewModel.withdrawalForm.accountType.set(group.findViewById<View>(checkedId).tag as AccountType)
            }
        }
    }

    /**
     * Dropping the binding frees the view hierarchy. The callback is also removed here, along with
     * the removal tied to viewLifecycleOwner.
     */
    override fun onDestroyView() {
        binding = null
        backCallback?.remove()
        super.onDestroyView()
    }
}
