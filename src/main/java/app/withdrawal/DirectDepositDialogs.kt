package app.withdrawal

import android.content.Context
import app.dialog.AlertDialogFragment
import com.fbas.fismobile.R

/**
 * The dialog shown after a bank account for direct deposits is saved while it still waits for its
 * validation (the participant's feature flag on).
 */
object DirectDepositDialogs {
    /** The action that opens the account validation; the other one (0) leaves it for later. */
    const val ACTION_VALIDATE = 1

    /** The validation notice; [onAction] gets the index of the action tapped ([ACTION_VALIDATE] or 0). */
    @JvmStatic
    fun create(context: Context, onAction: (Int) -> Unit): AlertDialogFragment =
        AlertDialogFragment.create(
            context.getString(R.string.direct_deposit_validation_message),
            context.getString(R.string.direct_deposit_validation_title),
            arrayOf(context.getString(R.string.later), context.getString(R.string.direct_deposit_validation_action)),
            onActionClicked = onAction
        )
}
