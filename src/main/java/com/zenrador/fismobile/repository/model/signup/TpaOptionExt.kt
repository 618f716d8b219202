/*
 * Holds an extra TPA option bit and tests whether an option mask contains it.
 */
package com.zenrador.fismobile.repository.model.signup

enum class TpaOptionExt(val code: Long) {
        AllowParticipantAccess(268435456), // Allow Participant Access
        ;

    fun hasRight(option: Long): Boolean {
        // For example, option 268435457 includes bit 268435456 and gives true.
        return (option or code) == option
    }
}
