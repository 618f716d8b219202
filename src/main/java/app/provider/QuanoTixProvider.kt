/*
 * Wraps the care service client, turning each response into app models through conversion
 * functions. Procedure, speciality and cost estimate responses are converted directly. Location
 * and provider searches may come back null and are otherwise rebuilt as a VendorResponse of
 * converted paging parameters and items. A second group of methods keeps other call names and
 * forwards their arguments by position to the first group. No state is held besides the service.
 */
package app.provider

import com.zenrador.fismobile.api.sma_service.QuanoTixService
import com.zenrador.fismobile.repository.model.careService.CareServiceCostEstimate
import com.zenrador.fismobile.repository.model.careService.ProcedureResponse
import com.zenrador.fismobile.repository.model.careService.Provider
import com.zenrador.fismobile.repository.model.careService.SpecialityResponse
import com.zenrador.fismobile.repository.model.careService.toCostEstimateResponse
import com.zenrador.fismobile.repository.model.careService.toProcedureResponse
import com.zenrador.fismobile.repository.model.careService.toProvider
import com.zenrador.fismobile.repository.model.careService.toSpecialityResponse
import com.zenrador.fismobile.repository.model.common.VendorResponse
import com.zenrador.fismobile.repository.model.common.toPagedParameters
import com.zenrador.fismobile.repository.model.provider.Location
import com.zenrador.fismobile.repository.model.provider.toLocation

class QuanoTixProvider(private val service: QuanoTixService) {

    suspend fun loadProcedures(page: Int, mp: String?): ProcedureResponse {
        return service.loadProcedures(page, mp).toProcedureResponse()
    }

    suspend fun loadSpecialities(page: Int, mp: String?): SpecialityResponse {
        return service.loadSpecialities(page, mp).toSpecialityResponse()
    }

    suspend fun searchCostEstimate(planCode: String, groupCode: String?): CareServiceCostEstimate {
        // A null groupCode is sent as an empty string, so the service never receives null here.
        return service.searchCostEstimate(planCode, groupCode ?: "").toCostEstimateResponse()
    }

    suspend fun searchLocations(
        query: String, version: String, page: Int, pageItemCount: Int
    ): VendorResponse<Location>? {
        val response = service.searchLocations(query, version, page, pageItemCount)

        // No response gives null rather than an empty page. A null data list stays null while the
        // parameters are still converted.
        if (response != null) {
            return VendorResponse(
                response.parameters.toPagedParameters(),
                response.data?.map { it.toLocation() },
            )
        }

        return null
    }

    suspend fun searchProviders(
        query: String, page: Int, pageItemCount: Int, mp: String?,
        city: String?, zip: String?,
    ): VendorResponse<Provider>? {
        val response = service.searchProviders(
            query, page, pageItemCount, mp, city, zip
        )

        // Same shape as searchLocations: null stays null, otherwise the parameters and each
        // provider are converted.
        if (response != null) {
            return VendorResponse(
                response.parameters.toPagedParameters(),
                response.data?.map { it.toProvider() },
            )
        }

        return null
    }

    // The names the care view model calls (app.quanotix.viewmodel).
    suspend fun searchProcedures(pageSize: Int, query: String?): ProcedureResponse = loadProcedures(pageSize, query)

    suspend fun searchSpecialities(pageSize: Int, query: String?): SpecialityResponse = loadSpecialities(pageSize, query)

    suspend fun findProviders(
        zip: String, distance: Int, pageSize: Int, specialityIds: String?,
        speciality: String?, procedureIds: String?,
    ): VendorResponse<Provider>? = searchProviders(zip, distance, pageSize, specialityIds, speciality, procedureIds)

    suspend fun getProviders(locationTypes: String, zip: String, distance: Int, pageSize: Int): VendorResponse<Location>? =
        searchLocations(locationTypes, zip, distance, pageSize)

    /**
     * A null procedureIds becomes an empty string here, and a null zip becomes one inside
     * searchCostEstimate.
     */
    suspend fun getCostEstimate(procedureIds: String?, zip: String?): CareServiceCostEstimate =
        searchCostEstimate(procedureIds.orEmpty(), zip)
}
