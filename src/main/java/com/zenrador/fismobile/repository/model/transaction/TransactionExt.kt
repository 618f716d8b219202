package com.zenrador.fismobile.repository.model.transaction

import androidx.biometric.b1_2

import com.zenrador.fismobile.api.model.ApiDepositDetails
import com.zenrador.fismobile.api.model.ApiReceiptInfo
import com.zenrador.fismobile.api.model.ApiTransaction
import com.zenrador.fismobile.api.model.ApiTransactionAdditionalInfo
import com.zenrador.fismobile.api.model.ApiTransactionDetailsEx
import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails

/**
 * Missing applied or forfeited amounts become 0.0, so a deposit with no figures reads as nothing
 * applied and nothing forfeited.
 */
fun ApiDepositDetails.toApiDepositDetails(): DepositDetails {
    return DepositDetails(
        appliedAmount = this.appliedAmount ?: 0.0,
        forfeitedAmount = this.forfeitedAmount ?: 0.0
    )
}

/**
 * Copies every receipt field unchanged; nulls pass through, since nothing here gives them a
 * default.
 */
fun ApiReceiptInfo.toReceiptInfo(): ReceiptInfo {
    return ReceiptInfo(
        docDisplayName = this.docDisplayName,
        docId = this.docId,
        fileKey = this.fileKey,
        originalFileName = this.originalFileName,
        tpaId = this.tpaId,
        uploadDate = this.uploadDate
    )
}

/**
 * Missing strings become "", amounts 0.0, counts 0 and flags false, so callers cannot tell an
 * absent value from a real zero or empty one.
 */
fun ApiTransaction.toTransaction(): Transaction {
    // The status is parsed once into an enum and also kept as raw text, so the original wording
    // stays available when parsing yields UNKNOWN.
    return Transaction(
        transactionID = this.transactionId ?: "",
        transactionDate = this.transactionDate,
        flexAcctKey = this.flexAcctKey ?: -1,
        status = TransactionStatus.fromString(this.transactionStatus ?: ""),
        transactionStatus = this.transactionStatus ?: "",
        transactionAmt = this.transactionAmt ?: 0.0,
        balanceDue = this.balanceDue ?: 0.0,
        transactionType = this.transactionType ?: "",
        adjCde = TransactionAdjCde.fromInt(this.transactioAdjudCde ?: 0),
        externalClaimID = this.externalClaimID,
        claimant = this.claimant ?: "",
        description = b1_2.y(this.description),
        serviceStartDate = this.serviceStartDate,
        fxClaimStatus = this.fxClaimStatus,

        fxClaimReimbursedTotalAmt = this.fxClaimReimbursedTotalAmt ?: 0.0,
        transactionEligibleAmt = this.transactionEligibleAmt ?: 0.0,

        settlementDate = this.settlementDate ?: "",
        seqNumber = this.seqNumber ?: 0,
        hsaTransactionType = this.hsaTransactionType,
        hasReceipt = this.hasReceipt ?: false,
        canUploadReceipt = this.canUploadReceipt ?: false,
        postTaxAmt = this.postTaxAmt?.trim(),
        preTaxAmt = this.preTaxAmt?.trim(),
        taxYear = this.taxYear?.trim(),
        depositDetails = this.depositDetails?.toApiDepositDetails()

    )
}

/**
 * A missing receipt list becomes an empty list, so callers can iterate without a null check; the
 * other fields keep their nulls.
 */
fun ApiTransactionAdditionalInfo.toTransactionAdditionalInfo(): TransactionAdditionalInfo {
    return TransactionAdditionalInfo(
        checkTraceNum = this.checkTraceNum,
        isPayProvider = this.isPayProvider,
        merchantName = this.merchantName,

        receiptsInfo = this.receiptsInfo?.map { it.toReceiptInfo() } ?: emptyList(),

        reimbDate = this.reimbDate,
        reimbMethod = this.reimbMethod,
        scc = this.scc

    )
}

/**
 * Every requested or reimbursed amount defaults to 0.0, so sums over these fields never see null;
 * the claim status and display type are passed to their own converters with nulls intact.
 */
fun ApiTransactionDetailsEx.toTransactionDetailsEx(): TransactionDetailsEx {
    return TransactionDetailsEx(
        amount = this.amount ?: 0.0,

        aboveRCAmtReimbursed = this.aboveRCAmtReimbursed ?: 0.0,
        aboveRCAmtRequested = this.aboveRCAmtRequested ?: 0.0,
        benefitMaxMetAmtReimbursed = this.benefitMaxMetAmtReimbursed ?: 0.0,
        benefitMaxMetAmtRequested = this.benefitMaxMetAmtRequested ?: 0.0,
        claimLine = this.claimLine ?: 0,

        coinsuranceAmtReimbursed = this.coinsuranceAmtReimbursed ?: 0.0,
        coinsuranceAmtRequested = this.coinsuranceAmtRequested ?: 0.0,
        copayAmtRequested = this.copayAmtRequested ?: 0.0,
        copayAmtReimbursed = this.copayAmtReimbursed ?: 0.0,

        deductibleAmtRequested = this.deductibleAmtRequested ?: 0.0,
        deductibleAmtReimbursed = this.deductibleAmtReimbursed ?: 0.0,
        excessAmtReimbursed = this.excessAmtReimbursed ?: 0.0,

        excessAmtRequested = this.excessAmtRequested ?: 0.0,
        externalClaimID = this.externalClaimID,
        fxClaimStatus = FXClaimStatusEnum.fromInt(this.fxClaimStatus),
        fxClaimDisplayType = EFxClaimDisplayType.fromInt(this.fxClaimDisplayType),

        outOfPocketAmt = this.outOfPocketAmt ?: 0.0,

        notCoveredAmtReimbursed = this.notCoveredAmtReimbursed ?: 0.0,
        notCoveredAmtRequested = this.notCoveredAmtRequested ?: 0.0,

        serviceEndDate = this.serviceEndDate,
        txnAmtOrig = this.txnAmtOrig ?: 0.0

    )
}
