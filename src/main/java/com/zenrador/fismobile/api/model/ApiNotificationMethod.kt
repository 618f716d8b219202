/*
 * Describes a customer template by its description, name, numeric options, type, and employee,
 * employer and TPA ids. It also carries an optional list of ApiDeliveryMethod entries and a
 * PreventOptOut flag, and every field is nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiNotificationMethod(
        val CustTempDesc: String?,
        val CustTempName: String?,
        val CustTempOptions: Long?,
        val CustTempType: Int?,
        val EmployeeId: String?,
        val EmprId: String?,
        val TpaId: String?,
        val DeliveryMethods: List<ApiDeliveryMethod>?,
        val PreventOptOut: Int?
)
