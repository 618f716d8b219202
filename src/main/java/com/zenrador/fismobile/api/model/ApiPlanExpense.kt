/*
 * Carries one plan expense: an id, a name, a description and separate nullable flags for each
 * eligibility outcome.
 */
package com.zenrador.fismobile.api.model

data class ApiPlanExpense(
        val Eligible: Boolean?,
        val EligibleWithLMN: Boolean?,
        val EligibleWithRx: Boolean?,
        val ExpenseDescription: String?,
        val ExpenseId: Long?,
        val ExpenseName: String?,
        val InEligible: Boolean?,
        val PotentiallyEligible: Boolean?)
