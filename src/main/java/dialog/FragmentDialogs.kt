/*
 * Dialog shortcuts for fragments, built on DialogHelper. showDialog runs its callback only for the
 * last action, while infoDialog runs it on any tap. AppDialog.Builder creates the
 * AlertDialogFragment that activities show themselves.
 */
package dialog

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.dialog.AlertDialogFragment
import app.dialog.DialogHelper

/**
 * The dialog calls of the payment, card and account screens, as extensions of the fragment that
 * shows them; they go through [DialogHelper] (the dialog is an [AlertDialogFragment]).
 */

/** A dialog with the given actions (OK when none); [onPositive] runs when the last action is tapped. */
fun Fragment.showDialog(
    @StringRes message: Int,
    @StringRes title: Int? = null,
    actions: IntArray? = null,
    cancelable: Boolean = true,
    onPositive: (() -> Unit)? = null
) {
    // With no actions there is a single OK at index 0. With [cancel, confirm], lastIndex is 1, so
    // only confirm runs onPositive. An empty array gives -1, which no tap matches.
    val lastIndex = (actions?.size ?: 1) - 1
    DialogHelper.showDialog(this, message, title, actions, cancelable, { index: Int ->
        if (index == lastIndex) onPositive?.invoke()
    })
}

/** A message with an OK button. */
fun Fragment.showMessageDialog(message: String, title: String? = null) =
    DialogHelper.showMessageDialog(this, message, title)

/** An information message with an OK button; [onDismiss] runs when it is tapped. */
fun Fragment.infoDialog(@StringRes messageResId: Int, @StringRes titleResId: Int? = null, onDismiss: (() -> Unit)? = null) =
    DialogHelper.showDialog(this, messageResId, titleResId, null, true, { _: Int -> onDismiss?.invoke() })

/** Builds the app's alert dialogs for BaseBindingActivity.showDialogFragment. */
object AppDialog {
    object Builder {
        /**
         * Passes the button labels through as given; onButtonClick receives the index of the
         * tapped button.
         */
        fun create(
            description: String?,
            title: String?,
            buttons: Array<String>,
            onButtonClick: ((Int) -> Unit)? = null
        ): AlertDialogFragment = AlertDialogFragment.create(description, title, buttons, onActionClicked = onButtonClick)
    }
}
