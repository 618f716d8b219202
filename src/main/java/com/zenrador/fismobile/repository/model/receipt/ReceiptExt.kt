/*
 * Copies a ReceiptImage's four fields into an ApiReceiptsResponse under the API model's
 * capitalized property names.
 */
package com.zenrador.fismobile.repository.model.receipt

import com.zenrador.fismobile.api.model.ApiReceiptsResponse

fun ReceiptImage.toApiReceiptParams(): ApiReceiptsResponse {
    return ApiReceiptsResponse (
        Base64 = base64,
        FileName = fileName,
        FileFormat = fileFormat,
        ContentLength = contentLength
    )
}
