/*
 * Holds the same beneficiary fields as the add request, but with no defaults, so every value must
 * be supplied when it is built.
 */
package com.zenrador.fismobile.api.model

/**
 * LastUpdateDte is a String here, not a Date.
 */
data class ApiAddBeneficiaryResponse(
    val Addr1: String?,
    val Addr2: String?,
    val ApplicantRelation: String?,
    val BeneficiaryName: String?,
    val BeneficiaryNumber: Int?,
    val BeneficiarySsn: String?,
    val BeneficiaryTypeCde: Int,
    val BirthDte: String?,
    val City: String?,
    val FlexAcctId: String?,
    val IsNew: Boolean?,
    val LastUpdateDte: String?,
    val Percentage: Int?,
    val State: String?,
    val TpaId: String?,
    val Zip: String?
)
