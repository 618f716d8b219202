/*
 * Maps condition models to and from their API counterparts. Outbound mappings copy the fields one
 * by one. In the inbound vendor mappings, null API strings become empty strings and a null code
 * list becomes an empty list, so VendorCondition and ConditionCode hold no nulls.
 */
package com.zenrador.fismobile.repository.model.condition

import com.zenrador.fismobile.api.model.ApiParticipantCondition
import com.zenrador.fismobile.api.model.ApiVendorCondition
import com.zenrador.fismobile.api.model.ApiVendorConditionCode
import com.zenrador.fismobile.repository.model.profile.Dependent

fun DependentCondition.toApiParticipantCondition() = ApiParticipantCondition(
        Id = id,
        ParticipantId = participantId,
        DependentId = dependentId
)

/**
 * The vendor condition's uuid becomes the participant condition Id, and DependentId is null when
 * no dependent is passed.
 */
fun VendorCondition.toApiParticipantCondition(participantId: String, dependent: Dependent?) = ApiParticipantCondition(
        Id = this.uuid,
        ParticipantId = participantId,
        DependentId = dependent?.dependentId
)

fun VendorCondition.toApiVendorCondition() = ApiVendorCondition(
        Uuid = this.uuid,
        Display = this.displayName,
        ConditionCodes = this.conditionCodes.map { it.toApiVendorConditionCode() }
)

fun ConditionCode.toApiVendorConditionCode() = ApiVendorConditionCode(
        Code = this.code,
        Type = this.type,
        Description = this.description
)

fun ApiVendorConditionCode.toConditionCode() = ConditionCode(
        code = this.Code.orEmpty(),
        type = this.Type.orEmpty(),
        description = this.Description.orEmpty()
)

fun ApiParticipantCondition.toDependentCondition(participantId: String) = DependentCondition(
        id = Id,
        participantId = participantId,
        dependentId = DependentId
)

/**
 * A null ConditionCodes gives an empty list; otherwise each code is mapped through
 * toConditionCode.
 */
fun ApiVendorCondition.toVendorCondition() = VendorCondition(
        uuid = Uuid.orEmpty(),
        displayName = Display.orEmpty(),
        conditionCodes = ConditionCodes?.map { it.toConditionCode() } ?: emptyList()
)
