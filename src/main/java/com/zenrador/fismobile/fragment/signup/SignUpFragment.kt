/*
 * Drives the first sign-up screen. The shared SignupViewModel's credentials form is bound to four
 * inputs, each text change checks again whether submit may be enabled, and submit starts the
 * employee search in the view model's scope. The search result is observed for the view's
 * lifetime: it shows and hides the activity spinner, and onEmployeeSearched routes the response.
 * The binding exists from onCreateView to onDestroyView, and updateSubmitButton returns early
 * outside that span.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.common.UiExtensionsKt
import app.common.bindTo
import app.databinding.AbstractCheckFormBinding
import app.logging.logError
import app.signup.SignUpCheckedListener
import app.signup.SignUpKeyListener
import com.fbas.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import signup.viewmodel.ParametrizedSearchEmployeeResponse
import signup.viewmodel.SearchEmployeeContinuation
import signup.viewmodel.SignupFlowType
import signup.viewmodel.SignupViewModel

/**
 * The first sign-up screen: the employee's identification (user ID or card number when the box is
 * checked, first and last name, e-mail), then the employee search. A found employee with contact
 * details goes on to the code verification; one without goes on to the credentials in the primary
 * flow; anyone else is told that registration can't go on.
 */
class SignUpFragment : Fragment() {

    /**
     * The flag is shared by every instance and lasts as long as the process; it is set here and
     * never cleared.
     */
    companion object {
        /** Set once this sign-up has shown the unable-to-register screen. */
        @JvmField
        var unableToRegisterShown = false
    }

    /**
     * Nulled in onDestroyView, so read it through a local copy or a safe call.
     */
    @JvmField
    var binding: AbstractCheckFormBinding? = null

    /** Scoped to the sign-up graph's back stack entry, so its screens share one form. */
    val viewModel: SignupViewModel by lazy {
        // The lambda returns the sign-up graph's back stack entry, and getBackStackEntry throws if
        // that graph is not on the back stack when the view model is first used.
        getSharedViewModel(
            SignupViewModel::class, null,
            { NavHostFragment.findNavController(this).getBackStackEntry(R.id.sign_up_graph) },
            null
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AbstractCheckFormBinding.inflate(inflater, container, false).also {
            it.setViewModel(viewModel.credentialsForm)
            it.setPresenter(SignUpCheckedListener(this))
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = viewModel.credentialsForm
        binding?.apply {
            // Email is bound to firstInput and the user ID to secondInput; updateSubmitButton
            // reads the form fields, not the views.
            form.emailField.bindTo(firstInput)
            form.userIdFormField.bindTo(secondInput)
            form.firstNameField.bindTo(thirdInput)
            form.lastNameField.bindTo(fourthInput)
            checkBox.setOnCheckedChangeListener(SignUpCheckedListener(this@SignUpFragment))
            listOf(firstInput, secondInput, thirdInput, fourthInput).forEach { input ->
                input.setOnKeyListener(SignUpKeyListener(this@SignUpFragment, 1))
                // Each of the four inputs gets its own watcher, and only afterTextChanged acts.
                input.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    // Posted so the bound field has taken the new text first.
                    override fun afterTextChanged(s: Editable?) {
                        UiExtensionsKt.mainHandler.post { updateSubmitButton() }
                    }
                })
            }
            submitButton.setOnClickListener { submit() }
        }
        // Runs once at creation, so the button already matches the values the shared form holds.
        updateSubmitButton()

        // Tied to viewLifecycleOwner, which matches the span in which the binding exists.
        viewModel.employeeSearchResult.observe(
            viewLifecycleOwner,
            onSuccess = { onEmployeeSearched(it) },
            onLoading = UiExtensionsKt.requireBaseActivityFromFragment(this)::showSpinner,
            onLoaded = UiExtensionsKt.requireBaseActivityFromFragment(this)::hideSpinner,
            onError = {
                logError("Error searching the employee: $it")
                UiExtensionsKt.requireBaseActivityFromFragment(this).showApiError(it, null)
            }
        )
    }

    /**
     * The checked box means the user ID is given; the search needs the names, and the user ID when
     * the box is checked.
     */
    fun updateSubmitButton() {
        // Returns early when there is no view, for example when a posted check runs after
        // onDestroyView.
        val binding = binding ?: return
        val form = viewModel.credentialsForm
        form.emailValidity.set(binding.checkBox.isChecked)
        val namesGiven = form.firstNameField.allValid() && form.lastNameField.allValid()
        // With the box unchecked, userIdGiven is true whatever the user ID holds. With the box
        // checked and an invalid user ID it is false, so the button stays disabled even when both
        // names are valid.
        val userIdGiven = !binding.checkBox.isChecked || form.userIdFormField.allValid()
        binding.submitButton.isEnabled = namesGiven && userIdGiven
    }

    private fun submit() {
        UiExtensionsKt.requireBaseActivityFromFragment(this).hideKeyboardForFocus()
        // Loaded in viewModelScope, so destroying the view does not cancel the search.
        viewModel.employeeSearchResult.loadInScope(viewModel.viewModelScope, SearchEmployeeContinuation(viewModel))
    }

    private fun onEmployeeSearched(result: ParametrizedSearchEmployeeResponse?) {
        // A null result and a result with a null response are both treated as no match.
        val response = result?.response
        val deliveryOptions = viewModel.credentialsForm.deliveryOptions
        // The branches are tried in order: no response, then contact details, then the primary
        // flow check, and finally unable to register.
        when {
            response == null -> showUnableToRegister(getString(R.string.no_match_found))
            response.hasContactInfo -> {
                // The code goes to the employee found: the code calls name them by these fields,
                // as the employee screen fills them (employee ID, employer).
                viewModel.credentialsForm.phoneField.value.set(response.employeeId)
                viewModel.credentialsForm.passwordField.value.set(response.employerId)
                // When empeOtpViaSMSOnly is true, e-mail is turned off and only the phone numbers
                // are left for the code.
                deliveryOptions.emailAvailable.set(!response.empeOtpViaSMSOnly)
                deliveryOptions.emailAddress.set(response.email)
                // Mobile before phone; blank numbers are dropped.
                deliveryOptions.phoneNumbers.set(
                    listOf(response.mobileNumber ?: "", response.phone ?: "").filter { it.isNotBlank() }
                )
                UiExtensionsKt.navigateTo(this, R.id.sign_up_verification_fragment, null, 4)
            }
            // Without contact details only the primary flow may create credentials.
            viewModel.type == SignupFlowType.PRIMARY && viewModel.secondaryType == SignupFlowType.PRIMARY ->
                UiExtensionsKt.navigateTo(this, R.id.sign_up_credentials_fragment, null, 4)
            else -> showUnableToRegister(getString(R.string.mfa_error_for_registration_and_non_registration_code))
        }
    }

    private fun showUnableToRegister(message: String) {
        // Set before navigating, so the flag is already true when the unable-to-register screen
        // appears.
        unableToRegisterShown = true
        // UnableToRegisterFragment reads the message and the SIGN_UP_FRAGMENT back action from
        // these arguments.
        UiExtensionsKt.navigateTo(
            this, R.id.unable_to_register_fragment,
            bundleOf(
                UnableToRegisterFragment.MESSAGE_KEY to message,
                UnableToRegisterFragment.BACK_BUTTON_ACTION_KEY to UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT
            ),
            4
        )
    }

    override fun onDestroyView() {
        // Cleared before super, so posted checks that run later find no binding.
        binding = null
        super.onDestroyView()
    }
}
