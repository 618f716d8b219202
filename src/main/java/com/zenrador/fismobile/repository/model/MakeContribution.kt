/*
 * Holds the form state for making a contribution: account, date, tax year, amount and withdrawal
 * bank account, kept as data-binding observables. canSubmit and withdrawalAccountList are not
 * stored but recomputed on each get from the other fields. Each is built with those fields as
 * dependencies, so bound views refresh when an input changes.
 */
package com.zenrador.fismobile.repository.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.accountactivity.activeExternalBankAccounts
import app.common.FormViewModel
import app.common.RangeValidation

import org.threeten.bp.LocalDate

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration

data class MakeContribution(

    var account: ObservableField<Account> = ObservableField(),

    var contributionDate: ObservableField<LocalDate> = ObservableField(),

    var contributionYear: PendingContributionYearEnumeration = PendingContributionYearEnumeration.CURRENT_YEAR,

    val contributionAmount: FormViewModel<Double> = FormViewModel(arrayListOf(RangeValidation(1.00, true, null)), null),

    var accountSelectionEnabled: Boolean = true,

    val withdrawalAccount: ObservableField<ExternalBankAccountInfo> = ObservableField(),

    val canSubmit: ObservableBoolean = object : ObservableBoolean(account, contributionDate, contributionAmount.value) {
        override fun get(): Boolean = account.get() != null && contributionDate.get() != null && contributionAmount.isValid
    },

    val withdrawalAccountList: ObservableField<List<ExternalBankAccountInfo>> = object : ObservableField<List<ExternalBankAccountInfo>>(account) {
        override fun get(): List<ExternalBankAccountInfo>? = account.get()?.activeExternalBankAccounts
    },

    val hasPriorYearContribution: ObservableBoolean = ObservableBoolean(true)
)
