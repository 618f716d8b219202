/*
 * Immutable metadata for one uploaded receipt, Parcelable so screens can pass it; every field,
 * including uploadDate, is nullable.
 */
package com.zenrador.fismobile.repository.model.transaction

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReceiptInfo (
    val docDisplayName: String?,
    val docId: String?,
    val fileKey: Long?,
    val originalFileName: String?,
    val tpaId: String?,
    val uploadDate: Date?
) : Parcelable
