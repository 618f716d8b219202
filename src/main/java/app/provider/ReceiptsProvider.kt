/*
 * Sends receipt images out through a gateway and reads them back from a separate receipt service,
 * converting between the app's ReceiptImage model and the API shapes. Outgoing receipts are
 * converted with toApiReceiptParams, and incoming nullable response fields are replaced with
 * defaults.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiReceiptService
import com.zenrador.fismobile.api.sma_service.ReceiptServiceGateway
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import com.zenrador.fismobile.repository.model.receipt.toApiReceiptParams

class ReceiptsProvider(
    val serviceGateway: ReceiptServiceGateway,
    val service: ApiReceiptService
) {

    suspend fun postReceipt(
        companyId: String,
        userId: String,
        sessionToken: String,
        terminalId: String,
        receipt: ReceiptImage,
        currency: String,
        storeId: String,
        utid: String
    ) {
        // Whatever pos returns is discarded, so callers only see completion or a thrown exception.
        serviceGateway.pos(
            companyId,
            userId,
            sessionToken,
            terminalId,
            receipt.toApiReceiptParams(),
            currency,
            storeId,
            utid
        )
    }

    suspend fun receipts(companyId: String, userId: String, sessionToken: String, receiptId: Long): ReceiptImage {
        val response = service.receipts(companyId, userId, sessionToken, receiptId)
        // A null field becomes 0 or "", so callers cannot tell a missing value from an empty one.
        return ReceiptImage(
            fileFormat = response.FileFormat ?: 0,
            fileName = response.FileName ?: "",
            base64 = response.Base64 ?: "",
            contentLength = response.ContentLength ?: 0
        )
    }
}
