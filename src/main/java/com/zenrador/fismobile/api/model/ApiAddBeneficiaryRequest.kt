/*
 * Carries the details of one beneficiary as an immutable value; every property has a default, so a
 * caller can name only the fields it knows.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * BeneficiaryNumber, Percentage and IsNew default to zero or false rather than null.
 */
data class ApiAddBeneficiaryRequest(
    val Addr1: String? = null,
    val Addr2: String? = null,
    val ApplicantRelation: String? = null,
    val BeneficiaryName: String? = null,
    val BeneficiaryNumber: Int? = 0,
    val BeneficiarySsn: String? = null,
    val BeneficiaryTypeCde: Int = 0,
    val BirthDte: String? = null,
    val City: String? = null,
    val FlexAcctId: String? = null,
    val IsNew: Boolean? = false,
    val LastUpdateDte: Date? = null,
    val Percentage: Int? = 0,
    val State: String? = null,
    val TpaId: String? = null,
    val Zip: String? = null
)
