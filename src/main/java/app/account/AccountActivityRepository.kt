/*
 * Loads a participant's account activity from EmployeeActivityService and turns each API record
 * into an AccountActivityItem for display. loadEmployeeActivity fetches the activity and the
 * user's accounts, can keep only repayable entries, and hands both lists to mapToActivityItems.
 * loadReassocAccountActivitySortedByDate makes one call for each reassociation of each account,
 * tags copies of the accounts with their reassociation ids, and then uses the same mapping. The
 * mapping links reimbursement details to known accounts, replaces missing API fields with
 * defaults, derives status and tax data, drops items that ActivityItemFilter rejects, and can sort
 * newest first.
 */
package app.account

import app.logging.logDebug
import com.zenrador.fismobile.api.model.ApiEmployeeActivity
import com.zenrador.fismobile.api.model.ApiReassocAccountInfo
import com.zenrador.fismobile.api.service.EmployeeActivityService
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemAccount
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemAmounts
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTaxData
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTransactionDetails
import com.zenrador.fismobile.repository.model.accountactivity.AdjudicationDetails
import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails
import com.zenrador.fismobile.repository.model.accountactivity.EClaimUIStatus
import com.zenrador.fismobile.repository.model.accountactivity.EmployeeActivityRepaymentStatus
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails
import com.zenrador.fismobile.repository.model.accountactivity.Reasons
import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails
import com.zenrador.fismobile.repository.model.payment.FrequencyType
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import com.zenrador.fismobile.repository.model.transaction.HsaBillPayInfo
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionAdjudCde
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionDetail
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionOriginCode
import com.zenrador.fismobile.repository.model.transaction.RepaymentStatus
import com.zenrador.fismobile.repository.model.user.UserInfo

import java.util.Date

/**
 * Keeps no mutable state of its own, so every call fetches fresh data through the two injected
 * collaborators.
 */
class AccountActivityRepository(
    private val accountRepository: AccountsRepository,
    private val employeeActivityService: EmployeeActivityService,
) {

    /**
     * Shared by both loaders. isReassoc chooses how reimbursement details are matched to accounts,
     * and sort chooses between descending display-date order and API order.
     */
    private fun mapToActivityItems(
        apiActivities: List<ApiEmployeeActivity>,
        accounts: List<Account>,
        isReassoc: Boolean,
        sort: Boolean
    ): List<AccountActivityItem> {
        // The sequence is lazy, so each record is mapped and then filtered one at a time, and
        // nothing is built until the list or sort at the end consumes it.
        val activities = apiActivities
            .asSequence()
            .map { activity ->
                val activityAccounts = activity.ReimbursementDetails.orEmpty().mapNotNull {
                    // Reassociated accounts are matched by their reassociated ids, the others by flex key
                    val account = if (isReassoc) {
                        // Details whose FlexAcctKey is 0 never match here. Reassociation ids are
                        // strings that are parsed to Long, and an id that does not parse becomes
                        // null, so a detail with a null FlexAcctKey matches an account holding
                        // such an id.
                        accounts.firstOrNull { account ->
                            (it.FlexAcctKey == null || it.FlexAcctKey != 0L) && account._reassocAccountIds?.any { id -> id.toLongOrNull() == it.FlexAcctKey }  ?: false
                        }
                    } else {
                        // Null keys never match. If several accounts share a flexKey, the first
                        // one in the list wins.
                        accounts.firstOrNull { account ->
                            it.FlexAcctKey != null && account.flexKey == it.FlexAcctKey
                        }
                    }

                    // A detail that matches no account is dropped by mapNotNull, so an item can
                    // list fewer accounts than it has reimbursement details.
                    account?.let { found ->
                        AccountActivityItemAccount(
                            flexKey = found.flexKey,
                            name = found.displayHeader,
                            type = it.AccountType ?: ""
                        )
                    }
                }

                // Every missing amount becomes 0.0, so downstream code cannot tell an absent
                // amount from a real zero.
                val itemAmounts = AccountActivityItemAmounts(
                    total = activity.Amount ?: 0.0,
                    billed = activity.BilledAmount ?: 0.0,
                    allowed = activity.AllowedAmount ?: 0.0,
                    covered = activity.CoveredAmount ?: 0.0,
                    responsibility = activity.ResponsibilityAmount ?: 0.0,
                    outOfPocket = activity.OutOfPocketAmount ?: 0.0,
                    offset = activity.OffsetAmount ?: 0.0,
                    accountsPaid = activity.AccountsPaidAmount ?: 0.0,
                    remainingResponsibility = activity.RemainingResponsibilityAmount ?: 0.0,
                    postTaxAmt = activity.PostTaxAmt ?: 0.0,
                    preTaxAmt = activity.PreTaxAmt ?: 0.0,
                    balanceDue = activity.BalanceDue ?: 0.0,
                )

                // Built only when card transaction details exist. The transaction key comes from
                // the parent activity, not from the card details.
                val transactionDetails = activity.CardTransactionDetails?.let {
                    AccountActivityTransactionDetails(
                        transactionKey = activity.TransactionKey,
                        accountType = it.AccountTypeCode ?: "",
                        merchantName = it.MerchantName ?: "",
                        merchantType = it.MerchantType ?: "",
                        approvedAmount = it.ApprovedAmount ?: 0.0,
                        postedAmount = it.PostedAmount ?: 0.0,
                        ineligibleAmount = it.IneligibleAmount ?: 0.0,
                    )
                }

                // Fields are copied unchanged, except the origin and adjudication codes, which are
                // converted through their enums' fromInt.
                val hsaTransactionDetail = activity.HSATransactionDetail?.let {
                    HsaTransactionDetail(
                        canUploadReceipt = it.CanUploadReceipt,
                        displayName = it.DisplayName,
                        hsaTransactionType = it.HSATransactionType,
                        merchantName = it.MerchantName,
                        originCde = HsaTransactionOriginCode.fromInt(it.OriginCde),
                        showGreenColorFlag = it.ShowGreenColorFlag,
                        showHoverHelpFlag = it.ShowHoverHelpFlag,
                        transactionAdjudCde = HsaTransactionAdjudCde.fromInt(it.TransactionAdjudCde),
                        transactionAdjudDetailCde = it.TransactionAdjudDetailCde,
                        transactionCde = it.TransactionCde,
                        transactionEligibleAmt = it.TransactionEligibleAmt,
                        transactionType = it.TransactionType,
                    )
                }

                // The recurrence frequency is converted with FrequencyType.fromInt, and the bill
                // pay's HSATransactionType is stored under hsaBillPayTransactionType.
                val hsaBillPayInfo = activity.HSABillPayInfo?.let {
                    HsaBillPayInfo(
                        accountDescription = it.AccountDescription,
                        errorCode = it.ErrorCode,
                        errorDescription = it.ErrorDescription,
                        hsaBillPayStatus = it.HSABillPayStatus,
                        memo = it.Memo,
                        nextPaymentDate = it.NextPaymentDate,
                        payeeAddress = it.PayeeAddress,
                        payeeName = it.PayeeName,
                        paymentDate = it.PaymentDate,
                        paymentType = it.PaymentType,
                        payProvider = it.PayProvider,
                        recurrenceFrequency = FrequencyType.fromInt(it.RecurrenceFrequency),
                        taskSchEndDate = it.TaskSchEndDate,
                        taskSchKey = it.TaskSchKey,
                        taskSchStartDate = it.TaskSchStartDate,
                        totalRecurrence = it.TotalRecurrence,
                        hsaBillPayTransactionType = it.HSATransactionType,
                    )
                }

                // Stays null when the API sends no expense list, while receipts become an empty
                // list. A missing ExpenseKey becomes 0 after conversion to Long.
                val expensesDetails = activity.ExpensesDetails?.map {
                    ExpenseDetails(
                        claimLine = it.ClaimLineNum ?: 0,
                        eClaimUiStatus = EClaimUIStatus.fromInt(it.eClaimUIStatus),
                        serviceDescription = it.DescOfService ?: "",
                        providerChargedAmount = it.BilledAmt ?: 0.0,
                        allowedAmount = it.InsAmtAllowed ?: 0.0,
                        coveredAmount = it.InsAmtPaid ?: 0.0,
                        totalResponsibilityAmount = it.TotalPatientRespAmt ?: 0.0,
                        outOfPocketAmount = it.EmpePaidAmt ?: 0.0,
                        offsetAmount = it.OffsetAmt ?: 0.0,
                        benefitAmount = it.TotalReimbAmt ?: 0.0,
                        originCde = it.OriginCde ?: 0,
                        expenseKey = it.ExpenseKey?.toLong() ?: 0,
                        notes = it.Notes ?: "",
                        coPayAmt = it.CoPayAmt ?: 0.0,
                        coinsAmt = it.CoinsAmt ?: 0.0,
                        deductibleAmt = it.DeductibleAmt ?: 0.0,
                        aboveRcAmount = it.AboveRcAmount ?: 0.0,
                        rbbExcessAmount = it.RbbExcessAmount ?: 0.0,
                        notCoveredAmount = it.NotCoveredAmount ?: 0.0,
                    )
                }

                // Maps every reimbursement entry, including those the account matching above
                // dropped, so this list can be longer than the item's accounts.
                val reimbursementDetails = activity.ReimbursementDetails?.map {
                    ReimbursementDetails(
                        claimLine = it.ClaimLineNumber ?: 0,
                        amount = it.Amount ?: 0.0,
                        previouslyPaidAmount = it.PrevPaidAmount ?: 0.0,
                        accountType = it.AccountType ?: "",
                        paidTo = it.PaidTo,
                        method = it.Method,
                        checkNumber = it.CheckNumber,
                        date = it.Date,
                        checkClearedDate = it.CheckClearedDate
                    )
                }

                // Only present when the API sends adjudication details; each missing amount
                // defaults to 0.0.
                val adjudicationDetails = activity.ClaimAdjudicationDetails?.let {
                    AdjudicationDetails(
                        pended = it.PendedAmount ?: 0.0,
                        denied = it.DeniedAmount ?: 0.0,
                        excluded = it.ExcludedAmount ?: 0.0,
                        eligible = it.EligibleAmount ?: 0.0,
                        deductible = it.DeductibleAmount ?: 0.0,
                        offset = it.OffsetAmount ?: 0.0,
                        onHold = it.OnHoldAmount ?: 0.0,
                        lowFunds = it.LowFundsAmount ?: 0.0,
                        approved = it.ApprovedAmount ?: 0.0
                    )
                }

                // Tax data is omitted only when both amounts are zero or missing. For example,
                // PostTaxAmt null and PreTaxAmt 12.5 give postTaxAmt 0.0 and preTaxAmt 12.5, and a
                // missing TaxYear becomes an empty string.
                val taxData = if ((activity.PostTaxAmt ?: 0.0) == 0.0 &&
                        (activity.PreTaxAmt ?: 0.0) == 0.0
                ) {
                    null
                } else {
                    AccountActivityTaxData(
                        postTaxAmt = activity.PostTaxAmt ?: 0.0,
                        preTaxAmt = activity.PreTaxAmt ?: 0.0,
                        taxYear = activity.TaxYear ?: ""
                    )
                }

                val reasons = Reasons(
                    denial = activity.DenialReason,
                    excluded = activity.ExcludedReason,
                    pended = activity.PendedReason
                )

                // The type is decoded first because the status rule below depends on it.
                val activityType = AccountActivityItemType.fromCode(activity.TypeCode)
                val activityStatus = when {
                    // An HSA bill pay whose Status text is "failed" in any letter case is shown as
                    // DENIED whatever its StatusCode is. All other items take their status from
                    // StatusCode.
                    activityType == AccountActivityItemType.HSA_BILLPAY && (activity.Status ?: "").equals("failed", ignoreCase = true) -> AccountActivityStatus.DENIED
                    else -> AccountActivityStatus.fromCode(activity.StatusCode)
                }

                // Left null when the activity carries no deposit details.
                val depositDetails = activity.DepositDetails?.let {
                    DepositDetails(
                        appliedAmount = it.AppliedAmount ?: 0.0,
                        forfeitedAmount = it.ForfeitedAmount ?: 0.0
                    )
                }

                // Receipts default to an empty list. A receipt without an upload date gets
                // Date(0), the Unix epoch, so it sorts as the oldest.
                val receipts = activity.ReceiptsDetails.orEmpty().map {
                    ReceiptItem(
                        date = it.UploadDate ?: Date(0),
                        fileKey = it.FileKey
                    )
                }

                // Missing numeric keys become -1 and missing text becomes an empty string.
                // Optional fields such as dates, provider names and codes are passed through and
                // may be null.
                AccountActivityItem(
                    actions = activity.Actions ?: 0,
                    status = activityStatus,
                    statusDescription = activity.Status ?: "",
                    type = activityType,
                    transactionDate = activity.Date,
                    serviceStartDate = activity.ServiceStartDate,
                    serviceEndDate = activity.ServiceEndDate,
                    settlementDate = activity.SettlementDate,
                    claimKey = activity.ClaimKey ?: -1,
                    claimId = activity.ClaimId ?: "",
                    claimant = activity.Claimant ?: "",
                    customDescription = activity.CustomDescription,
                    description = activity.Description ?: "",
                    expenseKey = activity.ExpenseKey ?: -1,
                    patientAccountNum = activity.PatientAccountNumber ?: "",
                    providerKey = activity.ProviderKey ?: -1,
                    providerName = activity.Provider,
                    reimbursementMethod = activity.ReimbursementMethod,
                    renderingProvider = activity.RenderingProvider,
                    seqNumber = activity.SeqNumber ?: -1,
                    setlSeqNum = activity.SetlSeqNum,
                    serviceCode = activity.ServiceCategoryCode,
                    serviceCodeDescription = activity.ServiceCategoryName,
                    trackingNum = activity.TrackingNumber,
                    hasReceipts = activity.HasReceipts ?: false,
                    receipts = receipts,
                    accounts = activityAccounts,
                    amounts = itemAmounts,
                    transactionDetails = transactionDetails,
                    expenseDetails = expensesDetails,
                    reimbursementDetails = reimbursementDetails,
                    adjudicationDetails = adjudicationDetails,
                    reasons = reasons,
                    _transactionKey = activity.TransactionKey,
                    taxData = taxData,
                    hsaBillPayInfo = hsaBillPayInfo,
                    hsaTransactionDetail = hsaTransactionDetail,
                    acctTypeCode = activity.AcctTypeCode,
                    flexAcctKey = activity.FlexAcctKey,
                    repaymentInitiatedDate = activity.RepaymentInitiatedDate,
                    repaymentStatus = RepaymentStatus.fromInt(activity.RepaymentStatus),
                    taxYear = activity.TaxYear,
                    typeDesc = activity.Type,
                    checkNumber = activity.CheckNumber,
                    depositDetails = depositDetails,
                )
            }.filter(ActivityItemFilter)

        // Sorts newest first by getSortedDisplayDate. A null date counts as Long.MIN_VALUE, so
        // dates 100, null and 300 come out as 300, 100, null, and the stable sort keeps API order
        // for ties.
        return if (sort) {
            activities.sortedWith { activity1, activity2 -> (activity2.getSortedDisplayDate()?.time ?: Long.MIN_VALUE).compareTo(activity1.getSortedDisplayDate()?.time ?: Long.MIN_VALUE) }.asSequence()
        } else {
            activities
        }.toList()
    }

    /**
     * Returns mapped items for the user's own accounts. onlyRepayable narrows the result to
     * entries that still have a balance due, and sort orders them newest first.
     */
    suspend fun loadEmployeeActivity(
        userInfo: UserInfo,
        onlyRepayable: Boolean = false,
        sort: Boolean = false
    ): List<AccountActivityItem> {

        // A null response is treated as an empty list. The repayable flag is sent to the service
        // as 1 or 0.
        val result = employeeActivityService.getEmployeeActivity(
            tpaId = userInfo.tpaId,
            employerId = userInfo.employerId,
            participantId = userInfo.employeeId,
            onlybalduetxns = if (onlyRepayable) 1 else 0
        ).orEmpty()
        // Filters on the client as well: an entry is kept only with a positive BalanceDue and a
        // repayment status of NotPaid or Failed, and a missing BalanceDue counts as 0.0.
        val repayableResult = if (onlyRepayable) {
            result.filter {
                (it.BalanceDue ?: 0.0) > 0.0 &&
                        (it.RepaymentStatus == EmployeeActivityRepaymentStatus.NotPaid.code ||
                                it.RepaymentStatus == EmployeeActivityRepaymentStatus.Failed.code )
            }
        } else {
            result
        }
        // Logs the full filtered list, which can be long for users with a lot of activity.
        logDebug("Employee activity result: $repayableResult")

        // Accounts are loaded only after the activity call returns, so the two requests run one
        // after the other.
        val accounts = accountRepository.loadAccounts(userInfo)
        logDebug("Accounts result: $accounts")

        // Matches by regular flex key, because these records belong to the user's own accounts.
        return mapToActivityItems(repayableResult, accounts, false, sort)
    }

    /**
     * Each pair is an account and its reassociation records. The calls run one after another, and
     * the result is always sorted by date.
     */
    suspend fun loadReassocAccountActivitySortedByDate(
        userInfo: UserInfo,
        accountsWithReassociations: List<Pair<Account, List<ApiReassocAccountInfo>>>
    ): List<AccountActivityItem> {

        val activity = accountsWithReassociations.map { pair ->
            val account = pair.first
            // One service call is made for each reassociation. Null responses are skipped, and the
            // lists are flattened in account order, then in reassociation order.
            pair.second.mapNotNull {
                // The user's own ids and the account's flexKey identify the source, and the
                // reassoc fields identify the target. A missing FlexAcctId is sent as an empty
                // string.
                employeeActivityService.getReassocEmployeeActivity(
                    tpaId = userInfo.tpaId,
                    employerId = userInfo.employerId,
                    employeeId = userInfo.employeeId,
                    flexAccountKey = account.flexKey,
                    reassocTpaId = it.TpaId,
                    reassocEmployerId = it.EmprId,
                    reassocParticipantId = it.ParticipantId,
                    reassocFlexAcctId = it.FlexAcctId ?: ""
                )
            }.flatten()
        }.flatten()

        // The copies carry the reassociation FlexAcctIds that mapToActivityItems matches against.
        // A reassociation without a FlexAcctId is still queried above but adds no id here.
        val reassociationAccounts = accountsWithReassociations.map { pair ->
            val account = pair.first
            account.copy(_reassocAccountIds = pair.second.mapNotNull {
                it.FlexAcctId
            }.toList())
        }

        // Passes isReassoc true so details are matched through the tagged reassociation ids, and
        // passes sort true for newest-first order.
        return mapToActivityItems(activity, reassociationAccounts, true, true)
    }
}
