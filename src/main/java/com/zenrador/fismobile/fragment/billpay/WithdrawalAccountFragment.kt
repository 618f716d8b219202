/*
 * Shows a one-button screen bound to the activity-shared bill-pay state, and sends the user to
 * edit the withdrawal account only after a two-factor decision. Pressing the button checks the
 * direct-deposit feature flag. If the flag allows it, the button asks the shared two-factor view
 * model for a decision. That decision comes back through actionEvent, observed in onViewCreated,
 * and each outcome or error is turned into a navigation. A fragment result carrying restartMfaFlow
 * runs the same check again once the fragment is resumed. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.common.setResultListener
import com.zenrador.fismobile.api.model.isAccountLocked
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.SingleButtonBinding
import app.parallel.FeatureFlag
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.login.ui.ActionOutcomes
import app.payment.BillPayState
import app.profile.ProfileViewModel
import profile.TwoFaViewModel
import androidx.core.os.bundleOf

class WithdrawalAccountFragment : Fragment() {

    companion object {
        const val DEFAULT_ARG = 0
    }

    /**
     * Scoped to the activity, so every fragment of that activity that asks for BillPayState gets
     * this same instance; the lazy is unsynchronised and is first read from lifecycle callbacks.
     */
    private val viewModel: BillPayState by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(BillPayState::class, null, { activity as ViewModelStoreOwner }, null) as BillPayState
    }
    /**
     * Also scoped to the activity; request2faUpdate is called on it, and its actionEvent carries
     * the result this fragment reacts to.
     */
    private val twoFaViewModel: TwoFaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(TwoFaViewModel::class, null, { activity as ViewModelStoreOwner }, null) as TwoFaViewModel
    }
    /**
     * Nullable because the view is shorter-lived than the fragment; it is set in onCreateView and
     * cleared in onDestroyView, so later code reaches it only through ?.
     */
    private var binding: SingleButtonBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SingleButtonBinding.inflate(inflater, container, false).apply {
            // Gives the layout's viewModel variable the shared state so data-binding expressions
            // read from it.
            viewModel = this@WithdrawalAccountFragment.viewModel
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Four callbacks follow: success with the action, start of loading (spinner shown), end of
        // loading (spinner hidden), and error.
        twoFaViewModel.actionEvent.observe(
            viewLifecycleOwner,
            { action: TwoFaAction? ->
                when (action) {
                    // No second factor is needed, so the edit screen opens directly.
                    TwoFaAction.NONE -> {
                        navigateTo(R.id.bill_pay_edit_withdrawal_account)
                    }
                    // The action is refused: the blocked screen gets the locked-out message and a
                    // back action that forces logout.
                    TwoFaAction.BLOCK -> {
                        navigateTo(
                            R.id.cannot_proceed_action,
                            bundleOf(
                                Pair(
                                    "MESSAGE_KEY",
                                    getString(R.string.user_account_is_locked_out)
                                ),
                                Pair(
                                    "BACK_BUTTON_ACTION", ActionOutcomes.ActionOutcome.FORCE_LOGOUT
                                )
                            )
                        )
                    }
                    else -> {
                        // Every other action, null included, first lets the user pick how the code
                        // is delivered.
                        navigateTo(R.id.payment_2fa_select_code_delivery_fragment)
                    }
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { apiException: ApiException? ->
                when {
                    // Checked first, so a 401 forces logout even when the error would also count
                    // as locked; this bundle carries no MESSAGE_KEY.
                    apiException?.errorResponse?.code == 401 -> navigateTo(
                        R.id.cannot_proceed_action,
                        bundleOf(
                            Pair(
                                "BACK_BUTTON_ACTION",
                                ActionOutcomes.ActionOutcome.FORCE_LOGOUT
                            )
                        )
                    )
                    // The null check guards the isAccountLocked extension call.
                    apiException != null && apiException.isAccountLocked() -> navigateTo(
                        R.id.cannot_proceed_action,
                        bundleOf(
                            Pair(
                                "MESSAGE_KEY",
                                getString(R.string.user_account_is_locked_out)
                            ),
                            Pair(
                                "BACK_BUTTON_ACTION", ActionOutcomes.ActionOutcome.FORCE_LOGOUT
                            )
                        )
                    )
                    else -> requireBaseActivityFromFragment().showApiError(apiException)
                }
            }
        )
        // The account shown is the employee record's, which the shared profile view model loads
        // (profileState, as the opportunity withdrawal form reads it) and the edit screen's save updates.
        getSharedViewModel(ProfileViewModel::class, null, { activity as ViewModelStoreOwner }, null).profileState.observe(
            viewLifecycleOwner, onSuccess = { user -> if (user != null) binding?.viewModel = viewModel.also { it.user = user } })
        // binding was set in onCreateView just before this, so the listener is attached.
        binding?.confirmButton?.setOnClickListener {
            openWithdrawalAccountEdit()
        }
    }

    /**
     * The flag is checked on every call, both from the button and from the restart result, so a
     * flag that has been withdrawn shows an error instead of starting 2FA.
     */
    fun openWithdrawalAccountEdit() {
        if (viewModel.flagProvider.hasAccessRight(FeatureFlag.UpdateDirectDepositInfo)) {
            // Passes the edit destination id along with the 2FA request.
            twoFaViewModel.request2faUpdate(R.id.bill_pay_edit_withdrawal_account)
        } else {
            requireBaseActivityFromFragment().showErrorRes(R.string.edit_profile_reimb_method_direct_deposit_error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so there is one listener for each fragment instance rather than
        // one for each view.
        setResultListener(this) { _: String, bundle: Bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            // Waits until the fragment is resumed. For example, a bundle with restartMfaFlow=true
            // that arrives while another screen is on top reruns the check only after the user
            // comes back; a missing key reads as false and does nothing.
            lifecycleScope.launchWhenResumed {
                if (restartMfaFlow) {
                    openWithdrawalAccountEdit()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not held.
        binding = null
        super.onDestroyView()
    }
}
