/*
 * Two-valued enum for opting in to or out of automatic payment.
 */
package com.zenrador.fismobile.repository.model.account

enum class AutoPaymentType {
    OPT_IN,
    OPT_OUT
}
