/*
 * Converts beneficiary data between the API response, the parcelable ViewBeneficiaries, the older
 * model and the update request, turning null strings into "" and null numbers into 0 on every
 * path. The type code goes through BeneficiaryTypeCode.fromInt, while isNew and the last-update
 * date are passed on unchanged and may stay null.
 */
package com.zenrador.fismobile.repository.model.account

import com.zenrador.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.zenrador.fismobile.api.model.ApiViewBeneficiariesResponse

/**
 * Arguments are positional, so their order must match OldViewBeneficiaries' constructor.
 */
fun ViewBeneficiaries.toOldViewBeneficiaries(): OldViewBeneficiaries {
   return OldViewBeneficiaries(
      this.addr1 ?: "",
      this.addr2 ?: "",
      this.applicantRelation ?: "",
      this.beneficiaryName ?: "",
      this.beneficiaryNumber ?: 0,
      this.beneficiarySsn ?: "",
      BeneficiaryTypeCode.fromInt(beneficiaryTypeCde ?: 0).type,
      this.birthDte ?: "",
      this.city ?: "",
      this.flexAcctId ?: "",
      this.isNew,
      this.lastUpdateDte,
      this.percentage ?: 0,
      this.state ?: "",
      this.tpaId ?: "",
      this.zip ?: ""
   )
}

fun ViewBeneficiaries.toUpdateViewBeneficiaries(): ApiUpdatedBeneficiariesRequest {
   return ApiUpdatedBeneficiariesRequest(
      this.addr1 ?: "",
      this.addr2 ?: "",
      this.applicantRelation ?: "",
      this.beneficiaryName ?: "",
      this.beneficiaryNumber ?: 0,
      this.beneficiarySsn ?: "",
      BeneficiaryTypeCode.fromInt(beneficiaryTypeCde ?: 0).type,
      this.birthDte ?: "",
      this.city ?: "",
      this.flexAcctId ?: "",
      this.isNew,
      this.lastUpdateDte,
      this.percentage ?: 0,
      this.state ?: "",
      this.tpaId ?: "",
      this.zip ?: ""
   )
}

/**
 * A type code is always passed here, so ViewBeneficiaries' default for beneficiaryTypeCde never
 * applies, and a missing code becomes fromInt(0).
 */
fun ApiViewBeneficiariesResponse.toViewBeneficiaries(): ViewBeneficiaries {
   return ViewBeneficiaries(
      this.Addr1 ?: "",
      this.Addr2 ?: "",
      this.ApplicantRelation ?: "",
      this.BeneficiaryName ?: "",
      this.BeneficiaryNumber ?: 0,
      this.BeneficiarySsn ?: "",
      BeneficiaryTypeCode.fromInt(BeneficiaryTypeCde ?: 0).type,
      this.BirthDte ?: "",
      this.City ?: "",
      this.FlexAcctId ?: "",
      this.IsNew,
      this.LastUpdateDte,
      this.Percentage ?: 0,
      this.State ?: "",
      this.TpaId ?: "",
      this.Zip ?: ""
   )
}
