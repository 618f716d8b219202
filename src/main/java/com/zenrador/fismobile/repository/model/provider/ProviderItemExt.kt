package com.zenrador.fismobile.repository.model.provider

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

/**
 * Maps a nullable API address to the domain model, turning each missing field into an empty string
 * so callers never handle null text.
 */
fun ApiAddressDetail.toAddressDetail() = AddressDetail(
    city = city ?: "",
    state = state ?: "",
    street = street ?: "",
    zip = zip ?: ""
)

/**
 * A missing year becomes 0, and a missing education object stays null rather than an empty
 * EducationDetails.
 */
fun ApiProviderEducation.toEducation() = Education(
    type = type ?: "",
    education = education?.let { EducationDetails(it.uuid ?: "", it.name ?: "") },
    year = year ?: 0
)

/**
 * Employer, participant and TPA ids default to empty strings; the raw integer codes are converted
 * through FrequencyType.fromInt and RecurringClaimType.fromInt.
 */
fun ApiFutureRecurringPayment.toFutureRecurringPayment(): FutureRecurringPayment {
    return FutureRecurringPayment(
        acctTypeCode = acctTypeCode,
        acctTypeDesc = acctTypeDesc,
        claimant = claimant,
        claimKey = claimKey,
        employerId = employerId ?: "",
        endDate = endDate,
        frequencyTypeCode = FrequencyType.fromInt(frequencyTypeCode),
        nextRunDate = nextRunDate,
        participantId = participantId ?: "",
        payee = payee,
        remainingNumRecurrences = remainingNumRecurrences,
        scc = scc,
        startDate = startDate,
        taskScheduleKey = taskScheduleKey,
        totalNumRecurrences = totalNumRecurrences,
        tpaId = tpaId ?: "",
        txnAmt = txnAmt,
        type = RecurringClaimType.fromInt(type)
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
 * Missing coordinates, distance and rating become 0.0, so a location without a position reads as
 * lat 0.0, lng 0.0 and cannot be told apart from a real one there.
 */
fun ApiLocation.toLocation(): Location {
    return Location(
        uuid = uuid ?: "",
        name = name ?: "",
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        address = address ?: "",
        addressDetails = addressDetail?.toAddressDetail(),
        googleMapsLink = googleMapsLink ?: "",
        distance = distance ?: 0.0,
        locationTypes = locationTypes ?: emptyList(),
        rating = rating ?: 0.0,
        locationUrl = locationUrl ?: "",
        phoneNumbers = phoneNumbers?.map {it.toLocationPhoneNumber()} ?: emptyList(),
        procedures = procedures?.map {it.toLocationProcedure()} ?: emptyList()
    )
}

fun ApiLocationPhoneNumber.toLocationPhoneNumber(): LocationPhoneNumber {
    return LocationPhoneNumber(
        phone = phone ?: "",
        details = details ?: ""
    )
}

/**
 * Cost and quality stay null when absent; only their inner indexes default to 0.0.
 */
fun ApiLocationProcedure.toLocationProcedure(): LocationProcedure {
    return LocationProcedure(
        uuid = uuid ?: "",
        display = display ?: "",
        cost = cost?.toLocationCost(),
        quality = quality?.toLocationQuality()
    )
}

fun ApiLocationCost.toLocationCost(): LocationCost {
    return LocationCost(
        costIndex = costIndex ?: 0.0
    )
}

fun ApiLocationQuality.toLocationQuality(): LocationQuality {
    return LocationQuality(
        experienceIndex = experienceIndex ?: 0.0
    )
}
