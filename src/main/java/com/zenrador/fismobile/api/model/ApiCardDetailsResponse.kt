/*
 * Holds one card's detail record as a plain value with twenty-six properties. Every property is
 * nullable, so callers must handle null for any field, and data class equality compares all of
 * them.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * Some date-like fields, such as MailedDate, are typed String, and PickDate is Int, so only some
 * dates arrive as Date.
 */
data class ApiCardDetailsResponse(
    val ActivationDate: Date?,
    val CardDesignID: String?,
    val CardEffectiveDate: Date?,
    val CardExpireDate: Date?,
    val CardLast4Digits: String?,
    val CardProxyNumber: String?,
    val CardStatusCode: Int?,
    val CardStatusReasonCode: Int?,
    val CreationDate: Date?,
    val DependentID: String?,
    val EmployeeID: String?,
    val EmployerID: String?,
    val IssueDate: Date?,
    val IssuedBy: String?,
    val LastUpdatedDateTime: Date?,
    val MailedDate: String?,
    val PINMailedDate: String?,
    val PINMailerAddress: String?,
    val PINMailerRequestDate: String?,
    val PickDate: Int?,
    val PrimaryCard: Boolean?,
    val ShipmentTrackingNumber: String?,
    val ShippingAddress: String?,
    val ThermalFrontLogoID: String?,
    val UserDefinedField: String?,
    val ReissueCard: Boolean?
    )
