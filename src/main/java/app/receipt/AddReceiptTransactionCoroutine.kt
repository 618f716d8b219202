package app.receipt

import android.net.Uri
import com.zenrador.fismobile.repository.model.transaction.Transaction

// Body of the view model's addReceiptTransaction coroutine: uploads a receipt for a transaction
internal class AddReceiptTransactionCoroutine(
    private val viewModel: ReceiptDialogViewModel,
    private val uri: Uri,
    private val transaction: Transaction
) {


    /**
     * Transaction id, settlement date and sequence number are passed through unchanged, with no
     * null or format checks here.
     */
    suspend fun run() {
        viewModel.uploadService.uploadReceiptFromUri(
            uri, transaction.transactionId, transaction.settlementDate,
            transaction.seqNumber
        )
    }
}
