/*
 * Maps HSA bank-account and data-partner calls to repository models. Reads go through the service
 * and the account edit goes through the gateway, with account data converted to the API form
 * before sending and back to HsaContributionAccount afterwards.
 */
package app.provider

import com.zenrador.fismobile.api.service.ParticipantHsaService
import com.zenrador.fismobile.api.sma_service.ParticipantHsaServiceGateway
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.account.toApiExternalBankAccount
import com.zenrador.fismobile.repository.model.account.toHsaContributionAccount
import com.zenrador.fismobile.repository.model.participantHsa.DataPartner
import com.zenrador.fismobile.repository.model.participantHsa.toDataPartner
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount

class ParticipantHsaProvider(
    private val service: ParticipantHsaService,
    val serviceGateway: ParticipantHsaServiceGateway
) {

    /**
     * The edited account is converted with bankId, while bankAccount is only sent in the request.
     */
    suspend fun editAccount(
        mobileUid: String,
        interactionId: String,
        languageCode: String,
        bankAccount: String,
        bankId: String,
        account: ExternalBankAccountInfo
    ): HsaContributionAccount = serviceGateway.editAccount(
        mobileUid, interactionId, languageCode, bankAccount, account.toApiExternalBankAccount()
    ).toHsaContributionAccount(bankId)

    /**
     * bankAccount serves twice: as a request argument and as the value each returned account is
     * converted with.
     */
    suspend fun getBankAccounts(
        mobileUid: String,
        interactionId: String,
        languageCode: String,
        bankAccount: String
    ): List<HsaContributionAccount> = service.getBankAccounts(
        mobileUid, interactionId, languageCode, bankAccount
    ).map { account ->
        account.toHsaContributionAccount(bankAccount)
    }

    suspend fun getDataPartners(
        mobileUid: String,
        interactionId: String,
        languageCode: String
    ): List<DataPartner> = service.getDataPartners(
        mobileUid, interactionId, languageCode
    ).map {
        // Each partner is mapped in order, and the response is used without a null check.
        it.toDataPartner()
    }

    /** The gateway under the name the validation job uses. */
    val participantHsaServiceGateway: ParticipantHsaServiceGateway get() = serviceGateway
}
