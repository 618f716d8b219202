/*
 * Lets a user pick an employer from a filtered autocomplete list, then searches for the employee
 * with the sign-up form's values and navigates according to the result. Both view models come from
 * the sign_up_graph navigation entry, so this fragment shares them with the other screens of that
 * graph. The employers LiveData fills the list and the form; tapping a name submits its employer
 * id, and the employerNotes reply reveals formLayout. Submitting calls searchEmployee, and the
 * employeeSearchResponse observer picks the next destination and its arguments.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import biometric.BiometricUtils
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.signup.Employer
import app.common.AutocompleteAdapter
import app.common.DividerItemDecoration
import app.common.FormViewModel as ValidationRegistry
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.common.UiExtensionsKt.show
import app.common.show
import app.databinding.ListFormBinding
import app.logging.logError
import app.signup.SignUpKeyListener
import app.beneficiaries.FocusChangeHandler
import signup.viewmodel.EmployerViewModel
import signup.viewmodel.SignupFlowType
import signup.viewmodel.SignupViewModel
import signup.viewmodel.searchEmployee
import signup.viewmodel.submitEmployerId

class SignUpEmployeeFragment : Fragment() {

    /**
     * Assigned in onCreateView; every use goes through safe calls, so with no view these calls do
     * nothing.
     */
    @JvmField
    var binding: ListFormBinding? = null

    /**
     * Resolved on first access from the sign_up_graph back stack entry; getBackStackEntry throws
     * if that graph is not on the back stack.
     */
    val formViewModel: SignupViewModel by lazy {
        findNavController().getBackStackEntry(R.id.sign_up_graph)
            .let { ViewModelProvider(it, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)) }
            .get(SignupViewModel::class.java)
    }

    /**
     * Uses requireView, so the first access must come after onCreateView has returned a view, as
     * in onViewCreated or a click.
     */
    val employerViewModel: EmployerViewModel by lazy {
        Navigation.findNavController(requireView()).getViewModelStoreOwner(R.id.sign_up_graph)
            .let { ViewModelProvider(it, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)) }
            .get(EmployerViewModel::class.java)
    }
    /**
     * Copy of the last employers emission, used by list clicks to turn a name into an id; while
     * null, a click submits no employer id.
     */
    var employers: List<Employer>? = null

    /** The continue action: the employee search. */
    fun handleContinue() = submitForm()
    /**
     * Length of the last name picked from the list. onItemClick sets it before setText, so when
     * picking "Acme" the watcher sees 4 == 4 and keeps the form; typing one more letter gives 5 !=
     * 4 and hides it.
     */
    var employeeIdLength: Int? = null


    /**
     * When passwordValidity is true, the text in confirmPasswordField is matched case-sensitively
     * against the loaded employer names; on a match the employer id is written to passwordField,
     * otherwise passwordField keeps its previous value. The search result arrives through
     * employeeSearchResponse.
     */
    fun submitForm() {
        with(formViewModel.credentialsForm) {
            with(passwordValidity) {
                if (passwordValidity.get() == true) {
                    // Resolve the typed employer name to the matching employer id
                    val employerName = confirmPasswordField.getValue() ?: ""
                    // With duplicate names, the first employer in the list wins.
                    val employer = employerViewModel.employers.value?.employers?.firstOrNull {
                        it.name == employerName
                    }
                    if (employer != null) {
                        passwordField.value.set(employer.id)
                    }
                }
            }
            // Null field values are sent as empty strings.
            employerViewModel.searchEmployee(
                    userIdValues.get(),
                    firstNameField.value.get() ?: "",
                    lastNameField.value.get() ?: "",
                    emailField.value.get() ?: "",
                    passwordField.value.get() ?: "",
                    phoneField.value.get() ?: "")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself; model
        // binds the layout to the shared credentials form.
        return ListFormBinding.inflate(
                inflater, container, false
        ).apply {
            binding = this
            model = formViewModel.credentialsForm
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.submitButton?.setOnClickListener { submitForm() }

        val credentialsForm = formViewModel.credentialsForm

        binding?.notesInput?.apply {
            ValidationRegistry.bind(credentialsForm.confirmPasswordField, this)
            ValidationRegistry.bind(credentialsForm.passwordField, this)
            ValidationRegistry.bind(credentialsForm.phoneField, this)
        }

        binding?.itemList?.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            this.addItemDecoration(
                DividerItemDecoration(requireContext())
            )
            // The steps run in order: setText triggers the watcher, which shows the list again, so
            // setGone must come after setText to leave the list hidden.
            this.adapter = AutocompleteAdapter().apply {
                onItemClick = {
                    employeeIdLength = it.length
                    binding?.notesInput?.setText(it)
                    binding?.notesInput?.apply { setSelection(text?.length ?: 0) }
                    binding?.itemList?.setGone()
                    employers?.firstOrNull { e ->
                        e.name == it
                    }?.let { employer ->
                        employerViewModel.submitEmployerId(employer.id)
                    }
                }
            }
            this.isFocusable = false
        }

        binding?.notesInput?.apply {
            onFocusChangeListener = FocusChangeHandler(3, this@SignUpEmployeeFragment)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Each edit re-filters the adapter and shows the list; a null editable filters on
                // the empty string.
                override fun afterTextChanged(editable: Editable?) {
                    val employerName = (editable ?: SpannableStringBuilder()).toString()
                    (binding?.itemList?.adapter as? AutocompleteAdapter)?.let {
                        it.filter.filter(employerName)
                    }
                    binding?.itemList?.show()
                    // Hide the form when the text no longer matches the selected employer
                    if (employeeIdLength == null || employeeIdLength != employerName.length) {
                        binding?.formLayout?.setGone()
                    }
                }
            })
        }

        binding?.firstInput?.setOnKeyListener(SignUpKeyListener(this, 0))

        // A null response gives "no match found". With contact info, the delivery options are
        // filled and isMfaRequired decides between verification and the error screen. Without
        // contact info, only the PRIMARY/PRIMARY flow continues to the credentials screen.
        employerViewModel.employeeSearchResponse.observe(
            viewLifecycleOwner,
            { searchEmployeeResponse ->
                val destinationId: Int
                var message: String? = null

                if (searchEmployeeResponse != null) {
                    if (searchEmployeeResponse.hasContactInfo) {
                        // Email is offered only when the OTP is not restricted to SMS.
                        formViewModel.credentialsForm.deliveryOptions.emailAvailable.set(!searchEmployeeResponse.empeOtpViaSMSOnly)
                        formViewModel.credentialsForm.deliveryOptions.emailAddress.set(searchEmployeeResponse.email)
                        // Blank or missing numbers are dropped. With mobileNumber null and phone
                        // set, the list holds only the phone number.
                        formViewModel.credentialsForm.deliveryOptions.phoneNumbers.set(
                            listOf(
                                searchEmployeeResponse.mobileNumber ?: "",
                                searchEmployeeResponse.phone ?: ""
                            ).filter { number ->
                                number.isNotBlank()
                            }
                        )
                        destinationId = if (BiometricUtils.isMfaRequired(
                                        searchEmployeeResponse
                                )
                        ) {
                            R.id.sign_up_verification_fragment
                        } else {
                            message = getString(R.string.mfa_error_for_registration_and_non_registration_code)
                            R.id.unable_to_register_fragment
                        }
                    } else {
                        if (formViewModel.type == SignupFlowType.PRIMARY && formViewModel.secondaryType == SignupFlowType.PRIMARY) {
                            destinationId = R.id.sign_up_credentials_fragment
                        } else {
                            message = getString(R.string.mfa_error_for_registration_and_non_registration_code)
                            destinationId = R.id.unable_to_register_fragment
                        }
                    }
                } else {
                    message = getString(R.string.no_match_found)
                    destinationId = R.id.unable_to_register_fragment
                }

                // A message is set in every branch that leads to unable_to_register_fragment, so
                // that screen always gets MESSAGE_KEY and the back action, while the other
                // destinations get no arguments.
                val args = message?.let {
                    bundleOf(
                        "MESSAGE_KEY" to it,
                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT
                    )
                }

                if (args != null) {
                    navigateTo(destinationId, args)
                } else {
                    navigateTo(destinationId)
                }
            },
            requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner,
            {
                requireBaseActivityFromFragment(this@SignUpEmployeeFragment).showApiError(it, null)
                logError("Error loading employee info: $it")
            }
        )

        // A null model gives false for passwordValidity and empty name lists. The form is hidden
        // again so it only appears after an employerNotes reply.
        employerViewModel.employers.observe(
            viewLifecycleOwner, { model ->
                formViewModel.credentialsForm.passwordValidity.set(
                    model?.allowSelEmployerByNameInRegistration ?: false
                )
                employers = model?.employers
                // userIdField and the adapter receive the same names in the same order.
                formViewModel.credentialsForm.userIdField.set(
                    model?.employers?.map {
                        it.name
                    } ?: emptyList()
                )

                (binding?.itemList?.adapter as? AutocompleteAdapter)?.let {
                    it.items = model?.employers?.map { employer ->
                        employer.name
                    } ?: emptyList()
                    it.refresh()
                }

                binding?.formLayout?.setGone()
            },
            requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner,
            {
                requireBaseActivityFromFragment(this@SignUpEmployeeFragment).showApiError(it, null)
                logError("Error loading employers: $it")
            }
        )

        // Fires after submitEmployerId and reveals the form that list edits and employer reloads
        // hide.
        employerViewModel.employerNotes.observe(viewLifecycleOwner,
            {
                binding?.formLayout?.show()
                // An empty help text falls back to the default employee note string.
                if(it?.employeeIDHelpText?.isEmpty() == true) {
                    binding?.headerText?.setText(R.string.employee_note)
                } else {
                    binding?.headerText?.setText(it?.employeeIDHelpText)
                }
            },
            requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner,
            {
                requireBaseActivityFromFragment(this@SignUpEmployeeFragment).showApiError(it, null)
            }
        )
    }

    /**
     * The listener reads "restartMfaFlow" with a default of false. launchWhenStarted defers
     * restartMfaFlow until the fragment is at least STARTED, so a result that arrives while it is
     * stopped runs when it returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRestartMfaFlowResultListener { _, bundle ->
            val enterInfo = bundle.getBoolean("restartMfaFlow", false)
            lifecycleScope.launchWhenStarted {
                restartMfaFlow(enterInfo, this@SignUpEmployeeFragment)
            }
        }
    }
}
