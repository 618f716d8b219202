/*
 * Holds one account record with the balances, dates, plan settings and display flags that the API
 * returns. Every property except DisplayableFields is nullable, so a missing value in the data
 * arrives as null rather than failing. The Dynamic annotations tag some currency and date fields
 * with a DynamicAdapter kind, which other code can read to decide how those fields are treated.
 * The derived isValid flag is computed each time it is read, from the status code and the DTR link
 * flag.
 */
package com.zenrador.fismobile.api.model

import app.helpers.UserStatusFilter
import com.zenrador.fismobile.api.util.Dynamic
import com.zenrador.fismobile.api.util.DynamicAdapter
import java.util.Date

/**
 * As a data class, equality, hashCode and copy cover only the constructor properties, so isValid
 * is left out of them. In isValid, a null IsLinkedDTR counts as not linked because only an
 * explicit true fails the check. A null AcctStatusCde passes the status test whenever
 * PERM_INACTIVE's code is non-null. For example, status null with IsLinkedDTR false gives true.
 */
data class ApiAccount(
    val AccountDisplayHeader: String?,
    val AccountDisplayOptions: Int?,
    val AccountType: String?,
    val AccountTypeOptions: Int?,
    val AcctStatusCde: Int?,
    val AcctTypeClassCde: Int?,
    val AcctTypeClassDescription: String?,
    val AdditionalDeposits: Double?,
    @Dynamic(DynamicAdapter.CURRENCY)
    val AnnualElection: Double?,
    val AvailBalance: Double?,
    @Dynamic(DynamicAdapter.CURRENCY)
    val Balance: Double?,
    val CardEligible: Boolean?,
    val CarryoverAmountCustomLabel: String?,
    val CarryoverPeriodCustomMessage: String?,
    val DataPartnerOptions: Int?,
    val ExternalBankAccounts: List<ApiExternalBankAccount>?,
    val ExternalFunded: Boolean?,
    val EnableAccountDormancy: Boolean?,
    val CustomPlanDescription: String?,
    val FlexAccountKey: Long?,
    val FlexAcctId: String?,
    val GracePeriodEndDte: Date?,
    @Dynamic(DynamicAdapter.CURRENCY)
    val GracePeriodCarryoverBalance: Double?,
    val HSABalance: Double?,
    val HraAcct: Boolean?,
    val IsLinkedDTR: Boolean?,
    val IsWCABank: Int?,
    val LinkFlexAccountKey: Int?,
    val OptInStatus: Boolean?,
    val OtherDeposits: Double?,
    @Dynamic(DynamicAdapter.CURRENCY)
    val Payments: Double?,
    @Dynamic(DynamicAdapter.DATE_SHORT)
    val PlanEndDate: Date?,
    val PlanId: String?,
    val PlanOptions2: Long?,
    @Dynamic(DynamicAdapter.DATE_SHORT)
    val PlanStartDate: Date?,
    val PlanYear: Int?,
    val PortfolioBalance: Double?,
    val PreauthBalance: Double?,
    val Priority: Int?,
    val ProductId: String?,
    val ProductPartnerAcctStatus: Int?,
    val ProductPartnerId: String?,
    val ReassociationAcctNum: String?,
    val RolloverDeposits: Double?,
    @Dynamic(DynamicAdapter.DATE_SHORT)
    val SubmitClaimsLastDate: Date?,
    @Dynamic(DynamicAdapter.DATE_SHORT)
    val SpendingLastDate: Date?,
    val TotalContributions: Double?,
    val TotalHSABalance: Double?,
    val AccountDetailInfo: ApiAccountDetailInfo?,
    val DisplayableFields: List<ApiDisplayableField>,
    val SourceFlexAcctKey: Long?,
    @Dynamic(DynamicAdapter.CURRENCY)
    val ExpiringAmount: Double?,
    val ExpiringAmountCustomLabel: String?,
    val HideCoveragePeriodDetails: Boolean?,
    val HidePayrollInfoAndCharts: Boolean?,
    val HideDeadlinesChartAndData: Boolean?,
    val HighYieldEligibility: Boolean?,
    val HighYieldOptIn: Boolean?,
    @Dynamic(DynamicAdapter.CURRENCY)
    val InterestPaidPlanToDate: Double?,
    val SpendingLimitPeriod: Int?
) {
    // Valid unless permanently inactive or linked to a DTR account
    val isValid: Boolean
        get() = AcctStatusCde != UserStatusFilter.PERM_INACTIVE.code && IsLinkedDTR != true
}
