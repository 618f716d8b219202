/*
 * Converts API transaction payloads into repository model objects, substituting defaults for
 * missing values so later code gets non-null amounts, flags and strings. toTransaction is the main
 * path: it parses the raw status text through TransactionStatus.fromString while also keeping that
 * text, and nests deposit details through toApiDepositDetails. toTransactionAdditionalInfo
 * likewise maps each receipt through toReceiptInfo. The mappers hold no state and can be called in
 * any order.
 */
package com.zenrador.fismobile.repository.model.transaction


import com.zenrador.fismobile.api.model.ApiDepositDetails
import com.zenrador.fismobile.api.model.ApiReceiptInfo
import com.zenrador.fismobile.api.model.ApiTransaction
import com.zenrador.fismobile.api.model.ApiTransactionAdditionalInfo
import com.zenrador.fismobile.api.model.ApiTransactionDetailsEx
import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails

/**
 * Despite its name this produces the repository DepositDetails; a missing applied or forfeited
 * amount becomes 0.0, so a zero here can mean either a real zero or an absent value.
 */
fun ApiDepositDetails.toApiDepositDetails(): DepositDetails {
    return DepositDetails(
        appliedAmount = this.AppliedAmount ?: 0.0,
        forfeitedAmount = this.ForfeitedAmount ?: 0.0
    )
}

/**
 * Passes every field through as is, with no defaults, unlike the other mappers here.
 */
fun ApiReceiptInfo.toReceiptInfo(): ReceiptInfo {
    return ReceiptInfo(
        docDisplayName = this.DocDisplayName,
        docId = this.DocId,
        fileKey = this.FileKey,
        originalFileName = this.OriginalFileName,
        tpaId = this.TpaId,
        uploadDate = this.UploadDate
    )
}

fun ApiTransaction.toTransaction(): Transaction {
    return Transaction(
        transactionId = this.TransactionId ?: "",
        date = this.TransactionDate,
        accountFlexKey = this.FlexAcctKey ?: -1,
        status = com.zenrador.fismobile.repository.model.transaction.TransactionStatus.fromString(this.TransactionStatus ?: ""),
        statusText = this.TransactionStatus ?: "",
        amount = this.TransactionAmt ?: 0.0,
        balanceDue = this.BalanceDue ?: 0.0,
        type = this.TransactionType ?: "",
        transactionAdjCde = TransactionAdjCde.fromInt(this.TransactioAdjudCde ?: TransactionAdjCde.UNKNOWN.intValue),
        claimId = this.ExternalClaimID,
        claimant = this.Claimant ?: "",
        description = this.Description.orEmpty(),
        serviceStartDate = this.ServiceStartDate,
        fxClaimStatus = this.FXClaimStatus,

        fXClaimReimbursedTotalAmt = this.FXClaimReimbursedTotalAmt ?: 0.0,
        eligibleAmount = this.TransactionEligibleAmt ?: 0.0,

        settlementDate = this.SettlementDate ?: "",
        seqNumber = this.SeqNumber ?: 0,
        hsaTransactionType = this.HSATransactionType,
        hasReceipt = this.HasReceipt ?: false,
        canUploadReceipt = this.CanUploadReceipt ?: false,
        postTaxAmtRaw = this.PostTaxAmt?.trim(),
        preTaxAmtRaw = this.PreTaxAmt?.trim(),
        taxYear = this.TaxYear?.trim(),
        depositDetails = this.DepositDetails?.toApiDepositDetails()

    )
}

fun ApiTransactionAdditionalInfo.toTransactionAdditionalInfo(): TransactionAdditionalInfo {
    return TransactionAdditionalInfo(
        checkTraceNum = this.CheckTraceNum,
        isPayProvider = this.IsPayProvider,
        merchantName = this.MerchantName,

        receiptsInfo = this.ReceiptsInfo?.map { it.toReceiptInfo() } ?: emptyList(),

        reimbDate = this.ReimbDate,
        reimbMethod = this.ReimbMethod,
        scc = this.SCC

    )
}

/**
 * Each amount defaults to 0.0 and the claim line to 0, while status and display type go straight
 * to their fromInt lookups.
 */
fun ApiTransactionDetailsEx.toTransactionDetailsEx(): TransactionDetailsEx {
    return TransactionDetailsEx(
        amount = this.Amount ?: 0.0,

        aboveRCAmtReimbursed = this.AboveRCAmtReimbursed ?: 0.0,
        aboveRCAmtRequested = this.AboveRCAmtRequested ?: 0.0,
        benefitMaxMetAmtReimbursed = this.BenefitMaxMetAmtReimbursed ?: 0.0,
        benefitMaxMetAmtRequested = this.BenefitMaxMetAmtRequested ?: 0.0,
        claimLine = this.ClaimLine ?: 0,

        coinsuranceAmtReimbursed = this.CoinsuranceAmtReimbursed ?: 0.0,
        coinsuranceAmtRequested = this.CoinsuranceAmtRequested ?: 0.0,
        copayAmtRequested = this.CopayAmtRequested ?: 0.0,
        copayAmtReimbursed = this.CopayAmtReimbursed ?: 0.0,

        deductibleAmtRequested = this.DeductibleAmtRequested ?: 0.0,
        deductibleAmtReimbursed = this.DeductibleAmtReimbursed ?: 0.0,
        excessAmtReimbursed = this.ExcessAmtReimbursed ?: 0.0,

        excessAmtRequested = this.ExcessAmtRequested ?: 0.0,
        externalClaimID = this.ExternalClaimID,
        fxClaimStatus = FXClaimStatusEnum.fromInt(this.FXClaimStatus),
        fxClaimDisplayType = EFxClaimDisplayType.fromInt(this.FXClaimDisplayType),

        outOfPocketAmt = this.OutOfPocketAmt ?: 0.0,

        notCoveredAmtReimbursed = this.NotCoveredAmtReimbursed ?: 0.0,
        notCoveredAmtRequested = this.NotCoveredAmtRequested ?: 0.0,

        serviceEndDate = this.ServiceEndDate,
        txnAmtOrig = this.TxnAmtOrig ?: 0.0

    )
}
