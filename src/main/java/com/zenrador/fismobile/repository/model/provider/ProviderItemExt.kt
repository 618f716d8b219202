/*
 * Converts the nullable API models for addresses, education, recurring payments, insurance and
 * provider locations into repository models. Missing strings become "", missing numbers become 0
 * or 0.0, and missing lists become empty. A nested object is converted by its own extension:
 * toLocation calls toAddressDetail, toLocationPhoneNumber and toLocationProcedure, and
 * toLocationProcedure calls toLocationCost and toLocationQuality. Nested objects that are absent
 * stay null instead of getting defaults.
 */
package com.zenrador.fismobile.repository.model.provider

import app.parallel.DateUtils
import com.zenrador.fismobile.api.model.ApiAddressDetail
import com.zenrador.fismobile.api.model.ApiFutureRecurringPayment
import com.zenrador.fismobile.api.model.ApiInsurance
import com.zenrador.fismobile.api.model.ApiLocation
import com.zenrador.fismobile.api.model.ApiLocationCost
import com.zenrador.fismobile.api.model.ApiLocationPhoneNumber
import com.zenrador.fismobile.api.model.ApiLocationProcedure
import com.zenrador.fismobile.api.model.ApiLocationQuality
import com.zenrador.fismobile.api.model.ApiProviderEducation
import com.zenrador.fismobile.repository.model.payment.FrequencyType
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.payment.RecurringClaimType

fun ApiAddressDetail.toAddressDetail() = AddressDetail(
    city = City ?: "",
    state = State ?: "",
    street = Street ?: "",
    zip = Zip ?: ""
)

fun ApiProviderEducation.toEducation() = Education(
    type = Type ?: "",
    education = Education?.let { EducationDetails(it.Uuid ?: "", it.Name ?: "") },
    year = Year ?: 0
)

/**
 * Unlike the other mappers, only the three id strings get "" defaults here; the other fields pass
 * through as the API model holds them. The three dates are parsed with DateUtils.toLocalDateTime
 * only when present, and the frequency and type codes are looked up with fromInt.
 */
fun ApiFutureRecurringPayment.toFutureRecurringPayment(): FutureRecurringPayment {
    return FutureRecurringPayment(
        acctTypeCode = AcctTypeCode,
        acctTypeDesc = AcctTypeDesc,
        claimant = Claimant,
        claimKey = ClaimKey,
        employerId = EmployerId ?: "",
        endDate = EndDate?.let { DateUtils.toLocalDateTime(it) },
        frequencyType = FrequencyType.fromInt(FrequencyTypeCode),
        nextRunDate = NextRunDate?.let { DateUtils.toLocalDateTime(it) },
        participantId = ParticipantId ?: "",
        payee = Payee,
        remainingNumRecurrences = RemainingNumRecurrences,
        scc = SCC,
        startDate = StartDate?.let { DateUtils.toLocalDateTime(it) },
        taskScheduleKey = TaskScheduleKey,
        totalNumRecurrences = TotalNumRecurrences,
        tpaId = TpaId ?: "",
        txnAmt = TxnAmt,
        type = RecurringClaimType.fromInt(Type)
    )
}

fun ApiInsurance.toInsurance(): Insurance {
    return Insurance (
        uuid = uuid ?: "",
        carrierAssociation = carrierAssociation ?: "",
        carrierBrand = carrierBrand ?: "",
        carrierName = carrierName ?: "",
        displayName = displayName ?: "",
        planName = planName ?: ""
    )
}

/**
 * Latitude, longitude, distance and rating default to 0.0, so a missing value reads the same as a
 * real zero.
 */
fun ApiLocation.toLocation(): Location {
    return Location(
        uuid = Uuid ?: "",
        name = Name ?: "",
        latitude = Latitude ?: 0.0,
        longitude = Longitude ?: 0.0,
        address = Address ?: "",
        addressDetail = AddressDetail?.toAddressDetail(),
        googleMapsLink = GoogleMapsLink ?: "",
        distance = Distance ?: 0.0,
        locationTypes = LocationTypes ?: emptyList(),
        rating = Rating ?: 0.0,
        locationUrl = LocationUrl ?: "",
        phoneNumbers = PhoneNumbers?.map {it.toLocationPhoneNumber()} ?: emptyList(),
        procedures = Procedures?.map {it.toLocationProcedure()} ?: emptyList()
    )
}

fun ApiLocationPhoneNumber.toLocationPhoneNumber(): LocationPhoneNumber {
    return LocationPhoneNumber(
        phone = Phone ?: "",
        details = Details ?: ""
    )
}

/**
 * Cost and quality stay null when absent. Their index values default to 0.0 only when the nested
 * object exists.
 */
fun ApiLocationProcedure.toLocationProcedure(): LocationProcedure {
    return LocationProcedure(
        uuid = Uuid ?: "",
        display = Display ?: "",
        cost = Cost?.toLocationCost(),
        quality = Quality?.toLocationQuality()
    )
}

fun ApiLocationCost.toLocationCost(): LocationCost {
    return LocationCost(
        costIndex = CostIndex ?: 0.0
    )
}

fun ApiLocationQuality.toLocationQuality(): LocationQuality {
    return LocationQuality(
        experienceIndex = ExperienceIndex ?: 0.0
    )
}
