package app.beneficiaries

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.user.UserInfo

class UpdateAutoPaymentSuspendFunction(
        val viewModel: AccountPreferencesViewModel,
        val account: Account,
        val autoPaymentType: AutoPaymentType) {

    suspend fun invoke(user: UserInfo) {

        viewModel.accountsRepository.updateAutoPayment(user, account, autoPaymentType)

        // After the update, the account is reloaded by flexKey; if it is not found the view model
        // keeps the old account instead of being cleared.
        viewModel.accountsRepository.loadAccountsFull(user, AccountsFilterType.ALL)
                .firstOrNull { it.flexKey == account.flexKey }
                ?.let { viewModel.account = it }
    }
}
