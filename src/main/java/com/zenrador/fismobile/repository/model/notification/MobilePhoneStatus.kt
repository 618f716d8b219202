/*
 * Maps registration states to integer codes, and a null or unknown code such as 5 resolves to
 * UNREGISTERED.
 */
package com.zenrador.fismobile.repository.model.notification

enum class MobilePhoneStatus(val value: Int) {
    UNREGISTERED(0),
    REGISTERED(1),
    PENDING(2);

    companion object {
        fun fromInt(value: Int?) = values().firstOrNull { it.value == value } ?: UNREGISTERED
    }
}
