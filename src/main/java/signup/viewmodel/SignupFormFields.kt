package signup.viewmodel

import androidx.databinding.ObservableField
import app.common.FormViewModel

/** One field of the sign-up form as the confirmation screen reads it: its input, and its text. */
class SignupFormField(private val formField: FormViewModel<String>) {
    val input: ObservableField<String?> get() = formField.value

    fun value(): String = formField.stringValue()

    /** The text as shown (the first formatting validator's text when the field has one). */
    fun formattedValue(): String = formField.stringValue()
}

/** The fields of the credentials form that the confirmation screen shows and fills in. */
class SignupFormFields(form: SignupCredentialsForm) {
    val username = SignupFormField(form.userIdFormField)
    val email = SignupFormField(form.emailField)
    val firstName = SignupFormField(form.firstNameField)
    val lastName = SignupFormField(form.lastNameField)
}

/** The sign-up form as the confirmation screen names it. */
val SignupViewModel.form: SignupFormFields get() = SignupFormFields(credentialsForm)
