/*
 * Holds a nullable count and a nullable list of ApiSpeciality results, with @Parcelize generating
 * the Parcelable implementation.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApiSpecialityResponse(
    val Count: Int?,
    val Results: List<ApiSpeciality>?
) : Parcelable
