/*
 * Maps pharmacy search results from PharmacyService into app pharmacy models.
 */
package app.provider

import com.zenrador.fismobile.api.sma_service.PharmacyService
import com.zenrador.fismobile.repository.model.pharmacy.toPharmacy

class PharmacyProvider(
    private val service: PharmacyService
) {
    /**
     * Distance defaults to 60 when omitted. A null service response stays null rather than
     * becoming an empty list.
     */
    suspend fun searchPharmacies(
        authToken: String,
        start: Int,
        zipCode: String,
        distance: Int = 60
    ) = service.searchPharmacies(
        authToken,
        start,
        zipCode,
        distance
    )?.map { it.toPharmacy() }
}
