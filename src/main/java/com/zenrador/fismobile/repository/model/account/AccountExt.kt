/*
 * Extension functions and a property that map API account models to the app's repository models
 * and back. Most mappers copy fields by position into constructors, so each argument order must
 * match its target constructor. Null amounts become 0.0, null texts become an empty string and a
 * null flag becomes false. The HSA contribution mapper also converts the bank account type code
 * through AccountType.fromInt, and it takes the data partner ID from the caller.
 */
package com.zenrador.fismobile.repository.model.account

import com.zenrador.fismobile.api.model.ApiAccountDetailInfo
import com.zenrador.fismobile.api.model.ApiCoveragePeriod
import com.zenrador.fismobile.api.model.ApiExternalBankAccount
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.model.ApiInvestmentAllocation
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount

/**
 * True only for the exact, case-sensitive tier code "S"; null or any other value gives false.
 */
val ApiHSAAccountInfo.isSingle: Boolean
    get() { return HSACoverageTier == "S" }

/**
 * Compares the account type text with "CRA" while ignoring case, so "cra" also counts.
 */
fun ApiAccountDetailInfo.isCRA() : Boolean{
    return AccountType.equals("CRA", true)
}

fun ApiCoveragePeriod.toCoveragePeriod(): CoveragePeriodInfo{
    return CoveragePeriodInfo(
        AnnualElection ?: 0.0,
        DisbBal ?: 0.0,
        DispPTD ?: 0.0,
        EndDate,
        StartDate,
        LifeEventDesc,
        CustomPlanDescription,
        ShowCustomPlanDescriptionInCoveragePeriods?:false
    )
}

fun ApiExternalBankAccount.toExternalBankAccount() : ExternalBankAccountInfo{
    return ExternalBankAccountInfo(
        BankAccountStatusCdeEnumeration,
        BankAcctTypeCdeEnumeration,
        ExtBankAcctKey,
        BankAccountNumber,
        BankRoutingNumber,
        BankAcctNickName,
        BankAccountName,
        DataPartnerId,
        ConfirmDte,
        TpaId)
}

/**
 * The arguments follow the API constructor's own order, which differs from the order used in
 * toExternalBankAccount above.
 */
fun ExternalBankAccountInfo.toApiExternalBankAccount() : ApiExternalBankAccount{
    return ApiExternalBankAccount(
        bankAccountName,
        bankAccountNumber,
        bankAccountStatusCdeEnumeration,
        bankAcctNickName,
        bankAcctTypeCdeEnumeration,
        bankRoutingNumber,
        confirmDte,
        dataPartnerId,
        extBankAcctKey,
        tpaId)
}

/**
 * A missing name or description becomes an empty string, and a missing market value becomes 0.0.
 */
fun ApiInvestmentAllocation.toInvestment() : Investment{
    return Investment(
        Name ?: "",
        Description ?: "",
        MarketValue ?: 0.0)

}

/**
 * The account as the HSA contribution screens show it, for the data partner it was read from.
 */
fun ApiExternalBankAccount.toHsaContributionAccount(dataPartnerId: String) = HsaContributionAccount(
    ExtBankAcctKey,
    dataPartnerId,
    AccountType.fromInt(BankAcctTypeCdeEnumeration),
    BankAcctNickName ?: "",
    BankAccountName ?: "",
    BankAccountNumber ?: "",
    BankRoutingNumber ?: "",
    ConfirmDte,
    BankAccountStatusCdeEnumeration ?: 0)
