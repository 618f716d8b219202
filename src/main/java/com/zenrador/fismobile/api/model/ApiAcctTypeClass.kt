/*
 * Pairs a description with a flag; unlike the other models, neither field may be null.
 */
package com.zenrador.fismobile.api.model

data class ApiAcctTypeClass(
    val Description: String,
    val HasType: Boolean
)
