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

class AccountActivityRepository(
    private val accountRepository: AccountsRepository,
    private val employeeActivityService: EmployeeActivityService,
) {

    /**
     * Turns service activity into display items: it resolves the paying accounts, replaces missing
     * numbers with 0.0 and missing text with "", and drops items rejected by ActivityItemFilter.
     * The result is sorted only when sort is true.
     */
    private fun mapToActivityItems(
        apiActivities: List<ApiEmployeeActivity>,
        accounts: List<Account>,
        isReassoc: Boolean,
        sort: Boolean
    ): List<AccountActivityItem> {
        val activities = apiActivities
            .asSequence()
            .map { activity ->
                val activityAccounts = activity.reimbursementDetails.orEmpty().mapNotNull {
                    // Reassociated accounts are matched by their reassociated ids, the others by flex key
                    val account = if (isReassoc) {
                        // A line whose flexAcctKey is 0 never matches here. A null key can still
                        // match, but only against an id for which toLongOrNull gives null, because
                        // null == null holds.
                        accounts.firstOrNull { account ->
                            (it.flexAcctKey == null || it.flexAcctKey != 0L) && account._reassocAccountIds?.any { id -> id.toLongOrNull() == it.flexAcctKey }  ?: false
                        }
                    } else {
                        // A null flexAcctKey never matches in this branch, even if an account's
                        // flexKey is null.
                        accounts.firstOrNull { account ->
                            it.flexAcctKey != null && account.flexKey == it.flexAcctKey
                        }
                    }

                    // Reimbursement lines with no matching account are dropped, so
                    // reimbursementAccounts can be shorter than reimbursementDetails or empty.
                    account?.let { found ->
                        AccountActivityItemAccount(
                            flexKey = found.flexKey,
                            displayHeader = found.displayHeader,
                            accountType = it.accountType ?: ""
                        )
                    }
                }

                val itemAmounts = AccountActivityItemAmounts(
                    amount = activity.amount ?: 0.0,
                    billedAmount = activity.billedAmount ?: 0.0,
                    allowedAmount = activity.allowedAmount ?: 0.0,
                    coveredAmount = activity.coveredAmount ?: 0.0,
                    responsibilityAmount = activity.responsibilityAmount ?: 0.0,
                    outOfPocketAmount = activity.outOfPocketAmount ?: 0.0,
                    offsetAmount = activity.offsetAmount ?: 0.0,
                    accountsPaidAmount = activity.accountsPaidAmount ?: 0.0,
                    remainingResponsibilityAmount = activity.remainingResponsibilityAmount ?: 0.0,
                    postTaxAmount = activity.postTaxAmt ?: 0.0,
                    preTaxAmount = activity.preTaxAmt ?: 0.0,
                    balanceDueAmount = activity.balanceDue ?: 0.0,
                )

                // Card details exist only when the service sent them. The transaction key comes
                // from the activity itself, not from the card details.
                val transactionDetails = activity.cardTransactionDetails?.let {
                    AccountActivityTransactionDetails(
                        transactionKey = activity.transactionKey,
                        accountType = it.accountTypeCode ?: "",
                        merchantName = it.merchantName ?: "",
                        merchantType = it.merchantType ?: "",
                        approvedAmount = it.approvedAmount ?: 0.0,
                        postedAmount = it.postedAmount ?: 0.0,
                        ineligibleAmount = it.ineligibleAmount ?: 0.0,
                    )
                }

                val hsaTransactionDetail = activity.HSATransactionDetail?.let {
                    HsaTransactionDetail(
                        canUploadReceipt = it.canUploadReceipt,
                        displayName = it.displayName,
                        hsaTransactionType = it.HSATransactionType,
                        merchantName = it.merchantName,
                        originCde = HsaTransactionOriginCode.fromInt(it.originCde),
                        showGreenColorFlag = it.showGreenColorFlag,
                        showHoverHelpFlag = it.showHoverHelpFlag,
                        transactionAdjudCde = HsaTransactionAdjudCde.fromInt(it.transactionAdjudCde),
                        transactionAdjudDetailCde = it.transactionAdjudDetailCde,
                        transactionCde = it.transactionCde,
                        transactionEligibleAmt = it.transactionEligibleAmt,
                        transactionType = it.transactionType,
                    )
                }

                val hsaBillPayInfo = activity.HSABillPayInfo?.let {
                    HsaBillPayInfo(
                        accountDescription = it.accountDescription,
                        errorCode = it.errorCode,
                        errorDescription = it.errorDescription,
                        hsaBillPayStatus = it.HSABillPayStatus,
                        memo = it.memo,
                        nextPaymentDate = it.nextPaymentDate,
                        payeeAddress = it.payeeAddress,
                        payeeName = it.payeeName,
                        paymentDate = it.paymentDate,
                        paymentType = it.paymentType,
                        payProvider = it.payProvider,
                        recurringFrequency = FrequencyType.fromInt(it.recurrenceFrequency),
                        recurringStopDate = it.taskSchEndDate,
                        taskKey = it.taskSchKey,
                        taskSchStartDate = it.taskSchStartDate,
                        totalRecurrence = it.totalRecurrence,
                        hsaTransactionType = it.HSATransactionType,
                    )
                }

                // Unlike receipts, a null expense list stays null instead of becoming empty.
                val expensesDetails = activity.expensesDetails?.map {
                    ExpenseDetails(
                        claimLineNumber = it.claimLineNum ?: 0,
                        eClaimUIStatus = EClaimUIStatus.fromInt(it.eClaimUIStatus),
                        descriptionOfService = it.descOfService ?: "",
                        billedAmount = it.billedAmt ?: 0.0,
                        allowedAmount = it.insAmtAllowed ?: 0.0,
                        plansResponsibilityAmount = it.insAmtPaid ?: 0.0,
                        participantsResponsibilityAmount = it.totalPatientRespAmt ?: 0.0,
                        accountsPaidAmount = it.empePaidAmt ?: 0.0,
                        offsetAmount = it.offsetAmt ?: 0.0,
                        remainingResponsibilityAmount = it.totalReimbAmt ?: 0.0,
                        originCode = it.originCde ?: 0,
                        expenseKey = it.expenseKey?.toLong() ?: 0,
                        notes = it.notes ?: "",
                        copayAmount = it.coPayAmt ?: 0.0,
                        coinsAmount = it.coinsAmt ?: 0.0,
                        deductibleAmount = it.deductibleAmt ?: 0.0,
                        aboveContractualAmount = it.aboveRcAmount ?: 0.0,
                        reasonableCustomaryAmount = it.rbbExcessAmount ?: 0.0,
                        notCoveredAmount = it.notCoveredAmount ?: 0.0,
                    )
                }

                // The same reimbursement lines that were used for account matching are mapped
                // again here, with all of them kept.
                val reimbursementDetails = activity.reimbursementDetails?.map {
                    ReimbursementDetails(
                        claimLineNumber = it.claimLineNumber ?: 0,
                        amount = it.amount ?: 0.0,
                        prevPaidAmount = it.prevPaidAmount ?: 0.0,
                        accountTypeCode = it.accountType ?: "",
                        paidTo = it.paidTo,
                        paymentMethod = it.method,
                        checkNumber = it.checkNumber,
                        checkDate = it.date,
                        clearedDate = it.checkClearedDate
                    )
                }

                val adjudicationDetails = activity.claimAdjudicationDetails?.let {
                    AdjudicationDetails(
                        pendedAmount = it.pendedAmount ?: 0.0,
                        deniedAmount = it.deniedAmount ?: 0.0,
                        excludedAmount = it.excludedAmount ?: 0.0,
                        eligibleAmount = it.eligibleAmount ?: 0.0,
                        deductibleAmount = it.deductibleAmount ?: 0.0,
                        offsetAmount = it.offsetAmount ?: 0.0,
                        onHoldAmount = it.onHoldAmount ?: 0.0,
                        lowFundsAmount = it.lowFundsAmount ?: 0.0,
                        approvedAmount = it.approvedAmount ?: 0.0
                    )
                }

                // Tax data is attached only when at least one tax amount is non-zero. For example,
                // pre-tax 0.0 with post-tax null gives null, while pre-tax 0.0 with post-tax 12.5
                // gives tax data.
                val taxData = if ((activity.postTaxAmt ?: 0.0) == 0.0 &&
                        (activity.preTaxAmt ?: 0.0) == 0.0
                ) {
                    null
                } else {
                    AccountActivityTaxData(
                        postTaxAmount = activity.postTaxAmt ?: 0.0,
                        preTaxAmount = activity.preTaxAmt ?: 0.0,
                        taxYear = activity.taxYear ?: ""
                    )
                }

                val reasons = Reasons(
                    denied = activity.denialReason,
                    excluded = activity.excludedReason,
                    pended = activity.pendedReason
                )

                val activityType = AccountActivityItemType.fromCode(activity.typeCode)
                val activityStatus = when {
                    // A bill-pay item whose status text is "failed", in any case, shows as DENIED
                    // whatever its statusCode says. Every other item takes its status from
                    // statusCode.
                    activityType == AccountActivityItemType.HSA_BILLPAY && (activity.status ?: "").equals("failed", ignoreCase = true) -> AccountActivityStatus.DENIED
                    else -> AccountActivityStatus.fromCode(activity.statusCode)
                }

                val depositDetails = activity.depositDetails?.let {
                    DepositDetails(
                        appliedAmount = it.appliedAmount ?: 0.0,
                        forfeitedAmount = it.forfeitedAmount ?: 0.0
                    )
                }

                // A receipt without an upload date gets Date(0) rather than null.
                val receipts = activity.receiptsDetails.orEmpty().map {
                    ReceiptItem(
                        uploadedDate = it.uploadDate ?: Date(0),
                        fileKey = it.fileKey
                    )
                }

                // Missing keys and sequence numbers become -1, while missing amounts and text
                // become 0.0 or "".
                AccountActivityItem(
                    actions = activity.actions ?: 0,
                    status = activityStatus,
                    statusText = activity.status ?: "",
                    type = activityType,
                    date = activity.date,
                    serviceStartDate = activity.serviceStartDate,
                    serviceEndDate = activity.serviceEndDate,
                    settlementDate = activity.settlementDate,
                    claimKey = activity.claimKey ?: -1,
                    claimReferenceNumber = activity.claimId ?: "",
                    claimant = activity.claimant ?: "",
                    claimType = activity.customDescription,
                    claimTypeText = activity.description ?: "",
                    expenseKey = activity.expenseKey ?: -1,
                    patientAccountNumber = activity.patientAccountNumber ?: "",
                    providerKey = activity.providerKey ?: -1,
                    providerName = activity.provider,
                    reimbursementMethod = activity.reimbursementMethod,
                    renderingProvider = activity.renderingProvider,
                    seqNumber = activity.seqNumber ?: -1,
                    setlSeqNum = activity.setlSeqNum,
                    serviceCategoryCode = activity.serviceCategoryCode,
                    serviceCategoryName = activity.serviceCategoryName,
                    trackingNumber = activity.trackingNumber,
                    hasReceipts = activity.hasReceipts ?: false,
                    receipts = receipts,
                    reimbursementAccounts = activityAccounts,
                    amounts = itemAmounts,
                    cardTransactionDetails = transactionDetails,
                    expenseDetails = expensesDetails,
                    reimbursementDetails = reimbursementDetails,
                    adjudicationDetails = adjudicationDetails,
                    reasons = reasons,
                    transactionKey = activity.transactionKey,
                    taxData = taxData,
                    hsaBillPayInfo = hsaBillPayInfo,
                    hsaTransactionDetail = hsaTransactionDetail,
                    accountTypeCode = activity.acctTypeCode,
                    flexAcctKey = activity.flexAcctKey,
                    repaymentInitiatedDate = activity.repaymentInitiatedDate,
                    repaymentStatus = RepaymentStatus.fromInt(activity.repaymentStatus),
                    taxYear = activity.taxYear,
                    typeText = activity.type,
                    checkNumber = activity.checkNumber,
                    depositDetails = depositDetails,
                )
            }.filter(ActivityItemFilter)

        // Sorts newest first by sortedDisplayDate. A null date counts as Long.MIN_VALUE, so
        // undated items go last. The sort is stable, so items with equal dates keep their input
        // order.
        return if (sort) {
            activities.sortedWith { activity1, activity2 -> (activity2.sortedDisplayDate?.time ?: Long.MIN_VALUE).compareTo(activity1.sortedDisplayDate?.time ?: Long.MIN_VALUE) }.asSequence()
        } else {
            activities
        }.toList()
    }

    /**
     * Loads the participant's activity and their accounts, then maps the activity against those
     * accounts.
     */
    suspend fun loadEmployeeActivity(
        userInfo: UserInfo,
        onlyRepayable: Boolean = false,
        sort: Boolean = false
    ): List<AccountActivityItem> {

        val result = employeeActivityService.getEmployeeActivity(
            tpaId = userInfo.tpaId,
            emprId = userInfo.employerId,
            participantId = userInfo.employeeId,
            onlyRepayableActivity = if (onlyRepayable) 1 else 0
        ).orEmpty()
        // The service is asked for repayable activity, and the result is also narrowed here. An
        // item is kept only if balanceDue is above zero and its repayment status is NotPaid or
        // Failed. A null balance counts as 0.0 and is dropped.
        val repayableResult = if (onlyRepayable) {
            result.filter {
                (it.balanceDue ?: 0.0) > 0.0 &&
                        (it.repaymentStatus == EmployeeActivityRepaymentStatus.NotPaid.code ||
                                it.repaymentStatus == EmployeeActivityRepaymentStatus.Failed.code )
            }
        } else {
            result
        }
        logDebug("Employee activity result: $repayableResult")

        // Accounts are loaded after the activity call, and only for matching activity to accounts.
        val accounts = accountRepository.loadAccounts(userInfo)
        logDebug("Accounts result: $accounts")

        // Employee activity is always matched by flex key (isReassoc false). The sort flag is
        // passed through unchanged, so the default keeps the service's order.
        return mapToActivityItems(repayableResult, accounts, false, sort)
    }

    /**
     * Loads activity for every reassociation of the given accounts and returns it newest first.
     */
    suspend fun loadReassocAccountActivitySortedByDate(
        userInfo: UserInfo,
        accountsWithReassociations: List<Pair<Account, List<ApiReassocAccountInfo>>>
    ): List<AccountActivityItem> {

        val activity = accountsWithReassociations.map { pair ->
            val account = pair.first
            // One service call is made for each reassociation of each account. A null response is
            // skipped, and the results are concatenated in account order, then reassociation
            // order.
            pair.second.mapNotNull {
                employeeActivityService.getReassocEmployeeActivity(
                    tpaId = userInfo.tpaId,
                    emprId = userInfo.employerId,
                    participantId = userInfo.employeeId,
                    flexAcctKey = account.flexKey,
                    reassocTpaId = it.tpaId,
                    reassocEmprId = it.emprId,
                    reassocParticipantId = it.participantId,
                    reassocFlexAcctId = it.flexAcctId ?: ""
                )
            }.flatten()
        }.flatten()

        val reassociationAccounts = accountsWithReassociations.map { pair ->
            val account = pair.first
            // A copy of each account carries its reassociated ids so that mapToActivityItems can
            // match activity against them. Reassociations without a flexAcctId add no id and can
            // never be matched.
            account.copy(_reassocAccountIds = pair.second.mapNotNull {
                it.flexAcctId
            }.toList())
        }

        // Reassociated activity is always matched by reassociated ids and always sorted newest
        // first.
        return mapToActivityItems(activity, reassociationAccounts, true, true)
    }
}
