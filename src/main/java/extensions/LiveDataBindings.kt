/*
 * Only the initial value reaches the field; later changes to the value don't update the text,
 * since nothing here observes it.
 */
package extensions

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData

/**
 * Binds the edit text to this value both ways: the text starts from the value, and every edit
 * sets the value.
 */
fun MutableLiveData<String>.bindTwoWay(editText: EditText) {
    // A null value leaves the text untouched.
    value?.let { if (editText.text.toString() != it) editText.setText(it) }
    editText.doAfterTextChanged { text ->
        val newValue = text?.toString().orEmpty()
        if (value != newValue) value = newValue
    }
}
