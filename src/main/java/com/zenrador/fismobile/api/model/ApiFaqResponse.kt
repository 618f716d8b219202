/*
 * Holds one FAQ entry's description and name, both nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiFaqResponse(val InfoDesc: String?, val InfoName: String?)
