package app.provider

import com.zenrador.fismobile.api.sma_service.DrugsService
import com.zenrador.fismobile.repository.model.drugs.DrugPricing
import com.zenrador.fismobile.repository.model.drugs.toDrug
import com.zenrador.fismobile.repository.model.pharmacy.toPharmacy

class DrugsProvider(private val service: DrugsService) {
    suspend fun searchDrugPrices(
        authToken: String,
        drugName: String,
        quantity: Int,
        daysSupply: Int,
        radius: Int,
    ): List<DrugPricing>? {
        val claims = service.searchDrugPrices(
            authToken,
            drugName,
            quantity,
            daysSupply,
            radius,
        )
        // Both null and an empty response yield null. Only the first two response groups are read;
        // any further groups are ignored.
        return if (claims.isNullOrEmpty()) null else run {
            val list1 = claims.first().Claims ?: emptyList()
            val list2 = claims.getOrNull(1)?.Claims

            val result = buildList {
                for (it in list1) {
                    // Claims without a pharmacy nabp are dropped. The preferred cost comes from
                    // the first second-group claim with the same nabp.
                    val pricing = it.Pharmacy?.Nabp?.let { nabp ->
                        val preferredCost =
                            list2?.firstOrNull { it.Pharmacy?.Nabp == nabp }?.Cost?.Copay
                        DrugPricing(
                            it.Pharmacy!!.toPharmacy(),
                            it.Cost?.Copay?.toDoubleOrNull(),
                            preferredCost?.toDoubleOrNull(),
                        )
                    }
                    if (pricing != null) add(pricing)
                }
            }

            // Builds the reverse pairing, second-group pharmacies matched with first-group costs,
            // only to decide which return path is taken.
            val preferredResult = list2?.let { list ->
                buildList {
                    for (it in list) {
                        val pricing = it.Pharmacy?.Nabp?.let { nabp ->
                            val employeeCost =
                                list1.firstOrNull { it.Pharmacy?.Nabp == nabp }?.Cost?.Copay
                            DrugPricing(
                                it.Pharmacy!!.toPharmacy(),
                                employeeCost?.toDoubleOrNull(),
                                it.Cost?.Copay?.toDoubleOrNull(),
                            )
                        }
                        if (pricing != null) add(pricing)
                    }
                }
            }

            // The reverse pairing itself is never returned; when it is non-empty, result is passed
            // through pd.v_2.H.
            if (!preferredResult.isNullOrEmpty()) result.distinct() else result
        }
    }

    /**
     * Entries with a null or empty productName are dropped before mapping.
     */
    suspend fun searchDrugs(drugName: String) =
        service.searchDrugs(drugName)
            .filter { !it.ProductName.isNullOrEmpty() }
            .map { it.toDrug() }
}
