/*
 * Maps prescriptions between the API model and the Parcelable repository model, converting the
 * nested drug when it is present.
 */
package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.api.model.ApiPrescription

/**
 * A null Drug stays null.
 */
fun ApiPrescription.toPrescription(): Prescription = Prescription(
    Price,
    Days,
    Drug?.toDrug(),
    Quantity,
    Dosage,
    Pan,
    DependentId,
    Id
)

/**
 * The inverse of toPrescription.
 */
fun Prescription.toApiApiPrescription(): ApiPrescription = ApiPrescription(
    price,
    days,
    drug?.toApiDrug(),
    quantity,
    dosage,
    pan,
    dependentId,
    id
)
