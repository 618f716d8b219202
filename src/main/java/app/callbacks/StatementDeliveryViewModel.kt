/*
 * Holds state for the statement delivery screen and pushes the chosen delivery type to every
 * current HSA account of the user. deliveryType must be set before updateStatementDeliveryType is
 * called, otherwise errorEvent fires. The update runs in viewModelScope through
 * deliveryOptionsLiveData with the user supplied, awaiting each gateway call before starting the
 * next, so a failure stops the remaining accounts.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import app.account.AccountsRepository
import app.common.SingleLiveEvent
import app.provider.HsaStatementsServiceHolder
import app.provider.search.BaseViewModel
import app.provider.search.ParameterizedObservable
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.user.UserInfo
import retrofit2.await

class StatementDeliveryViewModel(
    val statementsProvider: HsaStatementsServiceHolder,
    val accountsRepository: AccountsRepository
) : BaseViewModel() {
    val deliveryOptionsLiveData: ParameterizedObservable<Any> = createLiveData()
    val selectedTypesState = createMutableLiveData<Set<StatementDeliveryType>>()

    val successEvent = SingleLiveEvent<Any>()
    val errorEvent = SingleLiveEvent<Any>()
    var deliveryType: StatementDeliveryType? = null

    /**
     * Matches any non-word character; reloadStatementDeliveryCoroutine strips these from service
     * replies before parsing them.
     */
    val nonWordPattern = Regex("[\\W]")

    /**
     * Loads the user's accounts and keeps the flex ids of those that are both current and HSA, in
     * repository order.
     */
    suspend fun loadHsaFlexAccountIds(userInfo: UserInfo): List<String> {
        val flexAccountList = accountsRepository
                .loadAccounts(userInfo)
                .filter { it.isCurrent && it.isHSA }
                .map { it.flexAccountId }
            return flexAccountList
    }

    fun updateStatementDeliveryType(selectedAccount: Account) {
        if(deliveryType == null)
            errorEvent.value = Any()
        else {
            // A type whose stringCode is null sends nothing and raises no error.
            deliveryType!!.stringCode?.let { deliveryCode ->
            deliveryOptionsLiveData.loadInScopeWithUser(viewModelScope) { userInfo ->
                loadHsaFlexAccountIds(userInfo).forEach { flexAccountId ->
                    statementsProvider.hsaStatementsGateway
                        .updateSyreVoDeliveryOption(
                            pan = userInfo.pan,
                            tpaId = userInfo.tpaId,
                            employerId = userInfo.employerId,
                            participantId = userInfo.employeeId,
                            flexAcctId = flexAccountId,
                            statementOption = deliveryCode)
                        .await()
                }
            }
        }
        }
    }


}
