package com.zenrador.fismobile.repository.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * An outside bank account from which the participant funds the HSA of a data partner (the HSA
 * custodian), as the contribution screens list and edit it.
 */
@Parcelize
data class HsaContributionAccount(
    val key: Int?,
    val dataPartnerId: String,
    val type: AccountType,
    val nickname: String,
    val bankName: String,
    val number: String,
    val routingNumber: String,
    /** When the account was confirmed, and its status code (the details screen offers no edit for status 1), as the server keeps them (sent back on an update). */
    val confirmDate: Date? = null,
    val status: Int = 0
) : Parcelable
