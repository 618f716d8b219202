package filterdialog

import androidx.annotation.StringRes

/**
 * One row of a generic option dialog: the text shown and the action (or other value) it stands
 * for, handed back to the click listener.
 */
data class ReceiptDialogItem(@StringRes val textRes: Int, val source: Any)
