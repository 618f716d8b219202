package com.zenrador.fismobile.repository.model.quanotix

import com.zenrador.fismobile.api.model.ApiParticipantInsurance

fun ParticipantInsurance.toApiParticipantInsurance(): ApiParticipantInsurance {
    return ApiParticipantInsurance(
        uuid = this.uuid,
        carrier = this.carrier,
        group = this.group,
        details = this.details?.toApiInsuranceCarrier()
    )
}

/**
 * Null uuid, carrier or group become empty strings, so converting back yields "" rather than null;
 * details stays null when absent.
 */
fun ApiParticipantInsurance.toParticipantInsurance(): ParticipantInsurance {
    return ParticipantInsurance(
        uuid = this.uuid ?: "",
        carrier = this.carrier ?: "",
        group = this.group ?: "",
        details = this.details?.toInsuranceCarrier()
    )
}
