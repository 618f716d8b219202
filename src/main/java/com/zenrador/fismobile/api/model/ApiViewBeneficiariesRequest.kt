/*
 * Plain data holder pairing FlexAcctId and TpaId with a required, non-null BeneficiaryList.
 */
package com.zenrador.fismobile.api.model

data class ApiViewBeneficiariesRequest(
    val FlexAcctId: String?,
    val TpaId: String?,
    val BeneficiaryList: List<ApiUpdatedBeneficiariesRequest>
)
