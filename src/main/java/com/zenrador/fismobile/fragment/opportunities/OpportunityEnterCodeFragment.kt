/*
 * Runs the one-time code entry step that must be passed before the opportunity withdrawal account
 * screen, using a TwoFaViewModel shared through the host activity. When the view is created it
 * clears the code, fills the headings from the chosen delivery method and attaches the button
 * listeners. It then observes three view model events: sending the email code, sending the SMS
 * code, and checking the code. A successful check moves on to the withdrawal account screen, and
 * failures go to an unable-to-proceed screen or an error dialog through handleApiError. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.opportunities

import app.webview.setPopUpTo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrador.fismobile.api.model.isAccountLocked
import com.zenrador.fismobile.api.model.isInvalidCode
import com.zenrador.fismobile.api.model.isMfaRestartRequired
import com.zenrador.fismobile.api.model.isTryAgainLater
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.beneficiaries.ActionClickListener
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.navigateWithOptions
import app.common.navigateWithOptions
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.SignUpContentBinding
import app.dialog.AlertDialogFragment.Factory as DialogBuilder
import androidx.core.os.bundleOf
import app.fragment.FragmentClickListener
import app.common.FormatUtils
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.listeners2.DispatchingClickListener
import app.listeners2.EnterCodeRestartFlowLambda
import app.login3.LoginViewModel
import app.login.ui.ActionOutcomes.ActionOutcome
import app.dialog.DialogHelper
import profile.TwoFaViewModel
import signup.viewmodel.DeliveryMethod2
import androidx.core.text.HtmlCompat

// Verification code entry before the opportunity withdrawal account screen
class OpportunityEnterCodeFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses ?. and does nothing
     * when no view exists.
     */
    private var binding: SignUpContentBinding? = null
    /**
     * Fetched from the activity's ViewModelStore rather than the fragment's, so the delivery
     * method, email address and phone read below hold whatever other screens in the same activity
     * stored there. Lazy creation needs the fragment to be attached to an activity on first
     * access.
     */
    val viewModel: TwoFaViewModel by lazy {
        getSharedViewModel(TwoFaViewModel::class, null, { activity as ViewModelStoreOwner }, null) as TwoFaViewModel
    }
    val loginViewModel: LoginViewModel by lazy {
        getSharedViewModel(LoginViewModel::class, null, { activity as ViewModelStoreOwner }, null) as LoginViewModel
    }

    /**
     * A blank message is passed as null under MESSAGE_KEY. The navigation options pop the back
     * stack up to the code delivery selection destination, so this screen is removed along with
     * it.
     */
    private fun showUnableToProceed(messageResId: String, backAction: ActionOutcome) {
        val args = bundleOf(
            Pair("MESSAGE_KEY", FormatUtils.nullIfBlank(messageResId)),
            Pair("BACK_BUTTON_ACTION", backAction),
        )

        navigateWithOptions(R.id.two_factor_unable_proceed_action, args) {
            it.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false)
        }
    }

    companion object {
        private const val defaultIndex = 0

        /**
         * Used for successful email and SMS sends: a dialog with a single OK button and no click
         * handler.
         */
        private fun showCodeSentMessage(fragment: OpportunityEnterCodeFragment) {
            val fragmentActivity = fragment.requireBaseActivityFromFragment()
            val messageResId = fragment.getString(R.string.two_fa_code_sent)
            val dialog = DialogBuilder.create(
                message = messageResId,
                buttons = arrayOf(fragment.getString(android.R.string.ok)),
                onClick = null
            )
            fragmentActivity.showDialogFragment(dialog, true)
        }

        /**
         * Specific handling applies only when the error response code is 500, and the checks run
         * in order: invalid code, then locked or try-again-later, then MFA restart. A null
         * exception, any other code, or a 500 that matches none of the checks falls through to the
         * generic error dialog.
         */
        private fun handleApiError(fragment: OpportunityEnterCodeFragment, e: ApiException?) {
            if (e?.errorResponse?.code == 500) {
                if (e.isInvalidCode()) {
                    val messageResId = fragment.getString(R.string.mfa_error_incorrect_confirmation_code)
                    fragment.showUnableToProceed(messageResId, ActionOutcome.CLOSE_FRAGMENT)
                    return
                }
                // For example, a 500 for a locked account opens unable_proceed_login_fragment with
                // FORCE_LOGOUT as the back action, without the pop-up options used by
                // showUnableToProceed.
                if (e.isAccountLocked() || e.isTryAgainLater()) {
                    val messageResId = fragment.getString(R.string.user_account_is_locked_out)
                    val args = bundleOf(
                        Pair("MESSAGE_KEY", messageResId),
                        Pair("TITLE_KEY", false),
                        Pair("BACK_BUTTON_ACTION", ActionOutcome.FORCE_LOGOUT),
                    )

                    fragment.navigateTo(R.id.unable_proceed_login_fragment, args)
                    return
                }
                if (e.isMfaRestartRequired()) {
                    // The positive dialog result runs EnterCodeRestartFlowLambda for this
                    // fragment.
                    DialogHelper.showDialog(fragment, fragment.getString(R.string.two_fa_restart_message), onPositiveResultFragmentListener = EnterCodeRestartFlowLambda(fragment))
                    return
                }
            }

            val fragmentActivity = fragment.requireBaseActivityFromFragment()
            // The description goes through three steps: blank becomes null, HTML is reduced to
            // plain text in compact mode, and blank text becomes null again. So a description of
            // "<b> </b>" ends up using unknown_error_message.
            val errorMessage = (e?.errorResponse?.description?.let { FormatUtils.nullIfBlank(it) }
                ?.let { FormatUtils.nullIfBlank(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()) }
                ?: fragment.getString(R.string.unknown_error_message))
            fragmentActivity.showErrorDialog(message = errorMessage)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout's data-binding variable is the view state, so fields such as otpCode are read
        // straight from the shared view model.
        binding = SignUpContentBinding.inflate(inflater, container, false).apply {
            viewModel = this@OpportunityEnterCodeFragment.viewModel.viewState
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress shown during requests is the activity spinner, so the layout's own loading
        // bar stays hidden.
        binding?.loadingBar?.isGone = true

        viewModel.viewState.apply {
            // Clearing the code each time the view is created means that returning to this screen
            // starts with an empty field.
            otpCode.set("")
            // Any delivery method other than EMAIL or SMS leaves the headings as inflated.
            when (deliveryMethod) {
                DeliveryMethod2.EMAIL -> {
                    binding?.sectionLayout?.title = getString(R.string.sign_up_verification_title)
                    binding?.sectionLayout?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_email)
                    binding?.titleView?.setText(FormatUtils.maskEmail(emailAddress.get()))
                    binding?.subtitleView?.setText(getString(R.string.sign_up_verification_confirmation_enter_email_code))
                }

                DeliveryMethod2.SMS -> {
                    binding?.sectionLayout?.title = getString(R.string.sign_up_verification_title)
                    binding?.sectionLayout?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_mobile)
                    binding?.titleView?.setText(FormatUtils.formatPhone(selectedPhone.get(), ""))
                    binding?.subtitleView?.setText(getString(R.string.sign_up_verification_confirmation_enter_sms_code))
                }

                else -> {}
            }
        }

        binding?.nextButton?.setOnClickListener(FragmentClickListener(this, 28))

        binding?.actionButton?.setOnClickListener(ActionClickListener(this, 26))

        binding?.topButton?.setOnClickListener(DispatchingClickListener(1, this))

        // The two activity method references are bound once, when observe is called, so the
        // activity must be available in onViewCreated.
        viewModel.emailOtpEvent.observe(
            viewLifecycleOwner,
            { showCodeSentMessage(this) },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { handleApiError(this, it) },
        )

        viewModel.smsOtpEvent.observe(
            viewLifecycleOwner,
            { showCodeSentMessage(this) },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { handleApiError(this, it) },
        )

        // Each call to handleApiError passes this fragment to the companion functions, which need
        // a fragment to get strings and navigate.
        viewModel.responseEvent.observe(
            viewLifecycleOwner,
            onSuccess = { response ->
                when (response) {
                    TwoFaResponse.SUCCESS -> {
                        // navigateIfNotCurrent keeps a repeated SUCCESS from navigating again when
                        // the withdrawal account screen is already shown.
                        requireBaseActivityFromFragment().navigateIfNotCurrent(R.id.opportunity_withdrawal_account_fragment)
                    }
                    TwoFaResponse.EXPIRED -> {
                        val messageResId = getString(R.string.two_fa_code_expired)
                        showUnableToProceed(messageResId, ActionOutcome.CLOSE_FRAGMENT)
                    }
                    // A null response is treated the same as ERROR.
                    TwoFaResponse.ERROR, null -> {
                        val messageResId = getString(R.string.two_fa_code_not_valid)
                        showUnableToProceed(messageResId, ActionOutcome.CLOSE_FRAGMENT)
                    }
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { handleApiError(this, it) },
        )
    }

    override fun onDestroyView() {
        // The binding is dropped before super.onDestroyView so that views are not kept after the
        // fragment's view is destroyed.
        binding = null
        super.onDestroyView()
    }
}
