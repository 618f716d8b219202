/*
 * Lists the display states an account activity entry can be shown in.
 */
package com.zenrador.fismobile.repository.model.accountactivity

enum class AccountActivityViewStatus {
    APPROVED,
    PAID,
    DENIED,
    PENDING,
    ACTION_REQUIRED,
    NO_ACTION,
    UNKNOWN,
}
