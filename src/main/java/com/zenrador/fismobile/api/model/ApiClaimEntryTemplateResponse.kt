/*
 * Immutable data class holding template text, flags, integer codes and amounts, plus an optional
 * list of displayable fields and optional participant data.
 */
package com.zenrador.fismobile.api.model

/**
 * Only six properties are nullable: DefaultCertificationText, DisplayableFields, the three
 * ESignature strings and ParticipantClaimEntryTemplateData; the amounts here are Int, not Double.
 */
data class ApiClaimEntryTemplateResponse(
    val AccountType: String,
    val AllowESignature: Boolean,
    val AllowPayProvider: Boolean,
    val BarCodeSymbology: Int,
    val CertificationText: String,
    val CoinsuranceAmount: Int,
    val ConfirmationText: String,
    val CopayAmount: Int,
    val DeductibleAmount: Int,
    val DefaultCertificationText: String?,
    val DisplayableFields: List<ApiDisplayableField>?,
    val ESignatureAgreement: String?,
    val ESignatureDescription: String?,
    val ESignatureOptionLabel: String?,
    val FormInstructions: String,
    val ItemInstructionsText: String,
    val Key: Int,
    val Notes: String,
    val ParticipantClaimEntryTemplateData: ApiParticipantClaimEntryTemplateData?,
    val ReceiptInstructionText: String,
    val ReceiptsFileType: Int,
    val ReimbursementMethod: String,
    val ServiceCategoryCode: String
)
