/*
 * Models one opportunity with its type, links and optional claim, max-out and saving lists,
 * exposing its date strings as LocalDateTime values.
 */
package com.zenrador.fismobile.api.model

import app.parallel.DateUtils
import org.threeten.bp.LocalDateTime

data class ApiOpportunity(
    val Id: String,
    val ParticipantId: String,
    val Type: ApiOpportunityType,
    val Status: String,
    val ExecutionUrls: ExecutionUrls,
    val DuplicationKey: String,
    val links: List<ApiOpportunityLink>,
    val Claims: List<ApiAddReceiptToClaim>?,
    val AccountMaxOutInfos: List<ApiMaxOutAccountInfo>?,
    val PrescriptionSavings: List<ApiPrescriptionSaving>?,
    val LastUpdateDate: String?,
    val CreateDate: String?,
    val FlexAccountId: String?
) {

    /**
     * CreateDate is nullable; what a missing date yields is left to DateUtils.parseDate.
     */
    fun createDateAsLocalDateTime(): LocalDateTime = DateUtils.parseDate(CreateDate)

    /**
     * Same conversion for LastUpdateDate, also nullable.
     */
    fun lastUpdateDateAsLocalDateTime(): LocalDateTime = DateUtils.parseDate(LastUpdateDate)

}
