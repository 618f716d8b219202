/*
 * Pairs a pharmacy and a prescription with a titled saving option and its non-null new price.
 */
package com.zenrador.fismobile.api.model

data class ApiPrescriptionSaving(val Pharmacy: ApiPharmacy,
                                 val Prescription: ApiPrescription,
                                 val Title: String,
                                 val NewPrice: Double,
                                 val SavingOption: String)
