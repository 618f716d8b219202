/*
 * Holds one beneficiary's details for an update request, with every field nullable so any value
 * may be left absent.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

data class ApiUpdatedBeneficiariesRequest(
    val Addr1: String?,
    val Addr2: String?,
    val ApplicantRelation: String?,
    val BeneficiaryName: String?,
    val BeneficiaryNumber: Int?,
    val BeneficiarySsn: String?,
    val BeneficiaryTypeCde: Int?,
    val BirthDte: String?,
    val City: String?,
    val FlexAcctId: String?,
    val IsNew: Boolean?,
    val LastUpdateDte: Date?,
    val Percentage: Int?,
    val State: String?,
    val TpaId: String?,
    val Zip: String?
)
