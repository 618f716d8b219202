package app.dialog

import android.content.Context
import com.fbas.fismobile.R

/** Dialogs of the direct deposit (withdrawal account) screens. */
object DirectDepositDialogs {

    /** The action that opens the account validation; the other one (0) leaves it for later. */
    const val ACTION_VALIDATE = 1

    /**
     * Tells the user that the saved direct deposit account must be validated before it is used;
     * [onAction] gets the index of the action tapped (0: later, [ACTION_VALIDATE]: validate now;
     * the opportunity flow's OpportunityWithdrawalNavLambda routes by it, the profile flow goes
     * home on either).
     */
    @JvmStatic
    fun validationRequired(context: Context, onAction: (Int) -> Unit): AlertDialogFragment =
        AlertDialogFragment.create(
            description = context.getString(R.string.direct_deposit_validation_required_message),
            title = context.getString(R.string.direct_deposit_validation_required_title),
            actions = arrayOf(context.getString(R.string.later), context.getString(R.string.direct_deposit_validation_action)),
            cancelable = false,
            onActionClicked = onAction
        )
}
