/*
 * Holds one dependent's profile as an immutable value, grouping identity, SSN, card, address,
 * shipping address, Medicare, plan and status fields as read-only properties of a single data
 * class.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * Every parameter has a default, so an instance can be built with no arguments; absent values are
 * null except EndStageRenalDisease, Gender and Relationship, which fall back to false, 0 and 0.
 * EligibilityDate and TerminationDate are typed as java.util.Date, while BirthDate and LastUpdated
 * stay plain strings. Being a data class, equality and copy cover all fields.
 */
data class ApiDependentProfileResponse(
    val AddressLine1: String? = null,
    val AddressLine2: String? = null,
    val BirthDate: String? = null,
    val CardDesignID: String? = null,
    val CardNumber: String? = null,
    val City: String? = null,
    val Country: String? = null,
    val DependentID: String? = null,
    val DependentSSN: String? = null,
    val DependentStatus: Int? = null,
    val EligibilityDate: Date? = null,
    val EmployeeID: String? = null,
    val EmployeeSSN: String? = null,
    val EmprId: String? = null,
    val EndStageRenalDisease: Boolean = false,
    val FirstName: String? = null,
    val FlexAcctIds: List<String>? = null,
    val FullTimeStudent: Boolean? = null,
    val Gender: Int = 0,
    val HealthPlanID: String? = null,
    val IssueDependentCard: Boolean? = null,
    val LastName: String? = null,
    val LastUpdated: String? = null,
    val MedicareBeneficiary: Int? = null,
    val MedicareID: String? = null,
    val MiddleInitial: String? = null,
    val PBMID: String? = null,
    val PersonCode: String? = null,
    val Phone: String? = null,
    val Prefix: String? = null,
    val Relationship: Int = 0,
    val ShippingAddressCity: String? = null,
    val ShippingAddressCountry: String? = null,
    val ShippingAddressLine1: String? = null,
    val ShippingAddressLine2: String? = null,
    val ShippingAddressState: String? = null,
    val ShippingAddressZip: String? = null,
    val State: String? = null,
    val TerminationDate: Date? = null,
    val TpaId: String? = null,
    val Zip: String? = null,
)
