package com.zenrador.fismobile.repository.model.careService

import com.zenrador.fismobile.api.model.ApiCostEstimateResponse
import com.zenrador.fismobile.api.model.ApiOnlineProfile
import com.zenrador.fismobile.api.model.ApiProcedure
import com.zenrador.fismobile.api.model.ApiProcedureCode
import com.zenrador.fismobile.api.model.ApiProcedureResponse
import com.zenrador.fismobile.api.model.ApiProvider
import com.zenrador.fismobile.api.model.ApiSpeciality
import com.zenrador.fismobile.api.model.ApiSpecialityResponse
import com.zenrador.fismobile.repository.model.provider.toEducation
import com.zenrador.fismobile.repository.model.provider.toInsurance
import com.zenrador.fismobile.repository.model.provider.toLocation
import com.zenrador.fismobile.repository.model.provider.toLocationProcedure

/**
 * A missing bound becomes 0.0, so a zero can mean either no data or a real zero cost.
 */
fun ApiCostEstimateResponse.toCostEstimateResponse() =
    CareServiceCostEstimate(
        this.maximum ?: 0.0,
        this.median ?: 0.0,
        this.minimum ?: 0.0
    )

fun ApiOnlineProfile.toOnlineProfile(): OnlineProfile =
    OnlineProfile(this.url)

/**
 * A null code list stays null rather than becoming empty, so callers can tell the two cases apart.
 */
fun ApiProcedure.toProcedure(): Procedure =
    Procedure(
        this.uuid,
        this.display,
        this.procedureCodes?.map { code -> code.toProcedureCode() })

fun ApiProcedureCode.toProcedureCode(): ProcedureCode =
    ProcedureCode(
        this.code,
        this.type,
        this.description
    )

/**
 * Count is passed through as is, not recomputed from data, so it may differ from the size of the
 * mapped list.
 */
fun ApiProcedureResponse.toProcedureResponse(): ProcedureResponse =
    ProcedureResponse(
        this.count,
        this.data?.map { data -> data.toProcedure() }
    )

/**
 * Arguments are positional and must follow the Provider constructor order. Each nested list stays
 * null when the API omits it.
 */
fun ApiProvider.toProvider(): Provider =
    Provider(
        this.age,
        this.degrees,
        this.educations?.map { education -> education.toEducation() },
        this.firstName,
        this.lastName,
        this.middleName,
        this.gender,
        this.insurances?.map { insurance -> insurance.toInsurance() },
        this.languages,
        this.locations?.map { location -> location.toLocation() },
        this.npi,
        this.onlineProfiles?.map { profile -> profile.toOnlineProfile() },
        this.providerTypes,
        this.ratingsAvg,
        this.ratingsCount,
        this.specialities?.map { speciality -> speciality.toSpeciality() },
        this.procedures?.map { procedure -> procedure.toLocationProcedure() }
    )

/**
 * All thirteen fields are copied positionally, so the argument order must match the Speciality
 * constructor.
 */
fun ApiSpeciality.toSpeciality(): Speciality =
    Speciality(
        this.uuid,
        this.taxonomyCode,
        this.providerName,
        this.colloquial,
        this.boardSpecialty,
        this.boardSubSpeciality,
        this.nonMdSpecialty,
        this.nonMdSubSpecialty,
        this.taxonomy1,
        this.taxonomy2,
        this.taxonomy3,
        this.display,
        this.providerType
    )

/**
 * A null results list stays null rather than becoming empty.
 */
fun ApiSpecialityResponse.toSpecialityResponse(): SpecialityResponse =
    SpecialityResponse(
        this.count,
        this.results?.map { speciality -> speciality.toSpeciality() }
    )
