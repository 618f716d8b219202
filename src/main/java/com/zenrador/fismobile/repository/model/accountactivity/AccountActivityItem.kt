/*
 * Represents one account activity entry, such as a claim, card or HSA transaction, member expense
 * or deposit, and copies it to and from an Android Parcel by hand. writeToParcel writes every
 * field in a fixed order and CREATOR.createFromParcel reads them back in that same order, so any
 * change to one must be mirrored in the other. Nullable nested objects and nullable numbers are
 * preceded by an int marker (0 for null, 1 for present), lists are preceded by their size, and
 * enums travel as their constant names. Derived properties combine type, status and the actions
 * bit mask to choose a display date and transaction key and to decide which actions are offered.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable


import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import com.zenrador.fismobile.repository.model.transaction.HsaBillPayInfo
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionDetail
import com.zenrador.fismobile.repository.model.transaction.RepaymentStatus

import java.util.ArrayList
import java.util.Date


/**
 * Constructor parameter order matters because createFromParcel calls the constructor positionally.
 * actions is a bit mask tested against ActivityActionType flags. _transactionKey is the raw key
 * read from the parcel, while the transactionKey property below applies type rules on top of it.
 */
data class AccountActivityItem(
    val actions: Int,
    val status: AccountActivityStatus,
    val statusDescription: String,
    val type: AccountActivityItemType,

    val transactionDate: Date?,
    val serviceStartDate: Date?,
    val serviceEndDate: Date?,
    val settlementDate: Date?,

    val claimKey: Long,
    val claimId: String,
    val claimant: String,
    val customDescription: String?,
    val description: String,
    val expenseKey: Long,
    val patientAccountNum: String,
    val providerKey: Long,
    val providerName: String?,
    val reimbursementMethod: String?,
    val renderingProvider: String?,
    val seqNumber: Long,
    val setlSeqNum: Long?,
    val serviceCode: String?,
    val serviceCodeDescription: String?,
    val trackingNum: String?,
    val hasReceipts: Boolean,
    val receipts: List<ReceiptItem>,

    val accounts: List<AccountActivityItemAccount>,
    val amounts: AccountActivityItemAmounts,
    val transactionDetails: AccountActivityTransactionDetails?,

    val expenseDetails: List<ExpenseDetails>?,

    val reimbursementDetails: List<ReimbursementDetails>?,
    val adjudicationDetails: AdjudicationDetails?,
    val reasons: Reasons,

    val _transactionKey: String?,
    val taxData: AccountActivityTaxData?,

    val hsaBillPayInfo: HsaBillPayInfo?,
    val hsaTransactionDetail: HsaTransactionDetail?,
    val acctTypeCode: String?,
    val flexAcctKey: Long?,
    val repaymentInitiatedDate: Date?,
    val repaymentStatus: RepaymentStatus,
    val taxYear: String?,
    val typeDesc: String?,
    val checkNumber: String?,
    val depositDetails: DepositDetails?
) : Parcelable {
    companion object {
        /**
         * Reads fields strictly in the order writeToParcel writes them; reading one field too many
         * or too few shifts every later read onto the wrong bytes.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<AccountActivityItem> {
            override fun createFromParcel(parcel: Parcel): AccountActivityItem {
                val actions = parcel.readInt()
                // Enums are restored from the name written by writeToParcel, so a null string (via
                // !!) or a name with no matching constant (via valueOf) makes this throw.
                val status = AccountActivityStatus.valueOf(parcel.readString()!!)
                val statusDescription = parcel.readString()!!
                val type = AccountActivityItemType.valueOf(parcel.readString()!!)

                // Dates go through Java serialization; a null written by writeSerializable reads
                // back as null, so the nullable cast is what keeps absent dates as null.
                val transactionDate = parcel.readSerializable() as Date?
                val serviceStartDate = parcel.readSerializable() as Date?
                val serviceEndDate = parcel.readSerializable() as Date?
                val settlementDate = parcel.readSerializable() as Date?

                val claimKey = parcel.readLong()
                // These non-null String fields are asserted with !!, so a null here means the
                // write side and this read order are out of step.
                val claimId = parcel.readString()!!
                val claimant = parcel.readString()!!
                val customDescription = parcel.readString()
                val description = parcel.readString()!!
                val expenseKey = parcel.readLong()
                val patientAccountNum = parcel.readString()!!
                val providerKey = parcel.readLong()
                val providerName = parcel.readString()
                val reimbursementMethod = parcel.readString()
                val renderingProvider = parcel.readString()
                val seqNumber = parcel.readLong()
                // Nullable Long uses the 0/1 marker written by writeToParcel; only a nonzero
                // marker is followed by the long value.
                val setlSeqNum = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
                val serviceCode = parcel.readString()
                val serviceCodeDescription = parcel.readString()
                val trackingNum = parcel.readString()
                // Boolean is stored as an int, and any nonzero value reads as true.
                val hasReceipts = parcel.readInt() != 0

                // Size prefix comes first, then that many ReceiptItem records; a size of 0 yields
                // an empty list rather than null.
                val receiptsSize = parcel.readInt()
                val receipts = ArrayList<ReceiptItem>(receiptsSize)
                repeat(receiptsSize) {
                    receipts.add(ReceiptItem.CREATOR.createFromParcel(parcel))
                }

                val accountsSize = parcel.readInt()
                val accounts = ArrayList<AccountActivityItemAccount>(accountsSize)
                repeat(accountsSize) {
                    accounts.add(AccountActivityItemAccount.CREATOR.createFromParcel(parcel))
                }

                // amounts has no null marker because the field is non-null and is always written
                // directly.
                val amounts = AccountActivityItemAmounts.CREATOR.createFromParcel(parcel)

                // Marker 0 means the writer had null and no payload follows.
                val transactionDetails = if (parcel.readInt() == 0) null else {
                    AccountActivityTransactionDetails.CREATOR.createFromParcel(parcel)
                }

                // Two ints precede a nullable list, the marker and then the size, so a null list
                // and an empty list stay distinct (0 versus 1,0).
                val expenseDetails = if (parcel.readInt() == 0) null else {
                    val expenseDetailsSize = parcel.readInt()
                    val temp = ArrayList<ExpenseDetails>(expenseDetailsSize)
                    repeat(expenseDetailsSize) {
                        temp.add(ExpenseDetails.CREATOR.createFromParcel(parcel))
                    }
                    temp
                }

                val reimbursementDetails = if (parcel.readInt() == 0) null else {
                    val reimbursementDetailsSize = parcel.readInt()
                    val temp = ArrayList<ReimbursementDetails>(reimbursementDetailsSize)
                    repeat(reimbursementDetailsSize) {
                        temp.add(ReimbursementDetails.CREATOR.createFromParcel(parcel))
                    }
                    temp
                }

                val adjudicationDetails = if (parcel.readInt() == 0) null else {
                    AdjudicationDetails.CREATOR.createFromParcel(parcel)
                }

                // reasons, like amounts, is non-null and is read with no marker.
                val reasons = Reasons.CREATOR.createFromParcel(parcel)
                // Restores the raw _transactionKey constructor value, not the type-dependent
                // transactionKey getter.
                val transactionKey = parcel.readString()
                val taxData = if (parcel.readInt() == 0) null else {
                    AccountActivityTaxData.CREATOR.createFromParcel(parcel)
                }

                val hsaBillPayInfo = if (parcel.readInt() == 0) null else {
                    HsaBillPayInfo.CREATOR.createFromParcel(parcel)
                }

                val hsaTransactionDetail = if (parcel.readInt() == 0) null else {
                    // parcelableCreator from kotlinx.parcelize looks up the CREATOR of
                    // HsaTransactionDetail instead of naming it directly.
                    parcelableCreator<HsaTransactionDetail>().createFromParcel(parcel)
                }

                val acctTypeCode = parcel.readString()
                val flexAcctKey = if (parcel.readInt() == 0) null else {
                    parcel.readLong()
                }
                val repaymentInitiatedDate = parcel.readSerializable() as Date?
                val repaymentStatus = RepaymentStatus.valueOf(parcel.readString()!!)
                val taxYear = parcel.readString()
                val typeDesc = parcel.readString()
                val checkNumber = parcel.readString()
                val depositDetails = if (parcel.readInt() == 0) null else {
                    DepositDetails.CREATOR.createFromParcel(parcel)
                }

                // Arguments are positional and must follow the primary constructor's parameter
                // order.
                return AccountActivityItem(
                    actions,
                    status,
                    statusDescription,
                    type,
                    transactionDate,
                    serviceStartDate,
                    serviceEndDate,
                    settlementDate,
                    claimKey,
                    claimId,
                    claimant,
                    customDescription,
                    description,
                    expenseKey,
                    patientAccountNum,
                    providerKey,
                    providerName,
                    reimbursementMethod,
                    renderingProvider,
                    seqNumber,
                    setlSeqNum,
                    serviceCode,
                    serviceCodeDescription,
                    trackingNum,
                    hasReceipts,
                    receipts,
                    accounts,
                    amounts,
                    transactionDetails,
                    expenseDetails,
                    reimbursementDetails,
                    adjudicationDetails,
                    reasons,
                    transactionKey,
                    taxData,
                    hsaBillPayInfo,
                    hsaTransactionDetail,
                    acctTypeCode,
                    flexAcctKey,
                    repaymentInitiatedDate,
                    repaymentStatus,
                    taxYear,
                    typeDesc,
                    checkNumber,
                    depositDetails
                )
            }

            // Required by Parcelable.Creator for typed arrays, and returns a size-long array of
            // nulls.
            override fun newArray(size: Int): Array<AccountActivityItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Evaluated once at construction, so it is false for both a null and an empty expenseDetails.
    val hasExpenseDetails: Boolean = !expenseDetails.isNullOrEmpty()

    // Card and HSA transactions prefer transactionDate and other types prefer serviceStartDate.
    // For example, a FX_CLAIM with no serviceStartDate falls back to settlementDate, and the
    // result is null when both are missing.
    fun getSortedDisplayDate(): Date? {
        return when (type) {
            AccountActivityItemType.CARD_TRANSACTION, AccountActivityItemType.HSA_TRANSACTION -> {
                transactionDate ?: serviceStartDate
            }
            else -> {
                serviceStartDate ?: settlementDate
            }
        }
    }

    // Only card transactions and manual claims expose a key: the one inside transactionDetails
    // wins, else the raw _transactionKey. Any other type returns null even if _transactionKey is
    // set.
    val transactionKey: String? get() {
        return when (type) {
            AccountActivityItemType.CARD_TRANSACTION, AccountActivityItemType.MANUAL_CLAIM -> {
                transactionDetails?.transactionKey ?: _transactionKey
            }
            else -> null
        }
    }

    val isFxClaim: Boolean
        get() = type == AccountActivityItemType.FX_CLAIM

    val isTcClaim: Boolean
        get() = type == AccountActivityItemType.TC_CLAIM

    val isMemberExpense: Boolean
        get() = type == AccountActivityItemType.MEMBER_EXPENSE


    // Needs both the MarkAsPaid bit in actions and an FX_CLAIM type; the bit alone on another type
    // gives false.
    val isMarkAsPaidAvailable: Boolean
        get() = (actions and ActivityActionType.MarkAsPaid.getFlag()) != 0 && isFxClaim

    // True only for member expenses, FX claims and TC claims whose status is
    // ELIGIBLE_FOR_REIMBURSEMENT. Enum identity comparison (===) is equivalent to == here.
    val canBeReimbursedWithClaim: Boolean
        get() = when (type) {
            AccountActivityItemType.MEMBER_EXPENSE, AccountActivityItemType.FX_CLAIM,
            AccountActivityItemType.TC_CLAIM -> status === AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT
            else -> {
                false
            }
        }

    // A receipt can be attached only if the AddReceipt action is set and the item's type and status permit it
    val attachReceiptAvailable: Boolean get() {
        // The when has no else branch, so every AccountActivityItemType constant is listed, and
        // adding one to the enum requires a branch here.
        val validItem = when (type) {
            AccountActivityItemType.UNKNOWN,
            AccountActivityItemType.HSA_BILLPAY, AccountActivityItemType.DEPOSIT,
            AccountActivityItemType.INTEREST, AccountActivityItemType.FORFEITURE,
            AccountActivityItemType.EARNINGS -> false
            // FX claims accept receipts unless the claim is already settled, adjusted or ruled
            // ineligible by one of these statuses.
            AccountActivityItemType.FX_CLAIM -> status !in arrayOf(
                AccountActivityStatus.NOT_ELIGIBLE_FOR_REIMBURSEMENT,
                AccountActivityStatus.APPLIED_TO_UP_FRONT_DEDUCTIBLE,
                AccountActivityStatus.CLAIM_ADJUSTED_OVERPAID,
                AccountActivityStatus.PAID,
                AccountActivityStatus.PAID_OUT_OF_POCKET
            )
            AccountActivityItemType.HSA_TRANSACTION, AccountActivityItemType.CARD_TRANSACTION -> status !in arrayOf(
                AccountActivityStatus.PAID,
                AccountActivityStatus.INELIGIBLE_PURCHASE_RESOLVED,
                AccountActivityStatus.DENIED
            )
            AccountActivityItemType.MANUAL_CLAIM -> status != AccountActivityStatus.DENIED
            // A member expense accepts a receipt only while it has none.
            AccountActivityItemType.MEMBER_EXPENSE -> !hasReceipts
            AccountActivityItemType.TC_CLAIM -> status !in arrayOf(
                AccountActivityStatus.PAID_OUT_OF_POCKET,
                AccountActivityStatus.PARTIALLY_PAID,
                AccountActivityStatus.SUBMITTED_UNDER_REVIEW,
                AccountActivityStatus.MATCHED_TO_CARD_TRANSACTION
            )
            AccountActivityItemType.MEMBER_CLAIM -> true
        }
        // The type and status check is combined with the AddReceipt bit, so for example a
        // MEMBER_CLAIM without that bit still yields false.
        return (actions and ActivityActionType.AddReceipt.getFlag()) != 0 && validItem
    }

    // 0 means no special objects such as file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Write order is the contract that createFromParcel reads back, and each step below has a
    // matching read.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(actions)
        // Enums are written by name, so renaming a constant breaks reading parcels written under
        // the old name.
        out.writeString(status.name)
        out.writeString(statusDescription)
        out.writeString(type.name)
        // writeSerializable accepts null, which is how the nullable dates are carried without a
        // marker.
        out.writeSerializable(transactionDate)
        out.writeSerializable(serviceStartDate)
        out.writeSerializable(serviceEndDate)
        out.writeSerializable(settlementDate)
        out.writeLong(claimKey)
        out.writeString(claimId)
        out.writeString(claimant)
        out.writeString(customDescription)
        out.writeString(description)
        out.writeLong(expenseKey)
        out.writeString(patientAccountNum)
        out.writeLong(providerKey)
        out.writeString(providerName)
        out.writeString(reimbursementMethod)
        out.writeString(renderingProvider)
        out.writeLong(seqNumber)
        // Nullable Long gets an int marker (0 null, 1 present) followed by the value only when
        // present.
        if (setlSeqNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(setlSeqNum)
        }
        out.writeString(serviceCode)
        out.writeString(serviceCodeDescription)
        out.writeString(trackingNum)
        // Boolean written as 1 or 0 to match the nonzero test on read.
        out.writeInt(if (hasReceipts)  1 else 0)

        // Size prefix lets the reader know how many ReceiptItem records to consume.
        out.writeInt(receipts.size)
        for (item in receipts) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(accounts.size)
        for (account in accounts) {
            account.writeToParcel(out, flags)
        }
        // amounts and reasons are non-null and written without a marker.
        amounts.writeToParcel(out, flags)

        // Nullable nested objects follow the same pattern: 0 alone for null, else 1 and then the
        // object's own fields.
        if (transactionDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            transactionDetails.writeToParcel(out, flags)
        }

        if (expenseDetails == null) {
            out.writeInt(0)
        } else {
            // The also block writes the present marker and then the size before the elements,
            // matching the two readInt calls on read.
            val iterator = expenseDetails.also { out.writeInt(1); out.writeInt(it.size) }.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as ExpenseDetails).writeToParcel(out, flags)
            }
        }

        if (reimbursementDetails == null) {
            out.writeInt(0)
        } else {
            val iterator = reimbursementDetails.also { out.writeInt(1); out.writeInt(it.size) }.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as ReimbursementDetails).writeToParcel(out, flags)
            }
        }

        if (adjudicationDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            adjudicationDetails.writeToParcel(out, flags)
        }

        reasons.writeToParcel(out, flags)
        // Writes the raw constructor value, not the derived transactionKey getter, so a round trip
        // preserves it for every type.
        out.writeString(_transactionKey)
        if (taxData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            taxData.writeToParcel(out, flags)
        }

        if (hsaBillPayInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            hsaBillPayInfo.writeToParcel(out, flags)
        }

        if (hsaTransactionDetail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written via its own writeToParcel and read back through parcelableCreator, so both
            // sides use the same field layout.
            hsaTransactionDetail.writeToParcel(out, flags)
        }

        out.writeString(acctTypeCode)
        if (flexAcctKey == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Same 0/1 marker scheme as setlSeqNum.
            out.writeLong(flexAcctKey)
        }
        // repaymentInitiatedDate may be null and is written with writeSerializable like the other
        // dates.
        out.writeSerializable(repaymentInitiatedDate)
        out.writeString(repaymentStatus.name)
        out.writeString(taxYear)
        out.writeString(typeDesc)
        out.writeString(checkNumber)
        // Last field written and last field read; anything appended must be added at the end of
        // both methods.
        if (depositDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            depositDetails.writeToParcel(out, flags)
        }
    }
}
