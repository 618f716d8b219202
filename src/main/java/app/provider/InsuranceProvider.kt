/*
 * Fetches insurances from the injected service and converts the service result into an
 * InsuranceResponse through toInsuranceResponse.
 */
package app.provider

import com.zenrador.fismobile.api.sma_service.InsuranceService
import com.zenrador.fismobile.repository.model.insurance.InsuranceResponse
import com.zenrador.fismobile.repository.model.insurance.toInsuranceResponse

class InsuranceProvider(
    private val insuranceService: InsuranceService
) {
    suspend fun getInsurances(
        insuranceType: Int,
    ): InsuranceResponse {

        // The insuranceType argument is forwarded unchanged as the service's pageSize parameter.
        return insuranceService.getInsurances(
            pageSize = insuranceType
        ).toInsuranceResponse()
    }

}
