package app.dialogs

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.dialog.DialogHelper

/** A message dialog with an OK button; the action runs when it is answered. */
fun Fragment.showDialog(@StringRes message: Int, @StringRes title: Int?, onAction: ((Int) -> Any?)?) =
    DialogHelper.showDialog(this, message, title, onAction)

/** A message dialog (text given) with an OK button; onDismissAction runs when it is answered. */
fun Fragment.showDialog(msg: String?, title: String? = null, onDismissAction: (() -> Unit)? = null) =
    DialogHelper.showDialog(this, msg ?: "", title, { _: Int -> onDismissAction?.invoke() })

/** An error message dialog with an OK button. */
fun Fragment.showErrorDialog(@StringRes message: Int) = DialogHelper.showDialog(fragment = this, message = message)
