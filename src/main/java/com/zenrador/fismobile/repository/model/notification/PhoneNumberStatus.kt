/*
 * Integer codes for phone registration states, with no lookup from an int.
 */
package com.zenrador.fismobile.repository.model.notification

enum class PhoneNumberStatus(val value: Int) {
    Unregistered(0),
    Registered(1),
    Pending(2),
}
