package com.zenrador.fismobile.api.model

/**
 * One page of insurance carriers.
 */
data class ApiInsuranceResponse(val itemsCount: Int, val page: Int, val data: List<ApiInsuranceCarrier>)
