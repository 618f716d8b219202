/*
 * Holds optional extra details of a transaction and copies them by hand to and from an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the seven fields in the same order.
 * Strings are written directly and the date as a Serializable. Each nullable Boolean, Int or list
 * is preceded by a 0/1 presence flag, followed by its value or values. CREATOR lets the platform
 * rebuild instances through the Parcel constructor. equals, hashCode and toString all cover the
 * same seven fields.
 */
package com.zenrador.fismobile.repository.model.transaction

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TransactionAdditionalInfo(
    val checkTraceNum: String?,
    val isPayProvider: Boolean?,
    val merchantName: String?,
    val receiptsInfo: List<ReceiptInfo>?,
    val reimbDate: Date?,
    val reimbMethod: Int?,
    val scc: String?
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel wrote them. If one side is reordered without
     * the other, every later field is read from the wrong position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // trying to check if the int after this denotes true, false, or null
        if (parcel.readInt() != 0) {
            // if it is not 0, then let's see if it is true or false
            parcel.readInt() != 0
        } else {
            // else it is null
            null
        },
        parcel.readString(),
        // a zero flag means null, otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            // For example, flag 1, then size 2, then two receipt records gives a two-item list.
            // Flag 1 with size 0 gives an empty list, not null.
            parcel.readInt().let { size ->
                ArrayList<ReceiptInfo>(size).apply {
                    repeat(size) {
                        // Each item is rebuilt by ReceiptInfo's own creator, pairing with the
                        // per-item writeToParcel call on the write side.
                        add(parcelableCreator<ReceiptInfo>().createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readSerializable() as Date?,
        parcel.readInt().let {
            // if the int is 0, then it is a null,
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readString()
    )

    /**
     * Example for isPayProvider: null writes 0, false writes 1 then 0, and true writes 1 then 1.
     * The constructor reads the second int only when the first is non-zero.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkTraceNum)
        if (isPayProvider == null) {
            // writing the integer "0" to denote that the following nullable is a null for both true and false
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPayProvider) 1 else 0)
        }
        parcel.writeString(merchantName)
        if (receiptsInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(receiptsInfo.size)
            for (receiptInfo in receiptsInfo) {
                receiptInfo.writeToParcel(parcel, flags)
            }
        }
        // A null date is accepted here and comes back as null through readSerializable and the
        // nullable cast.
        parcel.writeSerializable(reimbDate)
        if (reimbMethod == null) {
            // writing the integer "0" to denote that the value is null
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reimbMethod)
        }
        parcel.writeString(scc)
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionAdditionalInfo) return false

        if (checkTraceNum != other.checkTraceNum) return false
        if (isPayProvider != other.isPayProvider) return false
        if (merchantName != other.merchantName) return false
        // List equality compares the receipts pairwise in order, using ReceiptInfo's equals.
        if (receiptsInfo != other.receiptsInfo) return false
        if (reimbDate != other.reimbDate) return false
        if (reimbMethod != other.reimbMethod) return false
        if (scc != other.scc) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals. Kotlin's hashCode on a
     * nullable value yields 0 for null, so null fields add 0 whether or not the safe-call form is
     * used.
     */
    override fun hashCode(): Int {
        var result = checkTraceNum.hashCode()
        result = 31 * result + (isPayProvider?.hashCode() ?: 0)
        result = 31 * result + (merchantName?.hashCode() ?: 0)
        result = 31 * result + (receiptsInfo?.hashCode() ?: 0)
        result = 31 * result + reimbDate.hashCode()
        result = 31 * result + (reimbMethod?.hashCode() ?: 0)
        result = 31 * result + scc.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransactionAdditionalInfo(" +
                "checkTraceNum=$checkTraceNum, " +
                "isPayProvider=$isPayProvider, " +
                "merchantName=$merchantName, " +
                "receiptsInfo=$receiptsInfo, " +
                "reimbDate=$reimbDate, " +
                "reimbMethod=$reimbMethod, " +
                "scc=$scc" +
                ")"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionAdditionalInfo> {
            override fun createFromParcel(parcel: Parcel): TransactionAdditionalInfo {
                return TransactionAdditionalInfo(parcel)
            }

            // The platform fills the returned null-initialised array itself.
            override fun newArray(size: Int): Array<TransactionAdditionalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
