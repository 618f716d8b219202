package common

import android.widget.EditText

/** Writes a form's saved value into its input field (an empty field for none). */
fun fillInput(value: String?, input: EditText?) {
    input?.setText(value)
}
