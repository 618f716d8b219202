/*
 * Lets the user choose how a sign-up verification code is delivered, then reacts to the result of
 * sending it. The fragment shares SignupViewModel with the other sign-up screens. It binds the
 * view model's deliveryOptions into the checklist layout, and the choice lands in codeTrigger
 * through the three check boxes or the defaults set here. The primary button starts the send, and
 * sendCodeResponse then picks the next step. Success opens the confirmation screen. Errors go to
 * UnableToRegisterFragment, a restart alert, resetAndNavigateToTpaOption on HTTP 403, or the
 * activity's generic API error.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import com.zenrador.fismobile.api.model.isMfaRestartRequired
import com.zenrador.fismobile.api.model.isTryAgainLater
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import app.common.navigateBack
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.navigateWithOptions
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.ChecklistBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import signup.viewmodel.SignupFlowType
import signup.viewmodel.SignupViewModel
import signup.viewmodel.SignupDeliveryOptionsViewModel as VerificationDeliveryOptions

class SignUpVerificationFragment : Fragment() {

    /**
     * Resolved lazily so the nav controller exists on first use; the view model is owned by the
     * sign_up_graph back stack entry, so every screen in that graph sees the same instance and
     * form state.
     */
    val viewModel: SignupViewModel by lazy {
        getSharedViewModel(SignupViewModel::class, null, {
            findNavController().getBackStackEntry(R.id.sign_up_graph)
        }, null)
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use is a safe call.
     */
    private var binding: ChecklistBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = ChecklistBinding.inflate(
            inflater, container, false
        )
        // The layout reads and writes this options object directly, so choices made in the view
        // land in the shared form.
        newBinding.viewModel = viewModel.credentialsForm.deliveryOptions

        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.primaryButton?.setOnClickListener {
            // Sends the code by the chosen way; its answer (sendCodeResponse below) opens the confirmation.
            app.listeners2.DispatchingClickListener(14, this).onClick(it)
        }
        binding?.secondaryButton?.setOnClickListener {
            this.navigateBack()
        }

        // Auto-select the phone if there's only one option
        viewModel.credentialsForm.deliveryOptions.apply {
            // A null list or one with several numbers leaves selectedPhone untouched.
            if (phoneNumbers.get()?.size == 1) {
                selectedPhone.set(phoneNumbers.get()?.first())
            }
        }

        listOfNotNull(
            binding?.firstOptionBox,
            binding?.secondOptionBox,
            binding?.thirdOptionBox
        ).forEachIndexed { index, boxBinding ->
            boxBinding.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // The box's position in the list becomes the trigger value, e.g. checking the
                    // second box sets codeTrigger to 1; unchecking a box changes nothing.
                    viewModel.credentialsForm.deliveryOptions.setTriggeredBox(index)
                }
            }
        }

        // Default the delivery option from the available contact data
        viewModel.credentialsForm.deliveryOptions.apply {
            // Only a trigger of zero or less is replaced: for example, trigger 0 with a blank
            // email and one phone becomes 1, while trigger -1 with no email and no phones stays
            // -1.
            if (codeTrigger.get() <= 0) {
                if (!emailAddress.get().isNullOrBlank()) {
                    codeTrigger.set(0)
                } else if (!phoneNumbers.get().isNullOrEmpty()) {
                    codeTrigger.set(1)
                }
            }
        }


        viewModel.sendCodeResponse.observe(
            viewLifecycleOwner,
            { sendCodeResponse ->
                navigateTo(R.id.sign_up_verification_confirmation_fragment)
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { exception ->
                logError("Error during send verification error: $exception")
                // Tested before the MFA check, so an exception that is both try-again-later and
                // MFA-restart goes to the unable-to-register screen.
                var tryAgainLater = exception != null && exception.isTryAgainLater()
                if (tryAgainLater) {
                    navigateTo(
                        R.id.unable_to_register_fragment,
                        bundleOf(
                            UnableToRegisterFragment.MESSAGE_KEY to getString(R.string.unable_to_register_description),
                            UnableToRegisterFragment.BACK_BUTTON_ACTION_KEY to
                                    UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                        )
                    )
                } else if (exception != null && exception.isMfaRestartRequired()) {
                    showServerWarningAlert(
                        getString(R.string.two_fa_restart_message),
                        okClickListener = RestartSignUpListener(parentFragment = this)
                    )
                } else {
                    // The variable is reused here to mean a 403 error code; a null exception or
                    // errorResponse yields false and falls through to showApiError.
                    tryAgainLater = exception?.errorResponse?.code == 403
                    if (tryAgainLater) {
                        resetAndNavigateToTpaOption()
                    } else {
                        requireBaseActivityFromFragment().showApiError(exception, null)
                    }
                }
            }
        )
    }

    /**
     * Called when sending the code is rejected with HTTP 403.
     * If the TPA flow is primary, navigate back to employee info screen. If they're in
     * the alternate tpa flow, navigate to the "Unable to Register" screen
     */
    private fun resetAndNavigateToTpaOption() {
        viewModel.credentialsForm.clearInvalidEntries()

        when (viewModel.tpaOptionFlow) {
            SignupFlowType.PRIMARY -> {
                viewModel.credentialsForm.clearInvalidEntries()
                this.navigateWithOptions(
                    R.id.sign_up_employee_fragment,
                    null
                ) {
                    // Pops everything above the sign_up_graph entry but keeps that entry, so this
                    // screen leaves the back stack.
                    popUpTo(R.id.sign_up_graph) { inclusive = false }
                }
            }

            SignupFlowType.MODIFIED -> {
                this.navigateWithOptions(
                    R.id.unable_to_register_fragment,
                    null
                ) {
                    // Keeps no_tpa_blocking_modal on the stack and removes whatever sits above it.
                    popUpTo(R.id.no_tpa_blocking_modal) { inclusive = false }
                }
            }

            else -> {
            }
        }
    }

    companion object {
        /**
         * Stores the given box index unchanged as the code trigger.
         */
        fun VerificationDeliveryOptions.setTriggeredBox(sendTypeResId: Int) {
            codeTrigger.set(sendTypeResId)
        }
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
