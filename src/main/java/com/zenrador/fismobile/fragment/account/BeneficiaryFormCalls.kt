/*
 * Gives the beneficiary form's code its own names for views and rows of shared binding and view
 * classes, and turns validation results into text on screen. The aliases are plain getters, so
 * reading one returns the very view the binding already holds. Validation flows one way:
 * asErrorResult turns the failed checks into string resource ids, and showLabeledError resolves
 * those ids and joins them into one dialog text. Nothing here holds state; the activity's error
 * dialog is the only side effect.
 */
package com.zenrador.fismobile.fragment.account

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.base.BaseBindingActivity
import app.databinding.EditProfileBinding2
import app.profile.DependentValidationError
import com.fbas.fismobile.R
import com.zenrador.fismobile.view.profile.EditProfileInputRow

/*
 * The beneficiary form's names for its binding's views, its rows' required flag and its
 * validation errors.
 */

/** The second address line (the form's address field), as the form's binding binds it. */
val EditProfileBinding2.addressLine2Input get() = nameInput

/** The beneficiary's full name (the form's first name field), as the form's binding binds it. */
val EditProfileBinding2.fullNameInput get() = genderInput

/** The SSN row, whose input is zipInput. */
val EditProfileBinding2.ssnRow get() = phoneRow

/**
 * Only assigns required; what the row then shows is up to EditProfileInputRow.
 */
fun EditProfileInputRow.setRequired(isRequired: Boolean) {
    required = isRequired
}

/** Each value the event delivers, once. */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) = observe(owner) { onEvent(it) }

/** The messages of the failed checks, in their order. */
fun List<DependentValidationError>.asErrorResult(): List<Int> = map {
    // The when is an expression over the enum, so it must cover every constant: a new
    // DependentValidationError does not compile until it gets a message here. Order and duplicates
    // are kept, e.g. [SSN_EMPTY, ZIP_INVALID] gives [dependent_editor_error_ssn_required,
    // dependent_editor_error_zip_5_char].
    when (it) {
        DependentValidationError.FIRST_NAME_EMPTY -> R.string.dependent_editor_error_fn_required
        DependentValidationError.FIRST_NAME_INVALID_DIGITS -> R.string.dependent_editor_error_fn_invalid_digits
        DependentValidationError.INITIAL_INVALID_DIGITS -> R.string.dependent_editor_error_initial_invalid_digits
        DependentValidationError.LAST_NAME_EMPTY -> R.string.dependent_editor_error_ln_required
        DependentValidationError.LAST_NAME_INVALID_DIGITS -> R.string.dependent_editor_error_ln_invalid_digits
        DependentValidationError.RELATIONSHIP_EMPTY -> R.string.dependent_editor_error_relationship_required
        DependentValidationError.SSN_EMPTY -> R.string.dependent_editor_error_ssn_required
        DependentValidationError.SSN_INVALID -> R.string.dependent_editor_error_ssn_length
        // Uses the add-dependents screen's date-of-birth message rather than a dependent_editor
        // one.
        DependentValidationError.BIRTH_DATE_EMPTY -> R.string.add_dependents_date_of_birth_message
        DependentValidationError.ADDRESS_EMPTY -> R.string.dependent_editor_error_address_required
        DependentValidationError.ADDRESS_INVALID_DIGITS -> R.string.dependent_editor_error_address_invalid_digits
        DependentValidationError.CITY_EMPTY -> R.string.dependent_editor_error_city_required
        DependentValidationError.CITY_INVALID_DIGITS -> R.string.dependent_editor_error_city_invalid_digits
        DependentValidationError.STATE_EMPTY -> R.string.dependent_editor_error_state_required
        DependentValidationError.ZIP_EMPTY -> R.string.dependent_editor_error_zip_empty
        DependentValidationError.ZIP_INVALID -> R.string.dependent_editor_error_zip_5_char
        DependentValidationError.SHIPPING_ADDRESS_EMPTY -> R.string.dependent_editor_error_shipping_address_required
        DependentValidationError.SHIPPING_ADDRESS_INVALID_DIGITS -> R.string.dependent_editor_error_shipping_invalid_digits
        DependentValidationError.SHIPPING_CITY_EMPTY -> R.string.dependent_editor_error_shipping_city_required
        DependentValidationError.SHIPPING_CITY_INVALID_DIGITS -> R.string.dependent_editor_error_shipping_city_invalid_digits
        // Reuses STATE_EMPTY's message, so a list holding both errors shows that line twice.
        DependentValidationError.SHIPPING_STATE_EMPTY -> R.string.dependent_editor_error_state_required
        DependentValidationError.SHIPPING_ZIP_EMPTY -> R.string.dependent_editor_error_shipping_zip_empty
        DependentValidationError.SHIPPING_ZIP_INVALID -> R.string.dependent_editor_error_shipping_zip_5_char
        DependentValidationError.INVALID_PHONE -> R.string.dependent_editor_error_phone_length
    }
}

/** Shows the messages of the failed checks in the error dialog, one a line; nothing when none failed. */
fun BaseBindingActivity<*>.showLabeledError(messages: List<Int>) {
    // Each id is resolved with getString and the texts are joined by newlines, so two ids give one
    // dialog text of two lines; an empty list shows no dialog at all.
    if (messages.isNotEmpty()) showErrorText(messages.joinToString("\n") { getString(it) })
}
