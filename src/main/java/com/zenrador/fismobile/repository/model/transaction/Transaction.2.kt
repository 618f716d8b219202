package com.zenrador.fismobile.repository.model.transaction

/**
 * Sender tags compared against transaction data.
 */
const val SENDER_BILLPAY = "BILLPAY"
const val SENDER_CLAIMS = "CLAIMS"
