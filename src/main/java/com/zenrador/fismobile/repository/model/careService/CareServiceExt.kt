/*
 * Converts API response models into the app's careService models, each function copying fields
 * positionally into a constructor and turning nested API lists into model lists by calling the
 * matching converter on each element. Null lists stay null rather than becoming empty, and scalar
 * fields pass through unchanged, except the cost figures, which default to zero.
 */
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
 * A missing figure becomes 0.0, so a response with Median null and Maximum 120.5 yields a median
 * of 0.0 that cannot be told apart from a real zero.
 */
fun ApiCostEstimateResponse.toCostEstimateResponse() =
    CareServiceCostEstimate(
        this.Maximum ?: 0.0,
        this.Median ?: 0.0,
        this.Minimum ?: 0.0
    )

fun ApiOnlineProfile.toOnlineProfile(): OnlineProfile =
    OnlineProfile(this.Url)

fun ApiProcedure.toProcedure(): Procedure =
    Procedure(
        this.Uuid,
        this.Display,
        this.ProcedureCodes?.map { code -> code.toProcedureCode() })

fun ApiProcedureCode.toProcedureCode(): ProcedureCode =
    ProcedureCode(
        this.Code,
        this.Type,
        this.Description
    )

fun ApiProcedureResponse.toProcedureResponse(): ProcedureResponse =
    ProcedureResponse(
        this.Count,
        this.Data?.map { data -> data.toProcedure() }
    )

/**
 * Arguments are positional, so their order must track the Provider constructor; education,
 * insurance, location and procedure entries use converters from the provider package.
 */
fun ApiProvider.toProvider(): Provider =
    Provider(
        this.Age,
        this.Degrees,
        this.Educations?.map { education -> education.toEducation() },
        this.FirstName,
        this.LastName,
        this.MiddleName,
        this.Gender,
        this.Insurances?.map { insurance -> insurance.toInsurance() },
        this.Languages,
        this.Locations?.map { location -> location.toLocation() },
        this.Npi,
        this.OnlineProfiles?.map { profile -> profile.toOnlineProfile() },
        this.ProviderTypes,
        this.RatingsAvg,
        this.RatingsCount,
        this.Specialities?.map { speciality -> speciality.toSpeciality() },
        this.Procedures?.map { procedure -> procedure.toLocationProcedure() }
    )

/**
 * All thirteen fields are copied positionally with no defaults or checks.
 */
fun ApiSpeciality.toSpeciality(): Speciality =
    Speciality(
        this.Uuid,
        this.TaxonomyCode,
        this.ProviderName,
        this.Colloquial,
        this.BoardSpecialty,
        this.BoardSubSpeciality,
        this.NonMdSpecialty,
        this.NonMdSubSpecialty,
        this.Taxonomy1,
        this.Taxonomy2,
        this.Taxonomy3,
        this.Display,
        this.ProviderType
    )

/**
 * Count is copied as given, not derived from Results, so the two can disagree.
 */
fun ApiSpecialityResponse.toSpecialityResponse(): SpecialityResponse =
    SpecialityResponse(
        this.Count,
        this.Results?.map { speciality -> speciality.toSpeciality() }
    )
