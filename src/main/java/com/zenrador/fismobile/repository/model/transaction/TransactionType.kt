/*
 * Maps a transaction-type filter string to a TransactionType, treating empty text or "All" in any
 * case as ALL.
 */
package com.zenrador.fismobile.repository.model.transaction

enum class TransactionType{
    ALL, DEPOSIT,CARD,CLAIM,UNKNOWN;

    companion object {
        fun convert(type:String): TransactionType {
            if (type.isEmpty() || type.equals("All", ignoreCase = true))
                return ALL
            // Checks run in order, so text containing both "claim" and "card" yields CLAIM.
            return when {
                type.contains("claim", ignoreCase = true) -> CLAIM
                type.contains("deposit", ignoreCase = true) -> DEPOSIT
                type.contains("card", ignoreCase = true) -> CARD
                else -> UNKNOWN
            }
        }
    }
}
