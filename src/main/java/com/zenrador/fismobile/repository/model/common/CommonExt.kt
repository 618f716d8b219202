/*
 * Maps the API paging record onto PagedParameters, passing its four fields in constructor order.
 */
package com.zenrador.fismobile.repository.model.common

import com.zenrador.fismobile.api.model.ApiPagedParameters

fun ApiPagedParameters.toPagedParameters() = PagedParameters(
    total_count,
    page,
    page_size,
    sort_by
)
