/*
 * Holds one tax form record; AccountDetailsXml, ExternalAcctId and FormName may be null, while
 * MailedDte, TpaId and the numeric keys are required, FlexAcctKey being a Long.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

data class ApiSyreVoResponse(
    val AccountDetailsXml: String?,
    val AccountHolderFormKey: Int,
    val DeliveryMethod: Int,
    val ExternalAcctId: String?,
    val FlexAcctKey: Long,
    val FormName: String?,
    val MailedDte: Date,
    val PcsFileKey: Int,
    val TaxFormKey: Int,
    val TaxFormOptions: Int,
    val TaxYear: Int,
    val TpaId: String
)
