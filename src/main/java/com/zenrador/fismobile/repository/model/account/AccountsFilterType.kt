/*
 * Enumerates four choices for filtering accounts, from all to future.
 */
package com.zenrador.fismobile.repository.model.account

enum class AccountsFilterType {
    ALL,
    CURRENT,
    PREVIOUS,
    FUTURE
}
