package app.receipt

import android.net.Uri
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType

// Body of the view model's addReceipt coroutine: uploads a file as the receipt of an account activity item
internal class AddReceiptCoroutine(
    private val item: AccountActivityItem,
    private val viewModel: ReceiptDialogViewModel,
    private val uri: Uri
) {

    /**
     * A claim's file goes through the call that a photo of that claim takes (the view model's
     * upload). For other items nothing is uploaded when the item has no settlement date or the
     * formatted date is null; the call just returns without error.
     */
    suspend fun run() {
        when (item.type) {
            AccountActivityItemType.FX_CLAIM, AccountActivityItemType.TC_CLAIM -> return viewModel.uploadService.submitReceipt(item.claimId, uri)
            AccountActivityItemType.MANUAL_CLAIM -> return viewModel.uploadService.submitReceipt(item.claimKey.toString(), uri)
            else -> {}
        }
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
