/*
 * Holds one employee search result, made Parcelable through the Parcelize plugin.
 */
package com.zenrador.fismobile.repository.model.signup

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchEmployeeResponse(
    val email: String?,
    val employeeId: String?,
    val employeeStatus: Int?,
    val employerId: String?,
    val mobileNumber: String?,
    val phone: String?,
    val tpaId: String,
    val empeOtpViaSMSOnly: Boolean = false
) : Parcelable {
    /**
     * At least one of the three must be non-blank; null, empty and whitespace-only values all
     * count as missing, so email " " with null phones gives false.
     */
    val hasContactInfo: Boolean
        get() = email?.isNotBlank() == true ||
                mobileNumber?.isNotBlank() == true ||
                phone?.isNotBlank() == true
}
