package app.dialog

import android.content.Context
import com.fbas.fismobile.R

/** Dialogs of the direct deposit (withdrawal account) screens. */
object DirectDepositDialogs {

    /**
     * Tells the user that the saved direct deposit account must be validated before it is used;
     * its one action (OK) closes it and runs [onClose].
     */
    @JvmStatic
    fun validationRequired(context: Context, onClose: () -> Unit): AlertDialogFragment =
        AlertDialogFragment.create(
            description = context.getString(R.string.direct_deposit_validation_required_message),
            title = context.getString(R.string.direct_deposit_validation_required_title),
            actions = arrayOf(context.getString(android.R.string.ok)),
            cancelable = false,
            onActionClicked = { onClose() }
        )
}
