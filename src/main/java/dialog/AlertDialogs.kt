package dialog

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.dialog.DialogHelper

/**
 * A message dialog with the given [options] as its buttons (OK when none); [listener] gets the
 * index of the tapped option.
 */
fun Fragment.showAlertDialog(
    @StringRes message: Int,
    @StringRes title: Int? = null,
    options: IntArray? = null,
    cancelable: Boolean = true,
    listener: ((Int) -> Any?)? = null
) = DialogHelper.showDialog(this, message, title, options, cancelable, listener)
