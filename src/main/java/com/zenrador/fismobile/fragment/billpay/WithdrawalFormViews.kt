package com.zenrador.fismobile.fragment.billpay

import android.widget.EditText
import app.databinding.FormInputBinding

/*
 * The five text fields of the bill pay withdrawal account form (the footer of
 * form_withdrawal_account), top to bottom, by the names the edit screen uses: the holder's name,
 * the SSN, the account number and its confirmation, and the routing number.
 */

internal val FormInputBinding.fullName: EditText
    get() = input

internal val FormInputBinding.ssn: EditText
    get() = input1

internal val FormInputBinding.accountNumber: EditText
    get() = input2

internal val FormInputBinding.accountNumberConfirm: EditText
    get() = input3

internal val FormInputBinding.routingNumber: EditText
    get() = input4
