/*
 * Submits the file URI with the transaction's id, settlement date and sequence number through the
 * view model's uploadService.submitReceiptImage. uploadReceiptFile runs this suspend call through
 * uploadRunner.
 */
package app.receipt

import android.net.Uri
import com.zenrador.fismobile.repository.model.transaction.Transaction

// Body of the view model's upload coroutine for a transaction
internal class UploadTransactionCoroutine(private val viewModel: ReceiptDialogViewModel,
                                          private val uri: Uri,
                                          private val transaction: Transaction) {


    suspend fun run() {
        viewModel.uploadService.submitReceiptImage(uri, transaction.transactionId,
                transaction.settlementDate, transaction.seqNumber)
    }
}
