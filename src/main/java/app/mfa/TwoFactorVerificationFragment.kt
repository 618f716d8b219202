/*
 * Base screen where the user picks how a two-factor code is delivered, with subclasses supplying
 * the view model and what happens once a method is chosen. onCreateView inflates the binding and
 * binds it to the view model's state. onViewCreated wires the checkboxes and buttons to listeners
 * that share that state, observes the SMS and email OTP events, and leaves at once if no delivery
 * option exists. A successful event calls selectCodeDelivery with the matching method, and
 * failures go through handleError, which turns some API error kinds into dialogs or navigation and
 * otherwise shows the activity's generic API error.
 */
package app.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrador.fismobile.api.model.isAccountDisabled
import com.zenrador.fismobile.api.model.isMfaRestartRequired
import com.zenrador.fismobile.api.model.isTryAgainLater
import com.zenrador.fismobile.api.model.isCodeNotSent
import com.zenrador.fismobile.api.model.isAccountLocked
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.popupBackStack
import app.common.requireBaseActivityFromFragment as requireBaseActivity
import app.databinding.ChecklistBinding as TwoFaVerificationBinding
import app.dialogs.showDialog
import app.listeners.ViewStateClickListener
import app.listeners2.CheckedChangeListener
import app.listeners2.DispatchingClickListener
import profile.TwoFaViewModel
import app.login.ui.ActionOutcomes
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import signup.viewmodel.DeliveryMethod2

abstract class TwoFactorVerificationFragment : Fragment() {
    /**
     * Nullable because it is cleared in onDestroyView, and it is read with safe calls so that code
     * running after the view is gone does nothing.
     */
    private var binding: TwoFaVerificationBinding? = null

    abstract val viewModel: TwoFaViewModel

    /**
     * Called only from the OTP success observers, with SMS or EMAIL.
     */
    abstract fun selectCodeDelivery(deliveryMethod: DeliveryMethod2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return TwoFaVerificationBinding.inflate(inflater, container, false).also {
            // The layout binds to the same view state object that is passed to the checkbox and
            // secondary button listeners below.
            it.viewModel = viewModel.viewState
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewState = viewModel.viewState

        binding?.apply {
            progressBar.visibility = View.GONE

            // Each box's index is its position in the filtered list, so with all three present
            // they get 0, 1 and 2.
            listOfNotNull(
                binding?.firstOptionBox,
                binding?.secondOptionBox,
                binding?.thirdOptionBox
            ).forEachIndexed { index, checkBox ->
                checkBox.setOnCheckedChangeListener(
                    CheckedChangeListener(
                        index,
                        1,
                        viewState
                    )
                )
            }
        }

        // The spinner show and hide methods are bound to the hosting activity once, when the
        // observer is registered.
        viewModel.smsOtpEvent.observe(
            viewLifecycleOwner,
            onSuccessListener = { selectCodeDelivery(DeliveryMethod2.SMS) },
            showLoadingIndicatorListener = requireBaseActivity()::showSpinner,
            dismissLoadingIndicatorListener = requireBaseActivity()::hideSpinner,
            onErrorListener = { handleError(it) }
        )
        viewModel.emailOtpEvent.observe(
            viewLifecycleOwner,
            onSuccessListener = { selectCodeDelivery(DeliveryMethod2.EMAIL) },
            showLoadingIndicatorListener = requireBaseActivity()::showSpinner,
            dismissLoadingIndicatorListener = requireBaseActivity()::hideSpinner,
            onErrorListener = { handleError(it) }
        )

        // This check runs after the observers are set up and does not return, so the button
        // listeners below are still attached. Popping the select-code-delivery destination
        // inclusively keeps Back from returning to this screen.
        if (!viewModel.viewState.hasAvailableDeliveryOption()) {
            // no code delivery option is available
            navigateTo(
                R.id.two_factor_unable_proceed_action,
                bundleOf(
                    "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                    "BACK_BUTTON_ACTION" to ActionOutcomes.CLOSE_FRAGMENT
                )
            ) { builder ->
                builder.popUpTo(R.id.two_factor_select_code_delivery_fragment, true, false)
            }
        }

        binding?.secondaryButton?.setOnClickListener(
            ViewStateClickListener(
                16,
                viewState,
                this@TwoFactorVerificationFragment
            )
        )
        binding?.primaryButton?.setOnClickListener(
            DispatchingClickListener(17, this@TwoFactorVerificationFragment)
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no view references past its view's lifetime.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Written as a fragment extension so it can use fragment members from the companion. The
         * checks run in order and the first match wins, so a code-not-sent error is never treated
         * as a lock. Each handled branch returns so the generic error is not shown as well.
         */
        private fun TwoFactorVerificationFragment.handleError(it: ApiException?) {
            it?.errorResponse?.apply {
                if (it.isCodeNotSent()) {
                    // Shows the server's own description, and dismissing the dialog pops back to
                    // the login screen.
                    showDialog(
                        msg = description,
                        onDismissAction = {
                            popupBackStack(R.id.login_screen)
                        }
                    )
                    return
                } else if (it.isAccountDisabled() || it.isAccountLocked() || it.isTryAgainLater()) {
                    // Goes to the same unable-to-proceed destination as the no-option case, but
                    // with the locked-out message and a forced logout on Back.
                    navigateTo(
                        R.id.two_factor_unable_proceed_action,
                        bundleOf(
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                            "BACK_BUTTON_ACTION" to ActionOutcomes.FORCE_LOGOUT
                        )
                    ) { builder ->
                        builder.popUpTo(R.id.two_factor_select_code_delivery_fragment, true, false)
                    }
                    return
                } else if (it.isMfaRestartRequired()) {
                    // A restart pops back to the combined login and MFA screen instead of the
                    // plain login screen.
                    showDialog(
                        msg = getString(R.string.two_fa_restart_message),
                        onDismissAction = {
                            popupBackStack(R.id.login_and_mfa_screen)
                        }
                    )
                    return
                }
            }
            // Reached when the exception or its error response is null, or when no check matches.
            requireBaseActivity().showApiError(it)
        }

        const val NONE = 0
    }
}
