/*
 * Holds one statement record; the four dates, DataPartnerId and TpaId are nullable, and every
 * other field must be present.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * ImageData is a list of Ints rather than bytes, paired with the ImageType string.
 */
data class ApiStatementsResponse(
    val DataPartnerId: String?,
    val ExternalAccountId: String,
    val ImageData: List<Int>,
    val ImageType: String,
    val MailDate: Date?,
    val OrigStmtHistKey: Int,
    val ReleaseDate: Date?,
    val StatementDate: Date?,
    val StatementHistKey: Int,
    val StatementOpenDate: Date?,
    val StatementOptions: Int,
    val StatementPreference: Int,
    val TpaId: String?
)
