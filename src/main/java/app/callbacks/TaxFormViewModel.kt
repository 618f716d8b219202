/*
 * Holds the observables for the tax-form screens and the calls that fill them. Document loads run
 * through loadInScopeWithUser, which hands each block the current user info. Delivery-option
 * updates read selectedTaxFormType, which callers set before calling updateTaxFormDeliveryType.
 * loadHsaAccountIds is shared with ReloadSyreVoSuspend to pick the accounts a request fans out
 * over.
 */
package app.callbacks

import app.account.AccountsRepository
import app.common.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import retrofit2.await
import app.provider.HsaSyreVoServiceHolder
import app.provider.search.BaseViewModel
import app.provider.search.ParameterizedObservable
import app.provider.search.UserAwareLoadableRequest
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData
import com.zenrador.fismobile.api.model.TaxFormInfoData
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.repository.model.user.UserInfo

class TaxFormViewModel(
    val syreVoProvider: HsaSyreVoServiceHolder,
    private val accountsRepository: AccountsRepository
) : BaseViewModel() {

    val taxFormTypesLiveData: ParameterizedObservable<Any?> = createLiveData()
    val taxFormTypesState: UserAwareLoadableRequest<Set<TaxFormType>> = createMutableLiveData()
    @JvmField val viewDocumentEvent = SingleLiveEvent<Any>()
    val noTaxFormEvent = SingleLiveEvent<Any>()
    val taxFormInfos: ParameterizedObservable<List<TaxFormInfoData.TaxFormInfo>> = createLiveData()
    val taxFormDocument: ParameterizedObservable<ByteArray?> = createLiveData()
    val reAssociatedAccounts: ParameterizedObservable<List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>> =
        createLiveData()
    val reAssociatedSyreVo: ParameterizedObservable<List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo>> =
        createLiveData()
    val reAssociatedDocument: ParameterizedObservable<ByteArray?> = createLiveData()

    /**
     * Loads one document of a reassociated account's tax forms (a PDF) into reAssociatedDocument:
     * the arguments go to ReAssociatedViewDocumentSuspend in its order (document key, the account's
     * flex account id, then the four reassociation values).
     */
    fun getReAssociatedDocument(
        documentKey: Int,
        flexAcctId: String,
        reassocTpaId: String,
        reassocEmployerId: String,
        reassocParticipantId: String,
        reassocFlexAccountId: String
    ) = reAssociatedDocument.loadInScopeWithUser(viewModelScope) { user ->
        ReAssociatedViewDocumentSuspend(
            this@TaxFormViewModel, user, documentKey, flexAcctId,
            reassocTpaId, reassocEmployerId, reassocParticipantId, reassocFlexAccountId
        )
    }


    /**
     * Keeps only accounts that are both current and HSA, in repository order. For example, a
     * current HSA, a closed HSA and a current FSA account yield just the first one's flex account
     * id, and no match yields an empty list.
     */
    suspend fun loadHsaAccountIds(userInfo: UserInfo): List<String> {
        return accountsRepository.loadAccounts(userInfo).filter {
            it.isCurrent && it.isHSA
        }.map { it.flexAccountId }
    }

    fun updateTaxFormDeliveryType(selectedAccount: Account) {
        // With no type chosen, nothing is sent, and a fresh Any() is posted so observers of
        // noTaxFormEvent can react.
        if (selectedTaxFormType == null) {
            noTaxFormEvent.value = Any()
        } else {
            // The let reads the mutable property once, so the type sent stays the one seen here
            // even if the property changes while requests run.
            selectedTaxFormType?.let { taxFormType ->
                taxFormTypesLiveData.loadInScopeWithUser(viewModelScope) { userInfo ->
                    // One request per current HSA account
                    loadHsaAccountIds(userInfo).forEach {
                        // await suspends until each update finishes, so updates go out one account
                        // at a time, and a failing one throws before later accounts are sent.
                        syreVoProvider.hsaSyreVoGateway.updateSyreVoDeliveryOption(
                            userInfo.pan,
                            userInfo.tpaId,
                            userInfo.employerId,
                            userInfo.employeeId,
                            it,
                            taxFormType.intCode
                        ).await()

                    }


                }
            }
        }
    }

    var selectedTaxFormType: TaxFormType? = null

}
