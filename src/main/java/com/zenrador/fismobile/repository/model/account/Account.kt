/*
 * Holds one account's server-sent fields as a Parcelable record and derives status flags from
 * them, such as active, current, prior, future, HSA, commuter, dormant and eligibility for claims
 * or bill pay. Most flags read only the constructor values, so they stay the same once the object
 * is built. isCurrent, isPrior and isFuture compare the plan dates against serverDate, while the
 * claim-submission and bill-pay checks use the device clock through LocalDateTime.now(). The two
 * private helpers feed only the bill-pay check. Kind checks build on each other: isHSA depends on
 * isVEBA, and isDrive depends on isHSA and isInvestmentAvailable.
 */
package com.zenrador.fismobile.repository.model.account

import android.os.Parcelable
import org.threeten.bp.LocalDateTime
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.zenrador.fismobile.repository.model.investor.InvestorAccountSummary
import app.parallel.DateUtils
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Represents all Account information for a particular Account,
 * including its optional investor account summary.
 */
@Parcelize
data class Account(
    val allowManualClaims: Boolean?,
    val flexAccountId: String,
    val flexKey: Long,
    val displayHeader: String,
    val typeOptions: Int,
    val availableBalance: Double,
    val balanceDue: Double,
    val IsEmprPlanMonthlyLimit: Boolean?,
    val spent: Double,
    val accountType: AccountTypeEnum,
    val productPartnerId: String,
    val reassociationAcct: String?,
    val portfolioBalance: Double,
    val payments: Double,
    val isWCABank: Int?,
    val planStartDate: Date?,
    val planEndDate: Date?,
    val planUsageDescription: String?,
    val priority: Int,
    val submitClaimsLastDate: Date?,
    val eligibilityDate: Date?,
    val optInStatus: Boolean,
    val contributionSummary: Map<Int, ContributionByYear>,
    val externalBankAccounts: List<ExternalBankAccountInfo>,
    val employerPerPayPeriodAmt: Double,
    val employeePerPayPeriodAmt: Double,
    val enableAccountDormancy: Boolean,
    val accountTypeStr: String,
    val cardEligible: Boolean,
    val serverDate: LocalDateTime,
    val acctStatusCde: CardholderAccountStatus,
    val isLinkedDTR: Boolean,
    val balance: Double,
    val annualElection: Double,
    val planId: String?,
    val hsaSummary: HSASummary?,
    val fsaSummary: FSASummary?,
    val displayableFields: List<DisplayableField>,
    val externalFunded: Boolean,
    val acctTypeClassDescription: String?,
    val coveragePeriodInfoList: List<CoveragePeriodInfo>,
    val customPlanDescription: String,
    val showCustomPlanDescriptionInCoveragePeriods: Boolean,
    val isHSAAdvanceAccessible: Boolean,
    val isHSAAdvanceEligible: Boolean,
    val hsaAdvance: HsaAdvance,

    val carryoverDetails: CarryoverDetails?,
    val planOptions2: Long,
    val expiringAmountCustomLabel: String?,
    val investmentSolutionState: InvestSolutionState,
    val mccFlags: Long,
    val internalFlexAcctOptions: Long,
    val isAutoPayEnabled: Boolean,
    val isAutoReimbursementEnabled: Boolean,
    val productPartnerAcctStatus: Int,
    val hideCoveragePeriodDetails: Boolean,
    val hidePayrollInfoAndCharts: Boolean,
    val hideDeadlinesChartAndData: Boolean,
    val preauthBalance: Double,
    val _reassocAccountIds: List<String>? = null,
    /**
     * Investment Summary
     */
    val investorAccountSummary: InvestorAccountSummary? = null,
    val highYieldEligibility:Boolean,
    val highYieldOptIn:Boolean,
    val interestPaidPlanToDate:Double,
    val interestApplicable:Boolean,
    val interestEligible: Boolean,
    val vestingPercentage:Double,
    val highYeildEligibleAccountDetails:Boolean,
    val highYeildOptInAccountDetails:Boolean,

    val monthlySpendingLimit:Double,
    val spendingLimitPeriod: IntervalType

): Parcelable {

    // Parcelize writes only the constructor properties, so these getter-only flags are recomputed
    // from the restored fields rather than stored.
    @IgnoredOnParcel
    val isActive: Boolean
        get() {
            // A NEW account counts as active too; an HSA must also have its partner status code
            // map to Active, while other account kinds skip that second check.
            return (acctStatusCde == CardholderAccountStatus.ACTIVE || acctStatusCde == CardholderAccountStatus.NEW) &&
                    (!isHSA || ProductPartnerAcctStatus.fromCode(productPartnerAcctStatus) ==
                            ProductPartnerAcctStatus.Active)
        }

    // A missing HSA summary or a null trust account number falls back to an empty string, which
    // gives false.
    @IgnoredOnParcel
    val hasDevenir
        get() = (hsaSummary?.trustAcctNum ?: "").isNotBlank()

    @IgnoredOnParcel
    val isCRA
        get() = accountTypeStr == "CRA"

    // Both transit and parking accounts count as commuter.
    @IgnoredOnParcel
    val isCommuter
        get() = accountType == AccountTypeEnum.Transit || accountType == AccountTypeEnum.Parking

    @IgnoredOnParcel
    val isLPFSA
        get() = accountTypeStr == "LPFSA"

    @IgnoredOnParcel
    val isCurrent: Boolean
        get() {
            // Uses the server's clock rather than the device's, so a wrong device time does not
            // change the result.
            val serverTime = DateUtils.toEpochMillisLocal(serverDate)
            // If either plan date is null this is false. Otherwise it is true when server time
            // falls from the start of the plan start day through the end of the last claims day,
            // with both ends included.
            return planStartDate?.let { ps ->
                submitClaimsLastDate?.let { sc ->
                    DateUtils.toEpochMillisLocal(DateUtils.toEndOfDay(DateUtils.toLocalDateTime(sc))) >= serverTime &&
                            DateUtils.toEpochMillisLocal(DateUtils.toStartOfDay(DateUtils.toLocalDateTime(ps))) <= serverTime
                }
            } ?: false
        }

    // The later of the plan start date and the shifted default start
    private val computePlanStartDate: LocalDateTime
        get() {
            val today = LocalDateTime.now()
            // Start of tomorrow is the earliest start date this helper returns.
            val firstDayHSA: LocalDateTime = DateUtils.toStartOfDay(today.plusDays(1L))
            return planStartDate?.let { pStartDate ->
                DateUtils.toStartOfDay(DateUtils.toLocalDateTime(pStartDate)).let {
                    // A plan starting last week yields tomorrow's start; a plan starting next
                    // month keeps its own start-of-day date.
                    if (firstDayHSA.isAfter(it))
                        firstDayHSA
                    else
                        it
                }
            } ?: firstDayHSA

        }

    // The last claims date at end of day, or a shifted default when none is set
    private val computePlanEndDate: LocalDateTime
        get() {
            // With no last claims date, the fallback is the end of today plus 20 days, which the
            // bill-pay check then treats as far enough ahead.
            val defaultDate = DateUtils.toEndOfDay(LocalDateTime.now()).let { lastDayOfMonth ->
                lastDayOfMonth.plusDays(20L)
            }
            return submitClaimsLastDate?.let { pEndDate ->
                DateUtils.toEndOfDay(DateUtils.toLocalDateTime(pEndDate))
            } ?: defaultDate
        }

    val isEligibleForClaimSubmission: Boolean
        get() {
            // HSAs never qualify here; they are steered to bill pay instead.
            return if (isHSA) {
                false
            } else {
                (submitClaimsLastDate?.let { planEndDate ->
                    DateUtils.toEndOfDay(DateUtils.toLocalDateTime(planEndDate)).isBefore(DateUtils.toStartOfDay(LocalDateTime.now())
                    )
                } != true) &&
                        (productPartnerId.isEmpty() || optInStatus)
            }
        }

    @IgnoredOnParcel
    val isDCA
        get() = accountTypeStr == "DCA"

    // isInvestmentAvailable is already true for DRIVE, so in effect this needs an HSA in the DRIVE
    // state.
    @IgnoredOnParcel
    val isDrive
        get() = isHSA && isInvestmentAvailable && investmentSolutionState == InvestSolutionState.DRIVE

    @IgnoredOnParcel
    val isDeductible
        get() = accountType == AccountTypeEnum.Deductible

    // Dormancy applies only when the flag is set and the account is neither an HSA nor a VEBA.
    @IgnoredOnParcel
    val isDormant
        get() = !isHSA && !isVEBA && enableAccountDormancy

    // A null isWCABank passes; only an explicit 0 blocks bill pay.
    val isEligibleForBillPay get() = isHSA && ((isWCABank == null) || (isWCABank != 0)) &&
            computePlanStartDate.let { startDate ->
                computePlanEndDate.let { endDate ->
                    val today = LocalDateTime.now()
                    val o1End: LocalDateTime = DateUtils.toEndOfDay(today.plusDays(1))
                    val firstDayHSA: LocalDateTime = DateUtils.toStartOfDay(today.plusDays(1L))
                    // The start helper never returns earlier than tomorrow, so the first test
                    // passes only when the plan starts on or before tomorrow. The second needs the
                    // last claims date to reach at least the end of tomorrow: a date of today
                    // fails, tomorrow passes.
                    startDate.compareTo(firstDayHSA)<=0 && o1End.compareTo(endDate)<=0
                }
            }

    @IgnoredOnParcel
    val isFSA
        get() = accountType == AccountTypeEnum.FSA

    // Same start-of-day boundary as isCurrent, but strict: a null start date gives false.
    @IgnoredOnParcel
    val isFuture: Boolean
        get() = DateUtils.toEpochMillisLocal(serverDate).let { serverTime ->
            planStartDate?.let { ps ->
                DateUtils.toEpochMillisLocal(DateUtils.toStartOfDay(DateUtils.toLocalDateTime(ps))) > serverTime
            }
        } ?: false

    // A VEBA account is never an HSA, even when it has a product partner ID.
    @IgnoredOnParcel
    val isHSA
        get() = !isVEBA && productPartnerId.isNotEmpty()

    @IgnoredOnParcel
    val isHighYeildEligibleAccountDetails
        get() = highYeildEligibleAccountDetails

    @IgnoredOnParcel
    val isHighYeildOptInAccountDetails
        get() = highYeildOptInAccountDetails

    @IgnoredOnParcel
    val isInterestDetails
        get() = interestApplicable

    @IgnoredOnParcel
    val isIntervalTypeMonth
        get() = spendingLimitPeriod == IntervalType.Month

    @IgnoredOnParcel
    val isIntervalTypeNone
        get() = spendingLimitPeriod == IntervalType.None

    @IgnoredOnParcel
    val isIntervalTypeQuarter
        get() = spendingLimitPeriod == IntervalType.Quarter

    @IgnoredOnParcel
    val isIntervalTypeYear
        get() = spendingLimitPeriod == IntervalType.Year


    @IgnoredOnParcel
    val isInvestmentAvailable: Boolean
        get() = when (investmentSolutionState) {
            // A Devenir account with zero balance reports no investment.
            InvestSolutionState.DEVENIR -> portfolioBalance > 0
            InvestSolutionState.DRIVE -> true
            else -> false
        }

    // True only when the end of the last claims day is strictly before server time; a null date
    // gives false.
    @IgnoredOnParcel
    val isPrior: Boolean
        get() = DateUtils.toEpochMillisLocal(serverDate).let { serverTime ->
            submitClaimsLastDate?.let { sc ->
                DateUtils.toEpochMillisLocal(DateUtils.toEndOfDay(DateUtils.toLocalDateTime(sc))) < serverTime
            }
        } ?: false

    @IgnoredOnParcel
    val isVEBA: Boolean
        get() = accountType == AccountTypeEnum.VEBA

    // Accounts linked to DTR are invalid whatever their status.
    @IgnoredOnParcel
    val isValid: Boolean
        get() = acctStatusCde != CardholderAccountStatus.PERM_INACTIVE && !isLinkedDTR

    // The summary only counts for DRIVE HSAs; a summary on any other account is ignored.
    @IgnoredOnParcel
    val hasInvestorAccountSummary: Boolean
        get() = isDrive && investorAccountSummary != null



}
