/*
 * Holds one dependent's summary, as filled by toDependent with empty strings for missing text;
 * Parcelize generates its Parcelable code, and relationship defaults to OTHER.
 */
package com.zenrador.fismobile.repository.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Dependent(
    val dependentId: String,
    val dependentStatus: Int,
    val employeeFullName: String,
    val employeeId: String,
    val employerId: String,
    val firstName: String,
    val lastName: String,
    val middleInitial: String,
    val namePrefix: String,
    val relationship: EmployeeRelationEnum = EmployeeRelationEnum.OTHER,
    val tpaId: String,
) : Parcelable
