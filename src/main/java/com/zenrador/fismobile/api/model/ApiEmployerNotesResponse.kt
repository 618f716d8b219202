/*
 * Carries the label and help text for an employee ID, and both are nullable.
 */
package com.zenrador.fismobile.api.model

data class ApiEmployerNotesResponse(
        val EmployeeIDHelpText: String?,
        val EmployeeIDLabel: String?
    )
