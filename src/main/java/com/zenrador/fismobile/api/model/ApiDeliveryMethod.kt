/*
 * Holds a delivery method's name and whether it is selected, both nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiDeliveryMethod
(
        val IsSelected: Boolean?,
        val MethodName: String?
)
