package app.withdrawal

import android.content.Context
import app.dialog.AlertDialogFragment
import com.fbas.fismobile.R

/**
 * The dialog shown after a bank account for direct deposits is saved while it still waits for its
 * validation (the participant's feature flag on).
 */
object DirectDepositDialogs {
    /** The validation notice with an OK button; [onClose] runs when it is answered. */
    @JvmStatic
    fun create(context: Context, onClose: () -> Unit): AlertDialogFragment =
        AlertDialogFragment.create(
            context.getString(R.string.direct_deposit_validation_message),
            context.getString(R.string.direct_deposit_validation_title),
            arrayOf(context.getString(android.R.string.ok)),
            onActionClicked = { onClose() }
        )
}
