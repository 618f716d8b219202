/*
 * Email OTP request whose four non-null fields are copied one-for-one into ApiOtpEmailRequest.
 */
package com.zenrador.fismobile.repository.model.mfa

data class OtpEmailRequest(val email: String,
                           val employerId: String,
                           val siteURL: String,
                           val tpaId: String)
