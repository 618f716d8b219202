/*
 * Carries the employee, employer and device details used to request a registration code.
 */
package com.zenrador.fismobile.api.model

/**
 * Email, MobileNumber and PortfolioId default to null; all other properties must be supplied.
 */
data class ApiRegistrationSendCodeRequest(
    val Email: String? = null,
    val EmployeeId: String,
    val EmployerId: String,
    val HardwareId: String,
    val IPAddress: String,
    val MobileNumber: String? = null,
    val PortfolioId: String? = null,
    val RequestFrom: Int,
    val TpaId: String
)
