/*
 * Turns account data from the accounts services into Account models and writes a few per-account
 * settings back. loadAccountsFull fetches the raw list once and keeps the valid entries. It then
 * loads HSA details per account, works out carryover against the whole raw list, maps each entry
 * through buildAccount, and filters the results by validity and period. When exactly one HSA or
 * VEBA account is in the DRIVE investment state, investor data from smaAccountsService is attached
 * to it. The three update methods each fetch the account's raw details JSON, change one key and
 * send the whole document back.
 */
package app.account

import app.logging.logDebug
import app.logging.logError
import org.threeten.bp.LocalDateTime
import com.zenrador.fismobile.api.model.ApiAccount
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.model.SmaInvestmentsInvestor
import com.zenrador.fismobile.api.model.SmaInvestmentsInvestorAccountDetails
import com.zenrador.fismobile.api.service.ApiAccountsService
import com.zenrador.fismobile.api.sma_service.ApiHighYieldService
import com.zenrador.fismobile.api.sma_service.SmaAccountsService
import com.zenrador.fismobile.api.util.Dynamic
import com.zenrador.fismobile.api.util.MOSHI
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountDetailsMccFlags
import com.zenrador.fismobile.repository.model.account.AccountDetailsPlanExtOptions
import com.zenrador.fismobile.repository.model.account.AccountTypeEnum
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.repository.model.account.CardholderAccountStatus
import com.zenrador.fismobile.repository.model.account.CarryoverDetails
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo
import com.zenrador.fismobile.repository.model.account.DisplayableField
import com.zenrador.fismobile.repository.model.account.DisplayableFields
import com.zenrador.fismobile.repository.model.account.FSAPayrollInfo
import com.zenrador.fismobile.repository.model.account.FSAPlanDates
import com.zenrador.fismobile.repository.model.account.FSASummary
import com.zenrador.fismobile.repository.model.account.HSASummary
import com.zenrador.fismobile.repository.model.account.HsaAdvance
import com.zenrador.fismobile.repository.model.account.HsaAdvanceItem
import com.zenrador.fismobile.repository.model.account.HsaAdvanceOutstandingItem
import com.zenrador.fismobile.repository.model.account.InternalFlexAcctOptions
import com.zenrador.fismobile.repository.model.account.IntervalType
import com.zenrador.fismobile.repository.model.account.InvestSolutionState
import com.zenrador.fismobile.repository.model.account.Investment
import com.zenrador.fismobile.repository.model.account.InvestmentDetails
import com.zenrador.fismobile.repository.model.account.PlanOptions2Flags
import com.zenrador.fismobile.repository.model.account.isCRA
import com.zenrador.fismobile.repository.model.account.isSingle
import com.zenrador.fismobile.repository.model.account.toCoveragePeriod
import com.zenrador.fismobile.repository.model.account.toExternalBankAccount
import com.zenrador.fismobile.repository.model.account.toInvestment
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import com.zenrador.fismobile.repository.model.investor.Investor
import com.zenrador.fismobile.repository.model.investor.InvestorAccount
import com.zenrador.fismobile.repository.model.investor.InvestorAccountEquity
import com.zenrador.fismobile.repository.model.investor.InvestorAccountEquityPosition
import com.zenrador.fismobile.repository.model.investor.InvestorAccountSummary
import com.zenrador.fismobile.repository.model.investor.InvestorAccountWithDetails
import com.zenrador.fismobile.repository.model.investor.InvestorInfo
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import app.parallel.DateUtils
import app.parallel.FeatureFlag
import app.common.FormatUtils
import app.common.hasFlag
import org.json.JSONObject
import kotlin.reflect.full.memberProperties

/**
 * Keeps no accounts between calls: every load goes back to the services, and the only state held
 * is the injected services, the carryover switch, the two JSON adapters and constant key names.
 */
class AccountsRepository(
    accountsService: ApiAccountsService,
    smaAccRetrofit: SmaAccountsService,
    highYieldService: ApiHighYieldService,
    carryoverEnabled: Boolean,
) {
    val accountsService = accountsService
    private val smaAccountsService = smaAccRetrofit
    private val highYieldService = highYieldService
    /**
     * Controls two things together: whether the accounts request asks for carryover info (1 or 0),
     * and whether loadAccountsFull builds CarryoverDetails at all. When it is false, every account
     * gets null carryover and its balance is not adjusted.
     */
    private val carryoverEnabled = carryoverEnabled

    /**
     * Both adapters parse the same investors response in loadInvestorsInfo, the list adapter first
     * and the single-investor adapter as the fallback.
     */
    private val investorAdapter: JsonAdapter<SmaInvestmentsInvestor>
    private val investorListAdapter: JsonAdapter<List<SmaInvestmentsInvestor>>
    /**
     * Keys in the raw account details JSON that the update methods read and overwrite; JSONObject
     * lookups are case sensitive, so these must match the server's field names exactly.
     */
    private val mccFlagsKey = "MccFlags"
    private val internalFlexAcctOptionsKey = "InternalFlexAcctOptions"
    private val highYieldOptInKey = "HighYieldOptIn"

    init {
        investorAdapter = MOSHI.adapter(SmaInvestmentsInvestor::class.java)
        // Moshi needs the element type spelled out with Types.newParameterizedType because the
        // generic List type is erased at runtime; it is built once here, and each investors load
        // reuses it.
        investorListAdapter = MOSHI.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SmaInvestmentsInvestor::class.java
            )
        )
    }

    /**
     * Quick load: every returned entry is mapped, including invalid ones, with no HSA details, an
     * empty contributions map and no carryover. A null response yields an empty list rather than
     * an error.
     */
    suspend fun loadAccounts(userInfo: UserInfo): List<Account> {
        val accounts =
            accountsService.accounts(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                loadCarryoverInfo = if (carryoverEnabled) 1 else 0
            )
                ?: return emptyList()
        userInfo.logDebug("Server date: ${accounts.serverDate}")
        // A response without an accounts array is treated as having no accounts.
        val apiAccounts = accounts.accounts ?: emptyList()
        userInfo.logDebug("Accounts response: $apiAccounts")
        return apiAccounts.map { account -> buildAccount(account, accounts.serverDate, userInfo, mapOf(), null, null) }
    }

    /**
     * Full load, run in this order: fetch, keep valid API entries, enrich and build each one, drop
     * built accounts that are not valid, then match filterType. HSA detail requests run one per
     * account, one after another, because map is inline and each suspend call finishes before the
     * next starts.
     */
    suspend fun loadAccountsFull(userInfo: UserInfo, filterType: AccountsFilterType): List<Account> {
        val allAccounts =
            accountsService.accounts(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                loadCarryoverInfo = if (carryoverEnabled) 1 else 0
            )
                ?: return emptyList()
        val serverDate = allAccounts.serverDate
        userInfo.logDebug("Server date: $serverDate")
        // Invalid entries are removed before carryover is built, so an invalid account can never
        // be picked as another account's carryover source.
        val apiAccounts = (allAccounts.accounts ?: emptyList()).filter { it.isValid }
        userInfo.logDebug("Accounts response: $apiAccounts")
        val accounts =
            apiAccounts
                .map { account ->
                    val loadHsaAccountInfo = loadHsaAccountInfo(account, userInfo)
                    val mapHsaContributionsPerYear = buildHsaMap(loadHsaAccountInfo)
                    // The grace period end is moved to the end of its day; buildCarryover uses it
                    // only to test whether the server date still falls on or before it.
                    val gracePeriodEnd =
                        account.GracePeriodEndDte?.let { DateUtils.toEndOfDay(DateUtils.toLocalDate2(it)) }
                    // The whole valid API list is passed so that a source account, or any account
                    // that names this one as its source, can be found.
                    val carryover =
                        if (carryoverEnabled) buildCarryover(account, apiAccounts, serverDate, gracePeriodEnd) else null
                    buildAccount(account, serverDate, userInfo, mapHsaContributionsPerYear, loadHsaAccountInfo, carryover)
                }.filter {
                    it.isValid
                }
                .filter {
                    // An account whose period cannot be classified gets a null filter, so it is
                    // kept only when ALL is requested.
                    val matches = filterType == AccountsFilterType.ALL || filterType == it.getCurrentFilter()
                    matches
                }

        // Investor data is attached only when exactly one HSA or VEBA account is in the DRIVE
        // state. With zero or several such accounts, the list is returned as built and no investor
        // requests are made.
        return accounts
            .filter { (it.isHSA || it.isVEBA) && it.investmentSolutionState == InvestSolutionState.DRIVE }
            .let { hsaDriveAccounts ->
                if (hsaDriveAccounts.size == 1) {
                    hsaDriveAccounts
                        .first()
                        .let { hsaDriveAccount ->
                            val investors = loadInvestorsInfo()
                            val hasInvestments = (investors?.firstOrNull()?.accounts?.size ?: 0) > 0
                            if (hasInvestments) {
                                // Only the first investor's first account summary is used,
                                // whatever other investors or accounts come back. The non-null
                                // assertions hold because hasInvestments just checked that this
                                // list is non-empty.
                                val updatedAccount =
                                    hsaDriveAccount.copy(
                                        investorAccountSummary = investors!!.first().accounts!!.first().summary
                                    )
                                // The account is matched with == against the found instance and
                                // swapped for the copy, so list order stays unchanged.
                                accounts.map { account ->
                                    if (account == hsaDriveAccount)
                                        updatedAccount
                                    else
                                        account
                                }
                            } else {
                                accounts
                            }
                        }
                } else {
                    accounts
                }
            }
    }

    /**
     * Checks run in the order current, future, prior, so an account flagged as more than one gets
     * the first that holds.
     */
    private fun Account.getCurrentFilter(): AccountsFilterType? {
        return if (isCurrent) {
            AccountsFilterType.CURRENT
        } else if (isFuture) {
            AccountsFilterType.FUTURE
        } else if (isPrior) {
            AccountsFilterType.PREVIOUS
        } else {
            null
        }
    }

    /**
     * Maps one API account to the Account model, defaulting most missing numbers to 0 or 0.0,
     * flags to false and text to empty. The HSA summary exists only when HSA details were passed
     * in. Carryover, when given, is added to the balance and kept as carryoverDetails.
     */
    private fun buildAccount(
        account: ApiAccount,
        serverDate: LocalDateTime,
        userInfo: UserInfo,
        hsaContributionsPerYear: Map<Int, ContributionByYear>,
        detailsHsa: ApiHSAAccountInfo?,
        carryover: CarryoverDetails?,
    ): Account {
        // Needs the access right, an option not hidden by the plan and the plan's claims crossover flag
        val autoPaymentAvailable =
            userInfo.hasAccessRight(FeatureFlag.ClaimsCrossOver) &&
                !hasFlag(account.PlanOptions2 ?: 0L, PlanOptions2Flags.HideAutoPay) &&
                hasFlag(
                    account.AccountDetailInfo?.PlanMccFlags ?: 0L,
                    AccountDetailsMccFlags.MccFlagsClaimsCrossover.code
                )
        // Same three-part test as auto payment, but using the auto reimbursement access right, the
        // hide-reimburse plan option and the plan's extended options bit. Both results only record
        // availability on the Account.
        val autoReimbursementAvailable =
            userInfo.hasAccessRight(FeatureFlag.UpdateAutoReimbSettings) &&
                !hasFlag(account.PlanOptions2 ?: 0L, PlanOptions2Flags.HideAutoReimburse) &&
                hasFlag(
                    account.AccountDetailInfo?.PlanExtOptions ?: 0L,
                    AccountDetailsPlanExtOptions.AllowAutoReimbSettings.code
                )
        val payRollInfo = account.AccountDetailInfo?.AccountPayRollInfo
        // The display header itself is not listed among the displayable fields
        val displayableFields =
            account.DisplayableFields
                .filter { field ->
                    val header = DisplayableFields.AccountDisplayHeader
                    header.apiDfName != field.OriginalFieldName &&
                        header.alternativeNames?.contains(field.OriginalFieldName) != true
                }
                .map { field ->
                    val fieldName = field.AlternativeFieldName ?: field.OriginalFieldName
                    val originalFieldName = field.OriginalFieldName
                    val lastDayForSpending = DisplayableFields.LastDayforSpending
                    // Some API field names differ from ApiAccount property names: PaidYTD reads
                    // Payments, and LastDayforSpending or any of its alternative names reads
                    // SpendingLastDate. accountPropertyValue never returns null, so the trailing
                    // fallback runs only for other fields. It reads the property named after the
                    // original field, or gives an empty string when none matches.
                    val value =
                        when {
                            originalFieldName == DisplayableFields.PaidYTD.apiDfName ->
                                accountPropertyValue(account, "Payments")
                            originalFieldName == lastDayForSpending.apiDfName ->
                                accountPropertyValue(account, "SpendingLastDate")
                            (lastDayForSpending.alternativeNames ?: emptyList()).contains(originalFieldName) ->
                                accountPropertyValue(account, "SpendingLastDate")
                            else -> null
                        } ?: accountPropertyValue(account, field.OriginalFieldName ?: "")
                    DisplayableField(fieldName ?: "", value, field.OriginalFieldName)
                }
        // The per-account investment state comes from userInfo, matched on FlexAcctId. With no
        // match it is NONE, which also keeps the account out of the DRIVE check in
        // loadAccountsFull.
        val investmentSolutionState =
            userInfo.investmentSolutionStates
                .firstOrNull { it.flexAcctId == account.FlexAcctId }
                ?.let { InvestSolutionState.fromInt(it.investSolutionState) }
                ?: InvestSolutionState.NONE
        // balance adds the carryover balance to the account's own: 200.0 of its own plus 50.0
        // carried from a source account shows as 250.0. Only the current-year advance item reads
        // PendingAuthorizations from the HSA details; the prior-year item always has pending 0.0.
        val accountDef =
            Account(
                allowManualClaims = account.AccountDetailInfo?.DPAccAllowManualClaims ?: false,
                flexAccountId = account.FlexAcctId ?: "",
                flexKey = account.FlexAccountKey ?: 0,
                displayHeader = account.AccountDisplayHeader ?: "",
                typeOptions = account.AccountTypeOptions ?: 0,
                availableBalance = account.AvailBalance ?: 0.0,
                balanceDue = account.AccountDetailInfo?.BalanceDue ?: 0.0,
                IsEmprPlanMonthlyLimit = account.AccountDetailInfo?.IsEmprPlanMonthlyLimit ?: false,
                spent = account.AccountDetailInfo?.Spent ?: 0.0,
                accountType = AccountTypeEnum.valueOf(
                    account.AcctTypeClassCde ?: 0
                ),
                productPartnerId = account.ProductPartnerId ?: "",
                reassociationAcct = FormatUtils.nullIfBlank(account.ReassociationAcctNum),
                portfolioBalance = account.PortfolioBalance ?: 0.0,
                payments = account.Payments ?: 0.0,
                isWCABank = account.IsWCABank,
                planStartDate = account.PlanStartDate,
                planEndDate = account.PlanEndDate,
                planUsageDescription = account.AccountDetailInfo?.PlanUsageDescription ?: "",
                priority = account.Priority ?: 0,
                submitClaimsLastDate = account.SubmitClaimsLastDate,
                eligibilityDate = account.AccountDetailInfo?.EligDte,
                optInStatus = account.OptInStatus ?: false,
                contributionSummary = hsaContributionsPerYear,
                externalBankAccounts = account.ExternalBankAccounts?.map { externalBankAccount -> externalBankAccount.toExternalBankAccount() }
                    ?: listOf(),
                employerPerPayPeriodAmt = detailsHsa?.EmployerPerPayPeriodAmt ?: 0.0,
                employeePerPayPeriodAmt = detailsHsa?.EmployeePerPayPeriodAmt ?: 0.0,
                enableAccountDormancy = account.EnableAccountDormancy ?: false,
                accountTypeStr = account.AccountType ?: account.AccountDetailInfo?.AccountType ?: "",
                cardEligible = account.CardEligible ?: false,
                serverDate = serverDate,
                acctStatusCde =
                    CardholderAccountStatus.valueOf(
                        account.AcctStatusCde
                    ),
                isLinkedDTR = account.IsLinkedDTR ?: false,
                balance = (account.Balance ?: 0.0) + (carryover?.carryOverBalance ?: 0.0),
                annualElection = account.AnnualElection ?: 0.0,
                planId = account.PlanId,
                hsaSummary =
                    detailsHsa
                        ?.let {
                            // Built only when HSA details were loaded, so a null detailsHsa leaves
                            // hsaSummary null instead of giving a zeroed summary.
                            HSASummary(
                                currentYearContributions = detailsHsa.CurrentYearContributions ?: 0.0,
                                currentYearTotContributions = detailsHsa.CurrentYearTotContributions ?: 0.0,
                                currentYearRolloverContributions = detailsHsa.CurrentYearRolloverContributions ?: 0.0,
                                currentYearDistributions = detailsHsa.CurrentYearDistributions ?: 0.0,
                                currentYearInterestPaid = detailsHsa.CurrentYearInterestPaid ?: 0.0,
                                priorYearContributions = detailsHsa.PriorYearContributions ?: 0.0,
                                totalPriorContributions = detailsHsa.TotalPriorContributions ?: 0.0,
                                priorYearRolloverContributions = detailsHsa.PriorYearRolloverContributions ?: 0.0,
                                priorYearDistributions = detailsHsa.PriorYearDistributions ?: 0.0,
                                totalAvailableToSpend = detailsHsa.TotalAvailabletoSpend ?: 0.0,
                                trustAcctNum = detailsHsa.TrustAcctNum ?: "",
                                transferAmountsAbove = detailsHsa.TransferAmountsAbove ?: 0.0,
                                totalAvailabletoInvest = detailsHsa.TotalAvailabletoInvest ?: 0.0,
                                minAutoTransferAmount = detailsHsa.MinAutoTransferAmount ?: 0.0
                            )
                        },
                fsaSummary =
                    FSASummary(
                        annualElection = account.AnnualElection ?: 0.0,
                        contributionsYtd = account.TotalContributions ?: 0.0,
                        paidYtd = account.Payments ?: 0.0,
                        additionDeposits = account.AdditionalDeposits ?: 0.0,
                        payRollInfo =
                            payRollInfo
                                ?.takeIf { it.AutoDepositCalendarKey != 0 }
                                ?.let {
                                    // Payroll info is dropped when AutoDepositCalendarKey equals
                                    // 0. Any other key keeps it, with zero defaults for missing
                                    // cycle and amounts.
                                    FSAPayrollInfo(
                                        it.PayrollCycle ?: 0,
                                        it.EmployerPPPContributionsAmount ?: 0.0,
                                        it.EmployeePPPContribution ?: 0.0,
                                        it.RemainingContributions ?: 0.0
                                    )
                                },
                        planDates =
                            if (account.AccountDetailInfo?.isCRA() == true) {
                                // A CRA account gets no plan dates, so code reading planDates must
                                // handle null.
                                null
                            } else {
                                // Plan dates take the spending and submit-claims deadlines from
                                // the detail info, whereas the Account's own submitClaimsLastDate
                                // comes from the top-level account entry.
                                FSAPlanDates(
                                    account.PlanStartDate,
                                    account.PlanEndDate,
                                    account.AccountDetailInfo?.SpendingLastDate,
                                    account.AccountDetailInfo?.SubmitClaimsLastDate
                                )
                            }
                    ),
                displayableFields = displayableFields,
                carryoverDetails = carryover,
                externalFunded = account.ExternalFunded ?: false,
                acctTypeClassDescription = account.AcctTypeClassDescription,
                coveragePeriodInfoList =
                    account.AccountDetailInfo?.CoveragePeriodInfo?.map { it.toCoveragePeriod() } ?: listOf(),
                customPlanDescription = account.CustomPlanDescription ?: "",
                showCustomPlanDescriptionInCoveragePeriods =
                    account.AccountDetailInfo?.ShowCustomPlanDescriptionInCoveragePeriods ?: false,
                isHSAAdvanceAccessible = account.AccountDetailInfo?.HsaAdvAccessibilityFlag ?: false,
                isHSAAdvanceEligible = account.AccountDetailInfo?.HsaAdvEligibility ?: false,
                hsaAdvance =
                    HsaAdvance(
                        totalDisbursableBalance = account.AccountDetailInfo?.HsaAdvTotalDisbursableBal ?: 0.0,
                        current =
                            HsaAdvanceItem(
                                initial = account.AccountDetailInfo?.HsaAdvInitialAmt ?: 0.0,
                                contributionsYTD = account.AccountDetailInfo?.HsaAdvDepositOffsetYtd ?: 0.0,
                                used = account.AccountDetailInfo?.HsaAdvUsedYtd ?: 0.0,
                                pending = detailsHsa?.PendingAuthorizations ?: 0.0,
                                available = account.AccountDetailInfo?.HsaAdvAvailBal ?: 0.0
                            ),
                        currentOutstanding =
                            HsaAdvanceOutstandingItem(
                                used = account.AccountDetailInfo?.HsaAdvUsedYtd ?: 0.0,
                                recovered = account.AccountDetailInfo?.HsaAdvRecoveredYtd ?: 0.0,
                                outstanding = account.AccountDetailInfo?.HsaAdvOutstandingBal ?: 0.0
                            ),
                        prior =
                            HsaAdvanceItem(
                                initial = account.AccountDetailInfo?.PriorYearHsaAdvInitialAmt ?: 0.0,
                                contributionsYTD =
                                    account.AccountDetailInfo?.PriorYearHsaAdvDepositOffsetYtd
                                        ?: 0.0,
                                used = account.AccountDetailInfo?.PriorYearHsaAdvUsedYtd ?: 0.0,
                                pending = 0.0,
                                available = account.AccountDetailInfo?.PriorYearHsaAdvAvailBal ?: 0.0
                            ),
                        priorOutstanding =
                            HsaAdvanceOutstandingItem(
                                used = account.AccountDetailInfo?.PriorYearHsaAdvUsedYtd ?: 0.0,
                                recovered = account.AccountDetailInfo?.PriorYearHsaAdvRecoveredYtd ?: 0.0,
                                outstanding = account.AccountDetailInfo?.PriorYearHsaAdvOutstandingBal ?: 0.0
                            ),
                        futureAdvance = account.AccountDetailInfo?.FutureYearHsaAdvInitialAmt ?: 0.0
                    ),
                planOptions2 = account.PlanOptions2 ?: 0,
                mccFlags = account.AccountDetailInfo?.MccFlags ?: 0,
                internalFlexAcctOptions = account.AccountDetailInfo?.InternalFlexAcctOptions ?: 0,
                expiringAmountCustomLabel = account.ExpiringAmountCustomLabel,
                investmentSolutionState = investmentSolutionState,
                isAutoPayEnabled = autoPaymentAvailable,
                isAutoReimbursementEnabled = autoReimbursementAvailable,
                productPartnerAcctStatus = account.ProductPartnerAcctStatus ?: -1,
                hideCoveragePeriodDetails = account.HideCoveragePeriodDetails ?: false,
                hideDeadlinesChartAndData = account.HideDeadlinesChartAndData ?: false,
                hidePayrollInfoAndCharts = account.HidePayrollInfoAndCharts ?: false,
                preauthBalance = account.PreauthBalance ?: 0.0,
                highYieldEligibility = account.HighYieldEligibility ?: false,
                highYieldOptIn = account.HighYieldOptIn ?: false,
                interestApplicable = account.AccountDetailInfo?.InterestApplicable ?: false,
                interestEligible = account.AccountDetailInfo?.InterestEligible ?: false,
                vestingPercentage = account.AccountDetailInfo?.VestingPercentage ?: 0.0,
                interestPaidPlanToDate = account.InterestPaidPlanToDate ?: 0.0,
                highYeildEligibleAccountDetails = account.AccountDetailInfo?.HighYieldEligibility ?: false,
                highYeildOptInAccountDetails = account.AccountDetailInfo?.HighYieldOptIn ?: false,
                monthlySpendingLimit = account.AccountDetailInfo?.MonthlySpendingLimit ?: 0.0,
                spendingLimitPeriod = IntervalType.valueOf(account.SpendingLimitPeriod ?: 0)
            )
        return accountDef
    }

    // Reads an ApiAccount property by name, formatted by its @Dynamic adapter when it has one
    private fun accountPropertyValue(account: ApiAccount, propertyName: String): String {
        // The lookup uses Kotlin reflection on each call and matches the exact property name. A
        // name with no matching property, or a null value, gives an empty string.
        val property = ApiAccount::class.memberProperties.firstOrNull { it.name == propertyName }
        val value = property?.get(account) ?: return ""
        // When the @Dynamic annotation has an adapter engine, that engine turns the raw value into
        // display text; otherwise the value's toString is used.
        val dynamic = property.annotations.firstOrNull { it is Dynamic } as Dynamic?
        return dynamic?.adapter?.engine?.invoke(value) ?: value.toString()
    }

    /**
     * Sets the high yield opt-in by sending the account's full raw details back with only
     * HighYieldOptIn changed, so every other field goes back as fetched. Unlike the two methods
     * below, this update goes to highYieldService and identifies the account by accountTypeStr
     * rather than typeOptions.
     */
    suspend fun updateHighYieldStatus(
        userInfo: UserInfo,
        account: Account,
        selection: Boolean
    ) {

        val unmodifiedJson = accountsService.unmodifiedAccountDetails(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            account.flexKey,
            account.typeOptions
        )
        // Parsing the raw body into a JSONObject keeps every field, including ones ApiAccount does
        // not model, for the round trip.
        val json = JSONObject(unmodifiedJson.string())

        json.remove(highYieldOptInKey)
        // Whatever was stored before, the key ends up holding selection as a JSON boolean.
        json.put(highYieldOptInKey, selection)

        highYieldService.updateHighYieldDetails(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            account.flexKey,
            account.accountTypeStr,
            highYieldDetails = json.toString()
        )

    }

    /**
     * Sets or clears the claims crossover bit in the raw MccFlags value and writes the whole
     * details document back through smaAccountsService; all other bits keep their stored values.
     */
    suspend fun updateAutoPayment(userInfo: UserInfo, account: Account, selection: AutoPaymentType) {
        val unmodifiedJson =
            accountsService.unmodifiedAccountDetails(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                account.flexKey,
                account.typeOptions,
            )
        val json = JSONObject(unmodifiedJson.string())
        // A missing key is read as 0, so opting in on an account with no stored flags writes only
        // the crossover bit.
        var mccFlags = if (json.has(mccFlagsKey)) json.getLong(mccFlagsKey) else 0L
        mccFlags =
            if (selection == AutoPaymentType.OPT_IN) {
                // OR sets just this bit. Supposing the bit were 4 and the stored flags 9, the
                // result is 13, and flags that already hold the bit stay unchanged.
                mccFlags or AccountDetailsMccFlags.MccFlagsClaimsCrossover.code
            } else {
                // Clears the crossover bit, so opting out leaves it unset whatever the stored
                // flags read just above held.
                mccFlags and AccountDetailsMccFlags.MccFlagsClaimsCrossover.code.inv()
            }
        json.put(mccFlagsKey, mccFlags)
        smaAccountsService.updateDetails(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            account.flexKey,
            account.typeOptions,
            rawAccount = json.toString(),
        )

    }

    /**
     * Same read-modify-write as updateAutoPayment, applied to the InternalFlexAcctOptions value
     * and its provider auto-pay bit; only the PROVIDER selection sets that bit.
     */
    suspend fun updateAutoReimbursement(
        userInfo: UserInfo,
        account: Account,
        selection: AutoReimbursementType
    ) {

        val unmodifiedJson =
            accountsService.unmodifiedAccountDetails(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                account.flexKey,
                account.typeOptions,
            )
        val json = JSONObject(unmodifiedJson.string())
        // A missing key is read as 0; JSONObject.getLong throws when the stored value cannot be
        // read as a number.
        var flags = if (json.has(internalFlexAcctOptionsKey)) json.getLong(internalFlexAcctOptionsKey) else 0L
        flags =
            if (selection == AutoReimbursementType.PROVIDER) {
                flags or InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code
            } else {
                // Clears the provider bit, so a non-provider selection leaves it unset whatever
                // the stored value read just above held.
                flags and InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code.inv()
            }
        json.put(internalFlexAcctOptionsKey, flags)
        smaAccountsService.updateDetails(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            account.flexKey,
            account.typeOptions,
            rawAccount = json.toString(),
        )
    }

    /**
     * Requests HSA details only for accounts with a non-empty product partner id; a null id counts
     * as empty and returns null without a request. A null reply is logged and returned as null,
     * which later leaves the HSA summary null and the contributions map empty.
     */
    suspend fun loadHsaAccountInfo(
        account: ApiAccount,
        info: UserInfo,
    ): ApiHSAAccountInfo? {
        val productPartnerId = account.ProductPartnerId ?: ""
        if (!productPartnerId.isEmpty()) {
            val accountInfo =
                accountsService.hsaAccount(
                    info.tpaId,
                    info.employerId,
                    info.employeeId,
                    account.FlexAcctId ?: "",
                )
            if (accountInfo == null) {
                accountsService.logDebug("Error during getting HSA details for account ${account.FlexAcctId}")
            }
            return accountInfo
        }
        return null
    }

    /**
     * Builds at most two entries keyed by year: the current year from the YTD figures and the year
     * before from the prior-year figures. For a CurrentYear of N the keys are N then N-1, in that
     * insertion order, and both share the same isSingle value. A null CurrentYear gives an empty
     * map.
     */
    private fun buildHsaMap(hsaInfo: ApiHSAAccountInfo?): Map<Int, ContributionByYear> {
        if (hsaInfo == null) {
            return emptyMap()
        }
        val contributions = LinkedHashMap<Int, ContributionByYear>()
        hsaInfo.CurrentYear?.let { currentYear ->
            val year = currentYear.toInt()
            contributions[year] =
                ContributionByYear(
                    year,
                    hsaInfo.YourContributionsYTD ?: 0.0,
                    hsaInfo.EmployerContributionsYTD ?: 0.0,
                    hsaInfo.CurrentYearContributions ?: 0.0,
                    hsaInfo.CurrYrFamilyLimit ?: 0.0,
                    hsaInfo.CurrYrSingleLimit ?: 0.0,
                    hsaInfo.isSingle,
                    hsaInfo.TotalContributionsYTD ?: 0.0
                )
            val year2 = year - 1
            contributions[year2] =
                ContributionByYear(
                    year2,
                    hsaInfo.YourPriorYearContributions ?: 0.0,
                    hsaInfo.EmployerPriorYearContributions ?: 0.0,
                    hsaInfo.PriorYearContributions ?: 0.0,
                    hsaInfo.PriorYrFamilyLimit ?: 0.0,
                    hsaInfo.PriorYrSingleLimit ?: 0.0,
                    hsaInfo.isSingle,
                    hsaInfo.TotalPriorContributions ?: 0.0
                )
        }
        return contributions
    }

    /**
     * Works out one account's carryover view from the full list: what it receives from a source
     * account, what it is about to pass on, the labels and message to show, and the amounts that
     * apply only inside its own grace period.
     */
    private fun buildCarryover(
        account: ApiAccount,
        accounts: List<ApiAccount>,
        serverDate: LocalDateTime,
        gracePeriodEnd: LocalDateTime?,
    ): CarryoverDetails {
        // The other account this one takes its carryover from
        val sourceAccount =
            accounts.minus(account).firstOrNull { other ->
                (other.FlexAccountKey ?: -1L) > 0L &&
                    (account.SourceFlexAcctKey ?: 0L) > 0L &&
                    other.FlexAccountKey != account.FlexAccountKey &&
                    other.FlexAccountKey == account.SourceFlexAcctKey
            }
        // Whether this account's balance is carried over into another account
        val isCarryoverSource =
            (gracePeriodEnd != null && serverDate <= gracePeriodEnd &&
                (account.Balance ?: 0.0) > 0.0 &&
                !account.CarryoverPeriodCustomMessage.isNullOrEmpty()) ||
                accounts.any { other ->
                    other.SourceFlexAcctKey == account.FlexAccountKey &&
                        other.FlexAccountKey != account.FlexAccountKey
                }
        // A source account contributes only while it is in its grace period on the server date. A
        // source holding 150.0 of carryover gives 150.0 inside that window and 0.0 outside it;
        // this is the amount buildAccount adds to balance.
        val carryOverBalance =
            if (sourceAccount != null) {
                (if (isInGracePeriod(sourceAccount, serverDate)) sourceAccount.GracePeriodCarryoverBalance ?: 0.0 else 0.0) + 0.0
            } else {
                0.0
            }
        // These two start null and are filled only when this account is passing money on: it is a
        // carryover source, it is in its own grace period and its expiring amount is positive.
        var gracePeriodCarryoverBalance: Double? = null
        var expiringLabel: String? = null
        if (isCarryoverSource && isInGracePeriod(account, serverDate) && (account.ExpiringAmount ?: 0.0) > 0.0) {
            gracePeriodCarryoverBalance = account.GracePeriodCarryoverBalance
            // A blank custom label falls back to the text Carryover.
            expiringLabel = FormatUtils.nullIfBlank(account.CarryoverAmountCustomLabel) ?: "Carryover"
        }
        // When a source account holds a positive carryover balance, its balance and label replace
        // the ones set just above, so the received side wins over the outgoing side. Unlike
        // carryOverBalance, this replacement happens whether or not the source is in its grace
        // period.
        val carryoverLabel =
            if (sourceAccount != null && (sourceAccount.GracePeriodCarryoverBalance ?: 0.0) > 0.0) {
                gracePeriodCarryoverBalance = sourceAccount.GracePeriodCarryoverBalance
                FormatUtils.nullIfBlank(sourceAccount.CarryoverAmountCustomLabel) ?: "Carryover"
            } else {
                expiringLabel
            }
        // With a source account, its custom message shows only outside the source's grace period;
        // without one, the account's own message is used. Blank messages become null and each
        // space becomes a line break, so a three-word message shows on three lines.
        val message =
            if (sourceAccount != null) {
                if (!isInGracePeriod(sourceAccount, serverDate)) {
                    sourceAccount.CarryoverPeriodCustomMessage?.let { FormatUtils.nullIfBlank(it) }?.replace(' ', '\n')
                } else {
                    null
                }
            } else {
                account.CarryoverPeriodCustomMessage?.let { FormatUtils.nullIfBlank(it) }?.replace(' ', '\n')
            }
        // The expiring amount counts only while this account is in its own grace period; otherwise
        // it is 0.0.
        val expiringAmount = if (isInGracePeriod(account, serverDate)) account.ExpiringAmount ?: 0.0 else 0.0
        // Arguments are positional, so their order must match the CarryoverDetails constructor.
        // Missing rollover labels default to empty text and missing rollover amounts to 0.0.
        return CarryoverDetails(
            carryOverBalance,
            message,
            isInGracePeriod(account, serverDate),
            expiringAmount,
            account.AccountDetailInfo?.RolloverInLabel ?: "",
            account.AccountDetailInfo?.RolloverOutLabel ?: "",
            account.AccountDetailInfo?.RolloverInAmt ?: 0.0,
            account.AccountDetailInfo?.RolloverOutAmt ?: 0.0,
            gracePeriodCarryoverBalance,
            carryoverLabel
        )
    }

    /**
     * Fetches one account's detail info and maps only its coverage periods. It returns null, not
     * an empty list, when the details carry no coverage period list.
     */
    suspend fun loadCoveragePeriods(
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexibleAcctKey: Long,
        typeOptions: Int
    ): List<CoveragePeriodInfo>? {

        val accountDetails = accountsService.details(tpaId, employerId, employeeId, flexibleAcctKey, typeOptions)
        return accountDetails
            .CoveragePeriodInfo
            ?.map { it.toCoveragePeriod() }

    }

    /**
     * Portfolio entries without a name are dropped before mapping, and a missing portfolio gives
     * an empty list; missing totals default to 0.0.
     */
    suspend fun loadHsaInvestments(
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexibleAcctKey: Long
    ): InvestmentDetails {
        val accountInvestments = accountsService.hsaInvestments(tpaId, employerId, employeeId, flexibleAcctKey)
        accountInvestments.logDebug("Account investments: $accountInvestments")

        return InvestmentDetails(
            totalBalance = accountInvestments.TotalBalance ?: 0.0,
            portfolioBalance = accountInvestments.PortfolioBalance ?: 0.0,
            investments =
                accountInvestments.Portfolio
                    ?.filter { !it.Name.isNullOrBlank() }
                    ?.map { it.toInvestment() }
                    ?.sortedWith(MarketValueComparator<Investment>()) ?: listOf(),
        )

    }

    /**
     * Loads the investors, then each investor's accounts, then each account's summary, one request
     * at a time. Investors without an id, accounts with a blank id and accounts whose summary
     * comes back null are left out. Any exception along the way, whether from parsing or from a
     * request, makes the whole call return null rather than partial data.
     */
    suspend fun loadInvestorsInfo(): List<InvestorInfo>? {
        return try {
            val str =
                smaAccountsService.getInvestmentsInvestorsAsStringJson()?.string()
            // The response holds either a list of investors or a single investor
            val investorsList =
                if (str != null) {
                    try {
                        // Lenient parsing accepts slightly malformed JSON. A reply that is a
                        // single object makes the list adapter throw, which sends control to the
                        // single-investor parse.
                        investorListAdapter.lenient().fromJson(str) ?: emptyList()
                    } catch (e: Exception) {
                        try {
                            listOfNotNull(investorAdapter.lenient().fromJson(str))
                        } catch (e: Exception) {
                            emptyList()
                        }
                    }
                } else {
                    emptyList()
                }

            // Investors are built only from non-null ids, which is why the later investorId
            // assertion holds. Each account's id is checked non-blank before its summary request.
            val investorsRes =
                investorsList
                    .mapNotNull { i ->
                        i.InvestorId?.let { investorId ->
                            Investor(investorId = investorId, flexAcctId = i.FlexAcctId)
                        }
                    }.map { investor ->
                        val investorAccounts =
                            smaAccountsService.getInvestmentsInvestorAccounts(investor.investorId!!)
                                ?.Accounts
                                ?.filter { acc -> acc.AccountId?.let { FormatUtils.nullIfBlank(it) } != null }
                                ?.map { acc ->
                                    InvestorAccount(
                                        accountId = acc.AccountId,
                                        investorId = acc.InvestorId,
                                        tradingType = acc.TradingType,
                                        accountType = acc.AccountType,
                                        status = acc.Status
                                    )
                                }?.mapNotNull { acc ->
                                    val accountSummary =
                                        smaAccountsService.getInvestmentsInvestorAccountSummary(
                                            investor.investorId,
                                            acc.accountId!!
                                        )
                                    // A null summary makes this return null, and mapNotNull then
                                    // drops the account.
                                    investorsAccountDetail(acc, accountSummary)
                                } ?: listOf()
                        InvestorInfo(investor, investorAccounts)
                    }
            investorsRes
        } catch (e: Exception) {
            this@AccountsRepository.logError("Error while loading investors")
            null
        }
    }

    /**
     * Copies the summary's equity, and each equity position field by field, into the app's own
     * types. A null summary gives null, a null Equity gives a summary with null equity, and a null
     * positions list stays null.
     */
    private fun investorsAccountDetail(
        acc: InvestorAccount,
        summary: SmaInvestmentsInvestorAccountDetails?
    ): InvestorAccountWithDetails? {
        return summary?.let { details ->
            InvestorAccountWithDetails(
                acc,
                InvestorAccountSummary(
                    details.AccountId,
                    details.Equity?.let { equity ->
                        InvestorAccountEquity(
                            equity.EquityValue,
                            equity.EquityPositions?.map { position ->
                                InvestorAccountEquityPosition(
                                    position.Symbol,
                                    position.InstrumentId,
                                    position.OpenQty,
                                    position.CostBasis,
                                    position.MarketValue,
                                    position.Side,
                                    position.PriorClose,
                                    position.AvailableForTradingQty,
                                    position.AvgPrice,
                                    position.MktPrice,
                                    position.UnrealizedPL,
                                    position.UnrealizedDayPLPercent,
                                    position.UnrealizedDayPL,
                                    position.Name,
                                    position.Type,
                                    position.ResourceLink,
                                    position.ImageLink,
                                    position.EquityPercentage
                                )
                            }
                        )
                    }
                )
            )
        }
    }

    companion object {
        /**
         * True only when the date falls after the end of the plan end day and no later than the
         * end of the grace period end day. A null account, or a missing plan end or grace end
         * date, gives false. The comparison is done in epoch milliseconds.
         */
        fun isInGracePeriod(account: ApiAccount?, date: LocalDateTime): Boolean {
            if (account == null || account.PlanEndDate == null || account.GracePeriodEndDte == null) {
                return false
            }
            val d = DateUtils.toEpochMillis(DateUtils.toEndOfDay(DateUtils.toLocalDate2(account.PlanEndDate!!)))
            val dte = DateUtils.toEpochMillis(DateUtils.toEndOfDay(DateUtils.toLocalDate2(account.GracePeriodEndDte!!)))
            val epochMillis = DateUtils.toEpochMillis(date)
            // The +1 excludes the plan end day itself, so a time late on that day is not in the
            // grace period, while any time up to the end of the grace end day is.
            return d + 1 <= epochMillis && epochMillis <= dte
        }
    }
}
