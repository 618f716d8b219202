package com.zenrador.fismobile.repository.model.account

import com.zenrador.fismobile.api.model.ApiExternalBankAccountValidationRequest

/** The request as the server takes it (field for field). */
fun ExternalBankAccountValidationRequest.toApiExternalBankAccountValidationRequest() =
    ApiExternalBankAccountValidationRequest(
        CreditAmt1 = creditAmt1,
        CreditAmt2 = creditAmt2,
        CreditAmt3 = creditAmt3,
        DataPartnerId = dataPartnerId,
        ExtBankAcctKey = extBankAcctKey,
        TpaId = tpaId
    )
