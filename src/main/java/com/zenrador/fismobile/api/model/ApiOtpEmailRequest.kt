package com.zenrador.fismobile.api.model

/**
 * Request model for sending OTP (One-Time Password) email.
 *
 * @param Email The email address to send OTP to
 * @param EmployerId Employer ID
 * @param SiteURL Site URL
 * @param TpaId TPA ID
 */
data class ApiOtpEmailRequest(
    val Email: String,
    val EmployerId: String,
    val SiteURL: String,
    val TpaId: String
)
