/*
 * Keeps the opt-in choice from the disclosure screen and sends it for an account.
 * setHighYieldStatus records the choice, and submitHighYieldStatus sends whatever selected holds
 * at that point.
 */
package disclosure

import androidx.lifecycle.viewModelScope
import app.account.AccountsRepository
import app.provider.search.BaseViewModel
import app.provider.search.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.account.Account
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The high yield opt-in chosen on the disclosure screen and its update on the account.
 */
class HsaDisclosureViewModel(private val accountsRepository: AccountsRepository) : BaseViewModel() {
    @JvmField
    val selected = MutableStateFlow(false)
    /** A single event: the success reaches the page that submitted it once, not a later page of the activity. */
    val highYieldRequest = UserAwareLoadableRequest<Unit>(getService(), true)

    fun setHighYieldStatus(optIn: Boolean) {
        selected.value = optIn
    }

    /**
     * selected is read inside the request, so the value sent is the one held when the request
     * runs.
     */
    fun submitHighYieldStatus(account: Account) = highYieldRequest.loadInScopeWithUser(viewModelScope) { user ->
        accountsRepository.updateHighYieldStatus(user, account, selected.value)
    }
}
