/*
 * Lists validation outcomes; RegistrationValidationResponse parcels them by constant name.
 */
package com.zenrador.fismobile.repository.model.signup

enum class ValidationCodeStatus {
    STATUS_0,
    OTHER
}
