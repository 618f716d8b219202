package com.zenrador.fismobile.repository.model.account

import com.zenrador.fismobile.api.model.ApiAccountDetailInfo
import com.zenrador.fismobile.api.model.ApiCoveragePeriod
import com.zenrador.fismobile.api.model.ApiExternalBankAccount
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.model.ApiInvestmentAllocation

/**
 * True only for the exact tier code "S"; the comparison is case-sensitive.
 */
val ApiHSAAccountInfo.IsSingle: Boolean
    get() { return HSACoverageTier == "S" }

fun ApiAccountDetailInfo.isCRA() : Boolean{
    // Case-insensitive, so "cra" and "Cra" also count.
    return accountType.equals("CRA", true)
}

/**
 * Missing amounts become 0.0 and a missing description flag becomes false; dates and text pass
 * through as they are.
 */
fun ApiCoveragePeriod.toCoveragePeriod(): CoveragePeriodInfo{
    return CoveragePeriodInfo(
        annualElection ?: 0.0,
        disbBal ?: 0.0,
        dispPTD ?: 0.0,
        endDate,
        startDate,
        lifeEventDesc,
        customPlanDescription,
        showCustomPlanDescriptionInCoveragePeriods?:false
    )
}

fun ApiExternalBankAccount.toExternalBankAccount() : ExternalBankAccountInfo{
    return ExternalBankAccountInfo(
        bankAccountStatusCdeEnumeration,
        bankAcctTypeCdeEnumeration,
        extBankAcctKey,
        bankAccountNumber,
        bankRoutingNumber,
        bankAcctNickName,
        bankAccountName,
        dataPartnerId,
        confirmDte,
        tpaId)
}

/**
 * Missing name or description becomes an empty string and a missing value becomes 0.0.
 */
fun ApiInvestmentAllocation.toInvestment() : Investment{
    return Investment(
        name ?: "",
        description ?: "",
        marketValue ?: 0.0)

}
