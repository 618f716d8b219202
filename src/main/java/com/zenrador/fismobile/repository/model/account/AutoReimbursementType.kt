/*
 * Two-valued enum that chooses between provider and myself for automatic reimbursement.
 */
package com.zenrador.fismobile.repository.model.account

enum class AutoReimbursementType {
    PROVIDER,
    MYSELF
}
