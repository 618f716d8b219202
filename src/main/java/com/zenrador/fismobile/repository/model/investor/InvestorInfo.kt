/*
 * Parcelable pair of an investor and its accounts with their details.
 */
package com.zenrador.fismobile.repository.model.investor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestorInfo(
    val investor: Investor,
    val accounts: List<InvestorAccountWithDetails>
) : Parcelable
