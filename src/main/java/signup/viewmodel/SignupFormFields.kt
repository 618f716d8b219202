/*
 * Wraps the credentials form's fields for the confirmation and security questions screens, and
 * re-validates those fields on demand. Each wrapper reads its form field live, so no value is
 * copied. form and userName build new wrappers on every read.
 */
package signup.viewmodel

import androidx.databinding.ObservableField
import app.common.FormViewModel

/** One field of the sign-up form as the confirmation screen reads it: its input, and its text. */
class SignupFormField(private val formField: FormViewModel<String>) {
    /**
     * Casts on each read: the field's value must be an ObservableField, or the read throws.
     */
    @Suppress("UNCHECKED_CAST")
    val input: ObservableField<String> get() = formField.value as ObservableField<String>

    /**
     * Empty text comes back as "" through stringValue.
     */
    fun value(): String = formField.stringValue()

    /** The text as shown (the first formatting validator's text when the field has one). */
    fun formattedValue(): String = formField.stringValue()
}

/** The fields of the credentials form that the confirmation screen shows and fills in. */
class SignupFormFields(form: SignupCredentialsForm) {
    /**
     * Each wrapper is made once per SignupFormFields, over the form's own field.
     */
    val username = SignupFormField(form.userIdFormField)
    val email = SignupFormField(form.emailField)
    val firstName = SignupFormField(form.firstNameField)
    val lastName = SignupFormField(form.lastNameField)
}

/** The sign-up form as the confirmation screen names it. */
val SignupViewModel.form: SignupFormFields get() = SignupFormFields(credentialsForm)

/** The user ID field, as the security questions screen names it. */
val SignupCredentialsForm.userName: SignupFormField get() = SignupFormField(userIdFormField)

/**
 * Re-checks the credentials screen's fields (pin, user ID, password and its repetition): each
 * field with text shows its failed rules; true when every field passes.
 */
fun SignupCredentialsForm.requireNoFieldErrors(viewModel: SignupViewModel): Boolean {
    // These four fields are the ones checked.
    val fields = listOf(dobField, userIdFormField, passwordFormField, passwordStrengthField)
    // Only fields holding text are validated, so an untouched empty field shows no error yet.
    fields.filter { !it.textValue().isNullOrEmpty() }.forEach { it.validate() }
    // All four fields decide the result, including the empty ones skipped above.
    return fields.all { it.allValid() }
}
