/*
 * Attaches a fixed Long code to a single named enum constant.
 */
package com.zenrador.fismobile.repository.model.account

enum class AccountDetailsPlanExtOptions(val code: Long) {
    AllowAutoReimbSettings(0x00002000L)
}
