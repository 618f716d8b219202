/*
 * Gives named transaction states to integer codes; each constant keeps its code in intValue, and
 * fromInt turns a code back into its constant.
 */
package com.zenrador.fismobile.repository.model.transaction

enum class TransactionAdjCde(var intValue: Int) {
    APPROVED(1),
    INELIGIBLE(2),
    PENDING(3),
    RESOLVEDEMPLOYEEPAY(4),
    RESOLVEDPAYROLLDEDUCTION(5),
    NEW(6),
    DENIED(7),
    UNKNOWN(8),
    RESOLVEDNOREFUND(9),
    INELIGIBLEPARTIALLYOFFSET(10),
    RESOLVEDOFFSETBYMANUALCLAIM(11),
    INSUFFICIENTDOCUMENTATION(13),
    ENTEREDNOTREVIEWED(14),
    REVERSED(15),
    CLAIMREVERSAL(16),
    OVERPAYMENT(17),
    OVERPAYMENTPARTIALLYRESOLVED(18),
    OVERPAYMENTRESOLVED(19),
    NONPOST(20),
    RETURNED(21),
    RESUBMITTED(22);

    companion object {
        /**
         * Scans values() linearly. A code with no matching constant, such as 0, makes the !! throw
         * a NullPointerException.
         */
        fun fromInt(cde: Int): TransactionAdjCde {
            return values().find { it.intValue == cde }!!
        }
    }
}
