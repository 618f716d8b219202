/*
 * Attaches a fixed Long code to a single named enum constant.
 */
package com.zenrador.fismobile.repository.model.account

enum class AccountDetailsMccFlags(val code: Long) {
    MccFlagsClaimsCrossover(0x00000002L)
}
