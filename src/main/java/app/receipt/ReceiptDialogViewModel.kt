/*
 * Backs the receipt dialog: it hands the activity-result launchers to a new ReceiptPhotoFragment,
 * keeps the dismiss callback, and sends receipt files to ReceiptService. upload, uploadReceiptFile
 * and addReceiptToTransaction each start their work through uploadRunner.loadInScope on
 * viewModelScope, while addReceipt is a suspend function that runs in the caller's coroutine. For
 * an activity item, the item type picks the route: FX and TC claims go by claimId, manual claims
 * by claimKey as a string, member claims and card transactions by transaction key, settlement date
 * and sequence number, and member expenses through the gateway's expense call.
 */
package app.receipt

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import app.logging.logError
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.repository.model.receipt.toApiReceiptParams
import app.location.ReceiptService
import app.provider.search.BaseKoinViewModel
import app.provider.search.ParameterizedObservable
import androidx.lifecycle.viewModelScope
import receipt.capture.ReceiptPhotoFragment
import com.zenrador.fismobile.repository.model.transaction.Transaction

class ReceiptDialogViewModel(application: SmartHsaApplication,
            receiptUploadService: ReceiptService) : BaseKoinViewModel(application) {

    /**
     * Replaced on each bindLaunchers call, and may be null.
     */
    var onDismiss: (() -> kotlin.Unit)? = null

    val uploadService: ReceiptService = receiptUploadService

    // Launches the upload coroutines
    val uploadRunner: ParameterizedObservable<kotlin.Unit> = this.createLiveData()

    /**
     * Each call builds a new fragment with the three launchers set on it and overwrites the stored
     * onDismiss.
     */
    fun bindLaunchers(
        takePictureLauncher: ActivityResultLauncher<Uri>,
        choosePictureLauncher: ActivityResultLauncher<Boolean>,
        addReceiptLauncher: ActivityResultLauncher<Boolean>,
        onDismiss: (() -> kotlin.Unit)?
    ): ReceiptPhotoFragment {
        this.onDismiss = onDismiss
        return ReceiptPhotoFragment().apply {
            this.takePictureLauncher = takePictureLauncher
            this.cameraPermissionLauncher = choosePictureLauncher
            this.galleryPermissionLauncher = addReceiptLauncher
        }
    }

    fun refresh() {
        // no-op
    }


    /**
     * Types that have no branch below fall into the empty else branch, so no upload starts for
     * them.
     */
    fun upload(item: AccountActivityItem, uri: Uri) {
        val scope = this@ReceiptDialogViewModel.viewModelScope
        this.uploadRunner.loadInScope(scope) {
            when (item.type) {
                AccountActivityItemType.FX_CLAIM,
                AccountActivityItemType.TC_CLAIM -> {
                    uploadService.submitReceipt(
                        item.claimId, uri
                    )
                }
                AccountActivityItemType.MEMBER_CLAIM,
                AccountActivityItemType.CARD_TRANSACTION -> {
                    // With a null settlement date the let block is skipped, so nothing is
                    // submitted for the item.
                    item.settlementDate?.let {
                        val formattedDate = MoshiMicrosoftDateConverter.YYYY_MM_DD_FORMATTER.format(it)
                        // A null transaction key is sent as an empty string, and the date goes as
                        // the formatter's year-month-day text.
                        uploadService.submitReceiptImage(
                            uri,
                            item.transactionKey ?: "",
                            formattedDate,
                            item.seqNumber
                        )
                    }
                }

                AccountActivityItemType.MANUAL_CLAIM -> {
                    val claimId = item.claimKey.toString()
                    uploadService.submitReceipt(claimId, uri)
                }

                AccountActivityItemType.MEMBER_EXPENSE -> {
                    val expenseKey = item.expenseKey
                    // The origin code is the originCde of the first expense detail whose
                    // expenseKey matches the item's. For example, key 5 with details keyed 3 and 5
                    // takes the second detail's code. It is 0 when the key is negative,
                    // hasExpenseDetails is false, no detail matches, or the matching originCde is
                    // null.
                    val originCode = if (item.type == AccountActivityItemType.MEMBER_EXPENSE && item.expenseKey >= 0 && item.hasExpenseDetails){
                        item.expenseDetails?.firstOrNull  { detail -> detail.expenseKey  == item.expenseKey }?.originCde ?: 0
                    } else {
                        0
                    }

                    // The user info supplies the pan, TPA, employer and employee ids for the
                    // expense call, and the URI is turned into a receipt image and then into API
                    // parameters.
                    val params = uploadService.parametersProvider.getUserInfo()
                    uploadService.provider
                        .serviceGateway
                        .expense(
                            params.pan,
                            params.tpaId,
                            params.employerId,
                            params.employeeId,
                            ReceiptService.buildReceiptImage(uri).toApiReceiptParams(),
                            expenseKey,
                            originCode
                        )
                }

                // An UNKNOWN item is only logged, and nothing is uploaded.
                AccountActivityItemType.UNKNOWN ->
                    this@ReceiptDialogViewModel.logError("Attempt to upload a receipt for an UNKNOWN type")

                else -> {}
            }
        }
    }

    /** Uploads a picked file as a receipt of an activity item (a claim as its photo is, a card transaction by its settlement). */
    suspend fun addReceipt(item: AccountActivityItem, uri: Uri) {
        // This call is not wrapped by uploadRunner, so whatever loadInScope does around the other
        // uploads does not happen here.
        AddReceiptCoroutine(item, this, uri).run()
    }

    /** Uploads a file as a receipt image of a transaction, through uploadRunner. */
    fun uploadReceiptFile(uri: Uri, transaction: Transaction) {
        uploadRunner.loadInScope(viewModelScope) {
            // This path calls submitReceiptImage, while addReceiptToTransaction reaches
            // uploadReceiptFromUri with the same transaction fields.
            UploadTransactionCoroutine(this, uri, transaction).run()
        }
    }

    /** Adds a receipt file to a transaction, through uploadRunner. */
    fun addReceiptToTransaction(uri: Uri, transaction: Transaction) {
        uploadRunner.loadInScope(viewModelScope) {
            AddReceiptTransactionCoroutine(this, uri, transaction).run()
        }
    }
}
