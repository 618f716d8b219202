/*
 * Wraps the participant service, mapping drug participant, insurance, pharmacy and prescription
 * models to API models and back. The two summary calls read both the response body and the HTTP
 * headers. The headers supply an opportunity summary and a participant id, which are returned
 * together with the body. The provider keeps no mutable state. The fixed summary name is shared by
 * both partner URL lookups.
 */
package app.provider

import com.zenrador.fismobile.api.sma_service.ParticipantService
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.repository.model.drugs.toApiApiPrescription
import com.zenrador.fismobile.repository.model.drugs.toApiParticipant
import com.zenrador.fismobile.repository.model.drugs.toParticipant
import com.zenrador.fismobile.repository.model.drugs.toPrescription
import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance
import com.zenrador.fismobile.repository.model.quanotix.toApiParticipantInsurance
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummaryResponse
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.zenrador.fismobile.repository.model.pharmacy.toApiPharmacy
import retrofit2.Response

class ParticipantProvider(val service: ParticipantService) {

    /**
     * Sent as the second argument of both partner URL requests.
     */
    private val summaryName = "tpa alegeus mobile account summary"


    /**
     * A missing score or count header defaults to 0, but a non-numeric value makes toInt throw
     * NumberFormatException. The two string headers go through toString on a nullable value, so a
     * missing header becomes the text "null" rather than null or empty.
     */
    private fun Response<*>.parseOpportunitySummary() = OpportunitySummary(
        raw().headers["X-Score"]?.toInt() ?: 0,
        raw().headers["X-OpportunityCount"]?.toInt() ?: 0,
        raw().headers["X-TpaAaid"].toString(),
        raw().headers["X-TpaUtmSource"].toString()
    )

    suspend fun addPrescription(prescription: Prescription): Prescription {
        return service.addPrescription(prescription.toApiApiPrescription()).toPrescription()
    }

    suspend fun getHSAInnovativePartnerUrl(
        impersonateMemberId:String
    ): String? {
        // Retrofit's body() is null for an unsuccessful response, so a failed request returns null
        // here instead of throwing.
        return service.getInnovativePartnerUrl(impersonateMemberId,summaryName,false).body()?.getHsaStoreUrl

    }

    suspend fun getInnovativePartnerUrl(
        impersonateMemberId:String
    ): String? {

        // Sends the same request as the HSA variant, but reads the FSA store URL from the body.
        return service.getInnovativePartnerUrl(impersonateMemberId,summaryName,false).body()?.getFsaStoreUrl

    }

    suspend fun getParticipant(): DrugParticipant {
        return service.getParticipant().toParticipant()
    }

	suspend fun setInsurance(insurance: ParticipantInsurance): DrugParticipant {
        return service.setInsurance(insurance.toApiParticipantInsurance()).toParticipant()
    }


    suspend fun setPharmacy(pharmacy: Pharmacy): DrugParticipant {
        return service.setPharmacy(pharmacy.toApiPharmacy()).toParticipant()
    }

    suspend fun summary(
        impersonateMemberId: String,
        forceRefresh: Boolean,
        includePharmacy: Boolean
    ): OpportunitySummaryResponse<DrugParticipant?> {
        // The service returns a raw Response, so a non-2xx status does not throw here. The body
        // may be null while the headers are still parsed.
        val summary = service.summary(impersonateMemberId, forceRefresh, includePharmacy)
        return OpportunitySummaryResponse(
            summary.body()?.toParticipant(),
            summary.parseOpportunitySummary(),
            summary.raw().headers["X-ParticipantId"] ?: ""
        )
    }

    suspend fun summaryInSession(
        impersonateMemberId: String,
        forceRefresh: Boolean
    ): OpportunitySummaryResponse<String?> {
        val summary = service.summaryInSession(impersonateMemberId, forceRefresh)
        return OpportunitySummaryResponse(
            summary.body(),
            summary.parseOpportunitySummary(),
            summary.raw().headers["X-ParticipantId"] ?: ""
        )
    }

    suspend fun updateParticipant(participant: DrugParticipant): DrugParticipant {
        return service.updateParticipant(participant.toApiParticipant()).toParticipant()
    }

    suspend fun updatePrescription(rxId: String, prescription: Prescription): Prescription {
        return service.updatePrescription(rxId, prescription.toApiApiPrescription()).toPrescription()
    }

}
