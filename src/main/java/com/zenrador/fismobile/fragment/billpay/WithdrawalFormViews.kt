/*
 * Each getter returns the binding's own field on every read, so text, listeners and focus set
 * through these names act on the EditTexts the binding holds. The two confirmation fields are
 * separate views from the fields they confirm.
 */
package com.zenrador.fismobile.fragment.billpay

import android.widget.EditText
import app.databinding.FormInputBinding

/*
 * The five text fields of the bill pay withdrawal account form (the footer of
 * form_withdrawal_account), top to bottom, as FormFieldsBinding lays them out and WithdrawalForm
 * orders them: the account number and its confirmation, the bank name, the routing number and
 * its confirmation.
 */

internal val FormInputBinding.accountNumber: EditText
    get() = input

internal val FormInputBinding.accountNumberConfirm: EditText
    get() = input1

internal val FormInputBinding.bankName: EditText
    get() = input2

internal val FormInputBinding.routingNumber: EditText
    get() = input3

internal val FormInputBinding.routingNumberConfirm: EditText
    get() = input4
