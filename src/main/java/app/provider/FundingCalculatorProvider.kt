/*
 * Fetches funding calculator data from the service and converts it, passing the caller's input
 * string into the conversion.
 */
package app.provider

import com.zenrador.fismobile.api.sma_service.FundingCalculatorService
import com.zenrador.fismobile.repository.model.fundingCalculator.FundingCalculatorData
import com.zenrador.fismobile.repository.model.fundingCalculator.toFundingCalculatorData

class FundingCalculatorProvider(private val service: FundingCalculatorService) {

    suspend fun fundingCalculatorData(dataInput: String): FundingCalculatorData? {
        // The safe call skips the conversion and returns null when the service returns nothing.
        return service.fundingCalculatorData()?.toFundingCalculatorData(dataInput)
    }
}
