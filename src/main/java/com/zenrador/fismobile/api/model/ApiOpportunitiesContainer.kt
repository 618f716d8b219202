/*
 * Groups a score and a page of ApiOpportunity items with paging data, and Items defaults to empty
 * when it is omitted.
 */
package com.zenrador.fismobile.api.model

data class ApiOpportunitiesContainer(
        val Score: Int,
        val Items: List<ApiOpportunity> = emptyList(),
        val Paging: ApiPaging
)
