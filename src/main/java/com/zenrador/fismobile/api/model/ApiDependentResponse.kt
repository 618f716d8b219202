/*
 * Carries a dependent's identifiers and name parts as nullable strings, with status and
 * relationship as non-null integer codes.
 */
package com.zenrador.fismobile.api.model

data class ApiDependentResponse(
        val DepId: String?,
        val DependentStatus: Int,
        val EmpeFullName: String?,
        val EmpeId: String?,
        val EmprId: String?,
        val FirstName: String?,
        val LastName: String?,
        val MiddleInitial: String?,
        val NamePrefix: String?,
        val Relationship: Int,
        val TpaId: String?)
