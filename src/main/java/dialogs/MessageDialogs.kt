package dialogs

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.dialog.DialogHelper

/** A message with an OK button (DialogHelper.showMessageDialog). */
fun Fragment.dialog(@StringRes message: Int, @StringRes title: Int? = null) =
    DialogHelper.showMessageDialog(this, message, title)

/** A message with the given buttons; the listener gets the index of the button pressed. */
fun Fragment.showDialog(
    @StringRes message: Int?,
    @StringRes title: Int? = null,
    actions: IntArray? = null,
    cancelable: Boolean = true,
    listener: ((Int) -> Any?)? = null,
) = DialogHelper.showDialog(this, message, title, actions, cancelable, listener)
