package com.zenrador.fismobile.repository.model.condition

import com.zenrador.fismobile.api.model.ApiParticipantCondition
import com.zenrador.fismobile.api.model.ApiVendorCondition
import com.zenrador.fismobile.api.model.ApiVendorConditionCode
import com.zenrador.fismobile.repository.model.profile.Dependent

/**
 * The dependentId and participantId fields are named explicitly because their order differs
 * between the API model and DependentCondition.
 */
fun DependentCondition.toApiParticipantCondition() = ApiParticipantCondition(
        id = id,
        participantId = participantId,
        dependentId = dependentId
)

/**
 * The vendor condition's uuid becomes the participant condition id; a null dependent leaves
 * dependentId null.
 */
fun VendorCondition.toApiParticipantCondition(participantId: String, dependent: Dependent?) = ApiParticipantCondition(
        id = this.uuid,
        participantId = participantId,
        dependentId = dependent?.dependentId
)

fun VendorCondition.toApiVendorCondition() = ApiVendorCondition(
        uuid = this.uuid,
        display = this.displayName,
        conditionCodes = this.conditionCodes.map { it.toApiVendorConditionCode() }
)

fun ConditionCode.toApiVendorConditionCode() = ApiVendorConditionCode(
        code = this.code,
        type = this.type,
        description = this.description
)

/**
 * Missing API fields become empty strings so the non-null ConditionCode can always be built.
 */
fun ApiVendorConditionCode.toConditionCode() = ConditionCode(
        code = this.code.orEmpty(),
        type = this.type.orEmpty(),
        description = this.description.orEmpty()
)

/**
 * The participantId argument replaces whatever participant the API object carried.
 */
fun ApiParticipantCondition.toDependentCondition(participantId: String) = DependentCondition(
        id = id,
        participantId = participantId,
        dependentId = dependentId
)

fun ApiVendorCondition.toVendorCondition() = VendorCondition(
        uuid = uuid.orEmpty(),
        displayName = display.orEmpty(),
        conditionCodes = conditionCodes?.map { it.toConditionCode() } ?: emptyList()
)
