/*
 * Queries the vendor API for procedures, specialities, cost estimates, providers and locations.
 * Each is a suspend GET that returns a decoded response model and throws on an HTTP error status.
 * Nullable query parameters left null are left out of the URL.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiCostEstimateResponse
import com.zenrador.fismobile.api.model.ApiLocation
import com.zenrador.fismobile.api.model.ApiProcedureResponse
import com.zenrador.fismobile.api.model.ApiProvider
import com.zenrador.fismobile.api.model.ApiSpecialityResponse
import com.zenrador.fismobile.api.model.ApiVendorResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface QuanoTixService {
  @GET("vendorapi/procedures")
  @Headers(
    "Content-Type: application/json",
    "Connection: keep-alive")
  /**
   * With no search text, loadProcedures(20) requests vendorapi/procedures?PageSize=20; passing a
   * search string adds a Search parameter.
   */
  suspend fun loadProcedures(
    @Query("PageSize") pageSize: Int,
    @Query("Search") search: String? = null): ApiProcedureResponse

  @GET("vendorapi/providers/specialities")
  @Headers(
    "Content-Type: application/json",
    "Connection: keep-alive")
  suspend fun loadSpecialities(
    @Query("PageSize") pageSize: Int,
    @Query("Search") search: String? = null): ApiSpecialityResponse

  @GET("vendorapi/cost-estimate/procedures")
  @Headers(
    "Content-Type: application/json",
    "Connection: keep-alive")
  /**
   * Both parameters are required Strings, so ProcedureIds is sent as one value, exactly as the
   * caller formats it.
   */
  suspend fun searchCostEstimate(
    @Query("ProcedureIds") procedureId: String,
    @Query("MemberZip") zip: String): ApiCostEstimateResponse

  @GET("vendorapi/providers")
  @Headers(
    "Content-Type: application/json",
    "Connection: keep-alive")
  /**
   * The zip argument fills the Address query. Any of the three filters left null is dropped, so
   * searchProviders(zip, 5, 10) sends only Address, Distance and PageSize.
   */
  suspend fun searchProviders(
    @Query("Address") zip: String,
    @Query("Distance") distance: Int,
    @Query("PageSize") pageSize: Int,
    @Query("SpecialityIds") specialityId: String? = null,
    @Query("Speciality") specialty: String? = null,
    @Query("ProcedureIds") procedureId: String? = null,
  ): ApiVendorResponse<ApiProvider>

  @GET("vendorapi/locations")
  @Headers(
    "Content-Type: application/json",
    "Connection: keep-alive")
  /**
   * Every parameter is required, and locationTypes is passed through as one string.
   */
  suspend fun searchLocations(
    @Query("LocationTypes") locationTypes: String,
    @Query("Address") zip: String,
    @Query("Distance") distance: Int,
    @Query("PageSize") pageSize: Int): ApiVendorResponse<ApiLocation>
}
