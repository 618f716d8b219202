package app.dialogs

import androidx.fragment.app.Fragment
import app.dialog.DialogHelper

/**
 * A message dialog (text given; none shows an empty message) with an OK button; [onDismiss] gets
 * the index of the button when it is answered.
 */
fun Fragment.showMessageDialog(message: String?, title: String? = null, onDismiss: ((Int) -> Unit)? = null) =
    DialogHelper.showMessageDialog(this, message ?: "", title, onDismiss)
