/*
 * Fills an EditText from an optional value.
 */
package common

import android.widget.EditText

/** Puts the form's value into its field (an empty field for no value). Shared by the withdrawal account screens. */
fun fillInput(value: String?, field: EditText?) {
    // A null field is skipped, and a null value clears the field.
    field?.setText(value ?: "")
}
