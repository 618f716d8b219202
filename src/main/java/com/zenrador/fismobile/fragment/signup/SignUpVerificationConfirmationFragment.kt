/*
 * Drives the sign-up screen where the user enters a verification code sent by email or SMS. It
 * shares one SignupViewModel scoped to the sign-up navigation graph, binds that model's delivery
 * options to the layout, and fills titles from the chosen delivery method. Two observers react to
 * the resend-code and code-validation responses. Each outcome leads to the unable-to-register
 * screen, the credentials or employee screen, or a dialog. The view binding exists only between
 * onCreateView and onDestroyView, so every view access goes through safe calls.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.logging.logError
import com.zenrador.fismobile.api.model.isAccountDisabled
import com.zenrador.fismobile.api.model.isInvalidCode
import com.zenrador.fismobile.api.model.isMfaRestartRequired
import com.zenrador.fismobile.api.model.isTryAgainLater
import androidx.fragment.app.Fragment

import androidx.core.os.bundleOf
import app.click.ClickDispatcher
import app.click.MultiActionClickListener
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.navigateWithOptions
import app.common.navigateWithOptions
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.databinding.SignUpContentBinding
import app.dialog.DialogHelper
import app.fragment.ErrorMessages
import app.listeners2.DispatchingClickListener
import androidx.navigation.fragment.NavHostFragment

import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.signup.ValidationCodeStatus

import java.net.HttpURLConnection

import app.common.FormatUtils
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import signup.viewmodel.DeliveryMethod2
import app.dialogs.observe
import signup.viewmodel.SignupFlowType
import signup.viewmodel.SignupViewModel

class SignUpVerificationConfirmationFragment : Fragment() {

    // Shared with the other screens of the sign-up navigation graph
    val viewModel: SignupViewModel by lazy {
        // The owner is the back stack entry of sign_up_graph, so every screen in that graph gets
        // the same instance. Because the delegate is lazy, first access must happen once the
        // fragment sits in a NavHost whose back stack holds that graph; otherwise the
        // nav-controller lookup throws.
        getSharedViewModel(
            SignupViewModel::class, null,
            { NavHostFragment.findNavController(this).getBackStackEntry(R.id.sign_up_graph) },
            null
        )
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; null outside that window, hence the safe
     * calls below.
     */
    private var binding: SignUpContentBinding? = null

    /**
     * Sends the user to the unable-to-register screen with the default message, and with a back
     * action that returns to the sign-up fragment rather than closing. The resend observer calls
     * it on a 403 failure.
     */
    fun showUnableToRegister() {
        navigateTo(
            R.id.unable_to_register_fragment,
            bundleOf(
                Pair(
                    "MESSAGE_KEY",
                    getString(R.string.unable_proceed_default_message)
                ),
                Pair(
                    "BACK_BUTTON_ACTION",
                    UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT
                )
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        val binding = SignUpContentBinding.inflate(
            inflater, container, false
        ).apply {
            // The layout's data binding reads the same shared delivery options object that
            // onViewCreated reads and resets.
            setViewModel(this@SignUpVerificationConfirmationFragment.viewModel.credentialsForm.deliveryOptions)
        }
        // Kept in the field so onViewCreated and the observers can reach the views after this
        // method returns.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val signUpFormDeliveryOptions = viewModel.credentialsForm.deliveryOptions

        // Clears any previous code each time the view is created, so coming back to this screen
        // starts with an empty entry.
        signUpFormDeliveryOptions.otpCode.set("")

        // The title texts depend on the delivery method picked earlier in the flow; any other
        // value leaves the layout's own texts in place.
        when (signUpFormDeliveryOptions.deliveryMethod) {
            DeliveryMethod2.EMAIL -> {
                binding?.sectionLayout?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.sectionLayout?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_email)
                // The target address is shown masked, not in full.
                binding?.titleView?.text = FormatUtils.maskEmail(signUpFormDeliveryOptions.emailAddress.get())
                binding?.subtitleView?.text = getString(R.string.sign_up_verification_confirmation_enter_email_code)
            }

            DeliveryMethod2.SMS -> {
                binding?.sectionLayout?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.sectionLayout?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_mobile)
                // The selected phone is passed with an empty second argument to the formatter.
                binding?.titleView?.text = FormatUtils.formatPhone(signUpFormDeliveryOptions.selectedPhone.get(), "")
                binding?.subtitleView?.text = getString(R.string.sign_up_verification_confirmation_enter_sms_code)
            }
            else -> Unit
        }

        // Each of the three buttons gets its own listener type, built with this fragment and a
        // fixed numeric id.
        binding?.nextButton?.setOnClickListener(ClickDispatcher(5, this))

        binding?.actionButton?.setOnClickListener(DispatchingClickListener(13, this))

        binding?.topButton?.setOnClickListener(MultiActionClickListener(3, this))

        // Tied to viewLifecycleOwner, so callbacks stop once the view is destroyed. The spinner is
        // shown and hidden through the host activity.
        viewModel.sendCodeResponse.observe(
            viewLifecycleOwner,
            onSuccess = {
                if (viewModel.tpaOptionFlow == SignupFlowType.MODIFIED) {
                    // In the MODIFIED flow, only a non-blank rsaId counts as a successful resend.
                    // For example, rsaId " " is blank, so the negation gives false and the user
                    // goes to the unable-to-register route with no arguments.
                    if (it?.rsaId.isNullOrBlank().not()) {
                        DialogHelper.showMessage(
                            this,
                            "Code was sent again"
                        )
                    } else {
                        navigateWithOptions(R.id.unable_to_register_fragment, null, UnableToRegisterRoute.INSTANCE)
                    }
                } else {
                    // In every other flow, any successful response shows the confirmation message.
                    DialogHelper.showMessage(
                        this,
                        "Code was sent again"
                    )
                }
            },
            onShowLoading = requireBaseActivityFromFragment(this)::showSpinner,
            onHideLoading = requireBaseActivityFromFragment(this)::hideSpinner,
            onFail = {
                logError(with(requireBaseActivityFromFragment(this)) {
                        // The error text is built against the activity and then logged; this step
                        // alone shows nothing to the user.
                        ErrorMessages.appendError(
                            this,
                            it,
                            null,
                            "Error during send verification: ",
                            it
                        )
                    }
                )

                it?.let {
                    // Only an HTTP 403 from the server leaves the screen. Other failures, or a
                    // null exception, are just logged.
                    if (it.errorResponse?.code == HttpURLConnection.HTTP_FORBIDDEN) {
                        showUnableToRegister()
                    }
                }
            }
        )

        // A successful response can still carry a failure in its body, so the checks below run in
        // a fixed order and the first match wins.
        viewModel.validationResponse.observe(
            viewLifecycleOwner,
            onSuccess = { response ->
                response?.let {
                    // errorCode must equal "FAIL" exactly, with case counting, while the
                    // description phrases are matched ignoring case. For example, "FAIL" with "otp
                    // doesn't match" counts as a wrong code, but "fail" with the same text does
                    // not.
                    val isInvalidOtp = it.errorCode == "FAIL" && (
                            it.errorDescription?.contains("OTP doesn't match", ignoreCase = true) == true ||
                                    it.errorDescription?.contains("OTPEmail doesn't match", ignoreCase = true) == true
                            )

                    // A wrong code leaves through a back action that closes the error screen, so
                    // the user can retry here; the code field is cleared again when the view is
                    // recreated.
                    if (isInvalidOtp) {
                        navigateTo(
                            R.id.unable_to_register_fragment,
                            bundleOf(
                                Pair(
                                    "MESSAGE_KEY",
                                    getString(R.string.mfa_error_confirmation_code)
                                ),
                                Pair(
                                    "BACK_BUTTON_ACTION",
                                    UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                                )
                            )
                        )
                    } else if (it.errorDescription?.contains(
                            "Exceed number",
                            ignoreCase = true
                        ) == true ||
                        (
                                it.errorCode == "FAIL" && (
                                        it.errorDescription?.contains("User account is locked out.", ignoreCase = true) == true ||
                                                it.errorDescription?.contains(
                                                    "User is locked out",
                                                    ignoreCase = true
                                                ) == true ||
                                                it.errorDescription?.contains("Account is no longer active", ignoreCase = true) == true
                                        )
                                )
                    ) {
                        // "Exceed number" matches whatever the errorCode is, while the lockout and
                        // inactive phrases count only with "FAIL". For example, errorCode "OK"
                        // with "Exceed number of attempts" lands here.
                        navigateTo(
                            R.id.unable_to_register_fragment,
                            bundleOf(
                                Pair(
                                    "MESSAGE_KEY",
                                    getString(R.string.unable_to_register_description)
                                ),
                                Pair(
                                    "BACK_BUTTON_ACTION",
                                    UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                                )
                            )
                        )
                    } else if (it.status == ValidationCodeStatus.STATUS_0) {
                        // Reached only when no error phrase matched and the status is STATUS_0;
                        // only then does the flow move on to choosing credentials.
                        navigateWithOptions(R.id.sign_up_credentials_fragment, null, SignupCredentialsRoute.INSTANCE)
                    } else {
                        // For any other status, credentialsForm.reset() is called before
                        // navigating in both branches; only the destination depends on the flow
                        // type.
                        if (viewModel.tpaOptionFlow == SignupFlowType.MODIFIED) {
                            viewModel.credentialsForm.reset()
                            navigateWithOptions(
                                R.id.unable_to_register_fragment,
                                null,
                                ModifiedSignupRoute.INSTANCE
                            )
                        } else {
                            viewModel.credentialsForm.reset()
                            navigateWithOptions(
                                R.id.sign_up_employee_fragment,
                                null,
                                SignupEmployeeRoute.INSTANCE
                            )
                        }
                    }
                }
            },
            onShowLoading = requireBaseActivityFromFragment(this)::showSpinner,
            onHideLoading = requireBaseActivityFromFragment(this)::hideSpinner,
            onFail = { apiException ->

                if (apiException != null && apiException.isInvalidCode()) {
                    // Failures are tested in order: invalid code, then disabled or try-later, then
                    // MFA restart, then a generic error. Each check is null-guarded, because &&
                    // binds tighter than || in the condition below.
                    navigateTo(
                        R.id.unable_to_register_fragment,
                        bundleOf(
                            Pair(
                                "MESSAGE_KEY",
                                getString(R.string.mfa_error_confirmation_code)
                            ),
                            Pair(
                                "BACK_BUTTON_ACTION",
                                UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                            )
                        )
                    )

                } else if (apiException != null && apiException.isAccountDisabled() ||
                    apiException != null && apiException.isTryAgainLater()
                ) {
                    // A disabled account and a try-later answer lead to the same screen and
                    // message.
                    navigateTo(
                        R.id.unable_to_register_fragment,
                        bundleOf(
                            Pair("MESSAGE_KEY",getString(
                                R.string.unable_to_register_description)),
                            Pair(
                                "BACK_BUTTON_ACTION",
                                UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                            )
                        )
                    )
                }
                else if (apiException != null && apiException.isMfaRestartRequired()
                ) {
                    // Confirming the dialog runs RestartSignUpAction with this fragment;
                    // dismissing it leaves the user on this screen.
                    DialogHelper.showMessage(
                        this,
                        getString(R.string.two_fa_restart_message),
                        onConfirm = RestartSignUpAction(this)
                    )
                }
                else {
                    // A null exception also ends up here and is passed as null. After whichever
                    // branch runs, the failure is logged.
                    requireBaseActivityFromFragment(this).showApiError(
                        apiException,
                        null
                    )
                }

                logError("Error during verification: $apiException")
            }
        )
    }

    override fun onDestroyView() {
        // The binding is dropped before super so that no views of the destroyed hierarchy are kept
        // between onDestroyView and the next onCreateView.
        binding = null
        super.onDestroyView()
    }

}
