/*
 * Read-only extension properties that expose PlanYrStartDte and PlanYrEndDte under lower-case
 * names; each reads the field again on every access.
 */
package com.zenrador.fismobile.api.model

/** The plan year dates of a reassociated account, by the names the statement and tax form screens use. */
val ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo.planYrStartDte: String?
    get() = PlanYrStartDte

val ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo.planYrEndDte: String?
    get() = PlanYrEndDte
