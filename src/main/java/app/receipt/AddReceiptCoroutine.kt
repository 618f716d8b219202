package app.receipt

import android.net.Uri
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

// Body of the view model's addReceipt coroutine: uploads a receipt for an account activity item
internal class AddReceiptCoroutine(
    private val item: AccountActivityItem,
    private val viewModel: ReceiptDialogViewModel,
    private val uri: Uri
) {

    /**
     * Nothing is uploaded when the item has no settlement date or the formatted date is null; the
     * call just returns without error.
     */
    suspend fun run() {
        val localDate = item.settlementDate
        if (localDate != null) {
            val s: String? = MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER.format(localDate)
            if (s != null) {
                val transactionKey = item.transactionKey
                // A missing transaction key is sent as an empty string rather than skipping the
                // upload.
                val targetKey: String = if (transactionKey != null) transactionKey else ""
                val seqNumber = item.seqNumber
                viewModel.uploadService.uploadReceiptFromUri(
                    uri, targetKey,
                    s, seqNumber
                )
            }
        }
    }
}
