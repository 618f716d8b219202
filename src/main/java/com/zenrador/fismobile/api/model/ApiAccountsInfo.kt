/*
 * Describes one account entry: its type, options code, key, partner id and plan date range, all
 * nullable.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

data class ApiAccountsInfo(
    val AccountType: String?,
    val AccountTypeOptions: Int?,
    val FlexAccountKey: Long?,
    val PlanEndDate: Date?,
    val PlanStartDate: Date?,
    val ProductPartnerId: String?
)
