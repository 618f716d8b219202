/*
 * Maps an API data partner onto DataPartner, passing each field through unchanged in constructor
 * order.
 */
package com.zenrador.fismobile.repository.model.participantHsa

import com.zenrador.fismobile.api.model.ApiDataPartner

fun ApiDataPartner.toDataPartner() : DataPartner {
    return DataPartner(BankDepositNum, DataPartnerId, DepositPhyBankAcckKey, ManPhysBankAcctKey, PartnerName, PosPhysBankAcctKey)
}
