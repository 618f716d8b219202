/*
 * Converts payment models to and from API models; each extension only copies fields, except that
 * the settlement date is formatted with DateUtils.compactDateFormat.
 */
package com.zenrador.fismobile.repository.model.payment

import com.zenrador.fismobile.api.model.ApiBankAccount
import com.zenrador.fismobile.api.model.ApiRepaymentRequest
import com.zenrador.fismobile.api.model.ApiRepaymentTransactionRequest

import app.parallel.DateUtils

fun RepaymentTransaction.toApiRepaymentTransaction() = ApiRepaymentTransactionRequest(
	setlSeqNum,
	setlDte?.let { DateUtils.compactDateFormat.format(it) }
)

fun RepaymentRequest.toApiRepaymentRequest() = ApiRepaymentRequest(Amount = amount, BankAccountKey = bankAccountKey, BankAccountName = bankAccountName)

fun ApiBankAccount.toBankAccount() = BankAccount(BankAccountKey, BankAccountName, BankAccountNumber)
