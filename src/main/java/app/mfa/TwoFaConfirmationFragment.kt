/*
 * Base screen for confirming a one-time code sent by email or SMS, with subclasses supplying the
 * view model and the success step. onCreateView inflates the layout and binds the view model's
 * viewState. onViewCreated clears the code, fills the title and destination text for the saved
 * delivery option, wires the three click listeners and observes three view model events. Both
 * code-sent events and the verification response share the spinner callbacks and send failures to
 * handleApiError. That handler either navigates to an unable-to-proceed screen, shows a restart
 * dialog or shows an error dialog.
 */
package app.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.setResult
import com.zenrador.fismobile.api.model.isAccountLocked
import com.zenrador.fismobile.api.model.isInvalidCode
import com.zenrador.fismobile.api.model.isMfaRestartRequired
import com.zenrador.fismobile.api.model.isTryAgainLater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavOptions
import app.login.ui.ActionOutcomes.ActionOutcome
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import app.dialog.AlertDialogFragment as MessageDialog
import app.common.FormatUtils
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.dialog.DialogHelper
import androidx.core.os.bundleOf
import app.databinding.SignUpContentBinding
import profile.TwoFaViewModel
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.navigateWithOptions
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.click.ClickDispatcher
import app.login3.LoginViewModel
import signup.viewmodel.DeliveryMethod2
import app.listeners2.DispatchingClickListener
import app.click.MultiActionClickListener

/**
 * Base fragment of the 2FA flow that confirms the code sent by email or SMS.
 */

abstract class TwoFaConfirmationFragment : Fragment() {

    /**
     * Called only when responseEvent delivers TwoFaResponse.SUCCESS, so the subclass decides where
     * the flow goes next.
     */
    abstract fun onVerificationSuccess()

    /**
     * Read in onCreateView and onViewCreated, so it must be usable before the view is created.
     */
    abstract val viewModel2: TwoFaViewModel

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    var binding: SignUpContentBinding? = null

    /** The two-factor view model of the screen (the subclass's). */
    fun getTwoFaViewModel(): TwoFaViewModel = viewModel2

    /**
     * Lazily resolved against the hosting activity, so it is shared with other fragments of that
     * activity and needs the fragment attached when first read.
     */
    val loginViewModel: LoginViewModel by lazy { getSharedViewModel(LoginViewModel::class, null, { activity as ViewModelStoreOwner }, null) }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Shows an OK-only dialog through the base activity and is the success callback of both
         * code-sent events.
         */
        fun showCodeSentMessage(fragment: TwoFaConfirmationFragment) = requireBaseActivityFromFragment(fragment)
                .showDialogFragment(MessageDialog.create(fragment.getString(R.string.two_fa_code_sent), null, arrayOf(fragment.getString(android.R.string.ok))), true)

        /**
         * Only exceptions whose errorResponse code is 500 are tested against the three predicates,
         * in order, so the first match wins. For example, a 500 that is an invalid code opens the
         * unable-to-proceed screen with the incorrect-code message. A 400 with the same
         * description skips the block and reaches the fallback dialog.
         */
        fun handleApiError(fragment: TwoFaConfirmationFragment, e: ApiException?) {
            if (e != null && e.errorResponse?.code == 500) {
                when {
                    e.isInvalidCode() -> {
                        navigateTo(fragment, R.id.two_factor_unable_proceed_action,
                            bundleOf("MESSAGE_KEY" to FormatUtils.nullIfBlank(fragment.getString(R.string.mfa_error_incorrect_confirmation_code)),
                                "BACK_BUTTON_ACTION" to ActionOutcome.CLOSE_FRAGMENT))
                        return
                    }
                    // A locked account or a try-later error leads to the login-unsuccessful
                    // screen, whose back action forces a logout.
                    e.isAccountLocked() || e.isTryAgainLater() -> {
                        navigateTo(fragment, R.id.unable_proceed_login_fragment,
                            bundleOf("TITLE_MESSAGE" to fragment.getString(R.string.login_unsuccessful),
                                "BACK_BUTTON_ACTION" to ActionOutcome.FORCE_LOGOUT))
                        return
                    }
                    e.isMfaRestartRequired() -> {
                        // The restart runs only in onDismiss, so the flow restarts after the user
                        // closes the message.
                        DialogHelper.showMessageDialog(fragment, fragment.getString(R.string.two_fa_restart_message),
                            onDismiss = { fragment.restartMfaFlow() })
                        return
                    }
                }
            }
            // Fallback for every error not routed above. A description from the server is passed
            // through nullIfBlank, cut to at most 63 characters by StringTruncator, then passed through
            // nullIfBlank again. A null exception or a missing description shows the generic
            // unknown-error text instead.
            requireBaseActivityFromFragment(fragment).showErrorDialog(message = e?.errorResponse?.description?.let { FormatUtils.nullIfBlank(it) }?.let { FormatUtils.nullIfBlank(it.take(63)) } ?: fragment.getString(R.string.unknown_error_message))
        }
    }

    /**
     * Posts a result bundle with the restartMfaFlow flag set. It is open so that a subclass can
     * restart the flow another way.
     */
    open fun restartMfaFlow() {
        setResult(bundleOf("restartMfaFlow" to true), this)
    }

    /**
     * Binds viewState into the layout before storing the binding, so data-bound views read the
     * view model from the start.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = SignUpContentBinding.inflate(inflater, container, false).also {
        it.viewModel = viewModel2.viewState
        binding = it
    }.root

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.errorView?.visibility = View.GONE
        val viewState = viewModel2.viewState
        // Empties the code each time the view is rebuilt, such as when the screen returns from the
        // back stack.
        viewState.otpCode.set("")
        // Any other delivery option leaves the title, destination and hint as the layout defines
        // them.
        when (viewState.savedDeliveryOption) {
            DeliveryMethod2.EMAIL -> {
                binding?.signupVerificationTitle?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.signupVerificationTitle?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_email)
                // Shows the masked form of the stored email address rather than the full address.
                binding?.emailCode?.text = FormatUtils.maskEmail(viewState.emailAddress.get())
                binding?.codeHint?.text = getString(R.string.sign_up_verification_confirmation_enter_email_code)
            }
            DeliveryMethod2.SMS -> {
                binding?.signupVerificationTitle?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.signupVerificationTitle?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_mobile)
                // Shows the selected phone formatted by formatPhone with an empty second argument.
                binding?.emailCode?.text = FormatUtils.formatPhone(viewState.selectedPhone.get(), "")
                binding?.codeHint?.text = getString(R.string.sign_up_verification_confirmation_enter_sms_code)
            }
            else -> {
            }
        }

        binding?.imgBack?.setOnClickListener(DispatchingClickListener(16, this))
        binding?.resendCode?.setOnClickListener(MultiActionClickListener(9, this))
        binding?.nffVerify?.setOnClickListener(ClickDispatcher(12, this))

        // Each observe call takes, in order, a success handler, showSpinner, hideSpinner and an
        // error handler.
        getTwoFaViewModel().emailOtpEvent.observe(viewLifecycleOwner, { showCodeSentMessage(this) },
                requireBaseActivityFromFragment(this)::showSpinner,
                requireBaseActivityFromFragment(this)::hideSpinner,
                { handleApiError(this, it) })

        getTwoFaViewModel().smsOtpEvent.observe(viewLifecycleOwner, { showCodeSentMessage(this) },
                requireBaseActivityFromFragment(this)::showSpinner,
                requireBaseActivityFromFragment(this)::hideSpinner,
                { handleApiError(this, it) })

        getTwoFaViewModel().responseEvent.observe(viewLifecycleOwner, {
            if (it == TwoFaResponse.SUCCESS) {
                onVerificationSuccess()
            }
            else {
                // EXPIRED and ERROR or null each pick a message. Any other non-success value
                // returns from the observer without navigating.
                val message = when (it) {
                    TwoFaResponse.EXPIRED -> getString(R.string.two_fa_code_expired)
                    TwoFaResponse.ERROR, null -> getString(R.string.two_fa_code_not_valid)
                    else -> return@observe
                }
                val action = ActionOutcome.CLOSE_FRAGMENT
                // setPopUpTo with inclusive true pops up to and including this destination if it
                // is already on the back stack. This keeps repeated failures from stacking copies
                // of the screen.
                navigateWithOptions(this, R.id.two_factor_unable_proceed_action, bundleOf("MESSAGE_KEY" to FormatUtils.nullIfBlank(message), "BACK_BUTTON_ACTION" to action),
                        NavOptions.Builder()
                                .setPopUpTo(R.id.two_factor_unable_proceed_action, true)
                                .build())
            }
        }, requireBaseActivityFromFragment(this)::showSpinner,
                requireBaseActivityFromFragment(this)::hideSpinner,
                { handleApiError(this, it) })
    }

    final override fun onDestroyView() {
        // The binding is cleared before super so the fragment does not keep its views past their
        // lifetime.
        binding = null
        super.onDestroyView()
    }
}
