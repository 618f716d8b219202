/*
 * Shows the two-factor code delivery choices for the opportunities flow and starts sending the
 * code. It binds the layout to the activity-scoped TwoFaViewModel's viewState and wires the option
 * boxes and buttons to it. The fragment then observes the SMS and email OTP events. On success, it
 * stores the chosen method and opens the enter-code screen; on failure, handleApiError decides
 * between a dialog, the unable-to-proceed screen or the activity's generic error display. If the
 * view state reports no usable option, it goes straight to the unable-to-proceed screen.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.webview.setPopUpTo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrador.fismobile.api.model.isAccountDisabled
import com.zenrador.fismobile.api.model.isAccountLocked
import com.zenrador.fismobile.api.model.isCodeNotSent
import com.zenrador.fismobile.api.model.isMfaRestartRequired
import com.zenrador.fismobile.api.model.isTryAgainLater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.common.UiExtensionsKt.navigateWithOptions
import app.common.navigateWithOptions
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.ChecklistBinding
import app.dialogs.showMessageDialog
import androidx.core.os.bundleOf
import app.listeners2.CheckedChangeListener
import app.listeners2.DispatchingClickListener
import app.listeners2.NavigateBackLambda
import app.listeners2.PopToSelectCodeDeliveryWithSaveLambda
import app.listeners2.SelectCodeDeliveryRestartFlowLambda
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavOptions.Builder as NavOptionsBuilder
import app.login.ui.ActionOutcomes.ActionOutcome
import profile.TwoFaViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import signup.viewmodel.DeliveryMethod2
import signup.viewmodel.SignupDeliveryOptionsViewModel as TwoFaViewState

class OpportunitySelectCodeDeliveryFragment : Fragment() {
    /**
     * Holds the views only between onCreateView and onDestroyView; it is null outside that window.
     */
    private var binding: ChecklistBinding? = null


    /**
     * The owner lambda scopes the ViewModel to the activity, so other fragments there share the
     * same viewState. With LazyThreadSafetyMode.NONE, it is resolved on first access and must only
     * be touched from the main thread.
     */
    private val viewModelLazy: Lazy<TwoFaViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(TwoFaViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    val viewModel: TwoFaViewModel get() = viewModelLazy.value

    companion object {

        /**
         * Passed to every option box's CheckedChangeListener, together with that box's own index.
         */
        const val INITIAL_INDEX = 0

        // Errors carrying a server response get dedicated handling; everything else goes to the generic error display.
        @JvmStatic
        fun handleApiError(fragment: OpportunitySelectCodeDeliveryFragment, e: ApiException?) {
            when {

                // A null exception fails this test through the safe call and goes straight to the
                // generic display below.
                e?.errorResponse != null -> {
                    when {
                        // The dialog shows the server's own description, and dismissing it
                        // navigates back.
                        e.isCodeNotSent() -> {
                            fragment.showMessageDialog(e.errorResponse.description,
                                onDismiss = NavigateBackLambda(fragment))
                            return
                        }

                        // These three cases share one locked-out message. The error screen's back
                        // button is set to force a logout.
                        e.isAccountDisabled() || e.isAccountLocked() || e.isTryAgainLater() -> {
                            val messageKey = "MESSAGE_KEY" to fragment.getString(R.string.user_account_is_locked_out)
                            val backButtonAction = "BACK_BUTTON_ACTION" to ActionOutcome.FORCE_LOGOUT
                            fragment.navigateWithOptions(
                                R.id.two_factor_unable_proceed_action,
                                bundleOf(messageKey, backButtonAction),
                                PopToSelectCodeDeliveryWithSaveLambda.INSTANCE
                            )
                            return
                        }

                        // Dismissing this dialog restarts the selection flow through
                        // SelectCodeDeliveryRestartFlowLambda.
                        e.isMfaRestartRequired() -> {
                            fragment.showMessageDialog(
                                fragment.getString(R.string.two_fa_restart_message),
                                onDismiss = SelectCodeDeliveryRestartFlowLambda(fragment)
                            )
                            return
                        }
                    }
                }
            }

            // Reached for a null exception, a missing errorResponse, or a response that matches
            // none of the checks. Each handled branch above returns, so an error is never shown
            // twice.
            fragment.requireBaseActivityFromFragment().showApiError(e, null)
        }


    }

    fun selectVerificationType(verificationType: DeliveryMethod2) {
        // Only SMS and EMAIL are accepted; any other value throws before the shared state is
        // changed.
        if (verificationType !in listOf(DeliveryMethod2.SMS, DeliveryMethod2.EMAIL)) {
            throw IllegalArgumentException("Invalid VerificationType $verificationType")
        }
        // Written before navigating so the enter-code screen reads the chosen method from the
        // shared view state.
        viewModel.viewState.verificationType = verificationType
        NavHostFragment.findNavController(this).navigate(R.id.opportunity_2fa_enter_code_fragment, null, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChecklistBinding.inflate(inflater, container, false)
        binding!!.setViewModel(viewModel.viewState)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vs: TwoFaViewState = viewModel.viewState

        binding?.apply {
            progress.visibility = View.GONE
            // listOfNotNull drops absent boxes, so indices are compacted: if secondOptionBox were
            // null, thirdOptionBox would get index 1.
            listOfNotNull(binding?.firstOptionBox, binding?.secondOptionBox, binding?.thirdOptionBox).forEachIndexed { index, it ->
                it.setOnCheckedChangeListener(
                    app.listeners2.CheckedChangeListener(
                        index,
                        INITIAL_INDEX,
                        vs
                    )
                )
            }
        }

        // Both OTP events share the activity spinner hooks and the same error routing. Only the
        // success callback differs, choosing SMS or EMAIL.
        viewModel.smsOtpEvent.observe(viewLifecycleOwner, onSuccess = { selectVerificationType(DeliveryMethod2.SMS) },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onLoaded = requireBaseActivityFromFragment()::hideSpinner,
            onError = { error -> handleApiError(this, error) })
        viewModel.emailOtpEvent.observe(viewLifecycleOwner, onSuccess = { selectVerificationType(DeliveryMethod2.EMAIL) },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onLoaded = requireBaseActivityFromFragment()::hideSpinner,
            onError = { error -> handleApiError(this, error) })

        // Checked after the observers are registered. It sends the user to the error screen with
        // this fragment's pop-up options, and the back button there is set to return to the
        // opportunity screen.
        if (!viewModel.viewState.isAnyOptionAvailable()) {
            navigateWithOptions(
                R.id.two_factor_unable_proceed_action,
                bundleOf(
                    "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                    "BACK_BUTTON_ACTION" to ActionOutcome.OPPORTUNITY_FRAGMENT
                ),
                SelectCodeDeliveryNavOptions
            )
        }

        // The two buttons get dispatching listeners with different numeric arguments; only the
        // secondary one also receives the view state.
        binding?.secondaryButton?.setOnClickListener(app.fragment.DispatchingClickListener(13, vs, this))
        binding?.primaryButton?.setOnClickListener(app.listeners2.DispatchingClickListener(2, this))


    }

    override fun onDestroyView() {
        // Releases the view references so the binding does not outlive the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    private object SelectCodeDeliveryNavOptions : (NavOptionsBuilder) -> Unit {
        override fun invoke(builder: NavOptionsBuilder) {
            // Used when navigating to the unable-to-proceed screen, this sets the back-stack
            // pop-up target to the select-code-delivery destination.
            builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false)
        }
    }

}
