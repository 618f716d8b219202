/*
 * Repayment states, each with an Int code equal to its declaration position.
 */
package com.zenrador.fismobile.repository.model.accountactivity

enum class EmployeeActivityRepaymentStatus(val code: Int) {
    NotApplicable     (0),
    NotPaid           (1),
    Pending           (2),
    Failed            (3),
    Approved          (4),
}
