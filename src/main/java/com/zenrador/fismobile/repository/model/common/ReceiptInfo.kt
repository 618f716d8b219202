/*
 * Holds a receipt document's names, ids, file key and upload date, all nullable; @Parcelize
 * generates its Parcelable code.
 */
package com.zenrador.fismobile.repository.model.common

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReceiptInfo(
    val docDisplayName: String?,
    val docId: String?,
    val fileKey: Long?,
    val originalFileName: String?,
    val tpaId: String?,
    val uploadDate: Date?
) : Parcelable
