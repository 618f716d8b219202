/*
 * Fetches vendor conditions as repository models and sends participant condition updates, passing
 * each call straight to the conditions service.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiParticipantCondition
import com.zenrador.fismobile.api.sma_service.ConditionsService
import com.zenrador.fismobile.repository.model.condition.VendorCondition
import com.zenrador.fismobile.repository.model.condition.toVendorCondition

class ConditionsProvider(private val service: ConditionsService) {

    /**
     * Every returned item is mapped in order, and the response is used without a null check.
     */
    suspend fun getVendorConditions(): List<VendorCondition> = service.getVendorConditions().map {
        it.toVendorCondition()
    }

    /** Replaces the participant's conditions with the list sent, in one update. */
    suspend fun updateConditions(conditions: List<ApiParticipantCondition>): Any? =
        service.updateConditions(conditions)

}
