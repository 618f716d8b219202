/*
 * Describes a bank account by integer key, name and number, of which only the number can be
 * reassigned.
 */
package com.zenrador.fismobile.api.model

data class ApiBankAccount(
  val BankAccountKey: Int,
  val BankAccountName: String,
  var BankAccountNumber: String
)
