/*
 * Backs the form that adds or edits the bank account linked to an HSA. The first init fills
 * formState from an existing account or a preselected HSA. The second init starts submitEvents,
 * which loads the user's HSAs and profile in parallel, then picks an HSA and may turn off the
 * account switch. The create and update methods hand the entered bank details to the add or submit
 * coroutine. Helper coroutines read hsaProvider, employeeService, accountsRepository and formState
 * from this instance.
 */
package app.profile

import app.account.AccountsRepository
import app.location.DeviceIdentifiers
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import androidx.lifecycle.viewModelScope
import app.provider.EmployeeProvider
import app.provider.ParticipantHsaProvider
import app.provider.search.BaseViewModel
import app.provider.search.ParameterizedObservable
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import kotlinx.coroutines.async

class HsaContributionsAccountFormViewModel(
  val account: HsaContributionAccount?,
  selectedAccount: Account?,
  val hsaProvider: ParticipantHsaProvider,
  val employeeService: EmployeeProvider,
  val accountsRepository: AccountsRepository
) : BaseViewModel() {

  @JvmField
  val formState = AccountSelectionViewModel()

  init {
    // In editing mode the account type is fixed, and any type other than SAVINGS is shown as
    // CHECKING. Each number field and its confirmation start with the same stored value.
    account?.let {
      formState.accountSwitchEnabled.set(false)
      formState.accountType.set(
        if (account.type == AccountType.SAVINGS) {
          AccountType.SAVINGS
        } else {
          AccountType.CHECKING
        }
      )
      formState.validator.value.set(account.nickname)
      formState.bankName.value.set(account.bankName)
      formState.accountNumber.value.set(account.number)
      formState.confirmAccountNumber.value.set(account.number)
      formState.routingNumber.value.set(account.routingNumber)
      formState.confirmRoutingNumber.value.set(account.routingNumber)
    }

    // A preselected HSA locks the account switch to that account.
    selectedAccount?.let {
      formState.accountSwitchLocked.set(true)
      formState.selectedAccount.set(it)
    }
  }

  /**
   * These are created after the first init but before the second, which uses submitEvents; Kotlin
   * runs property initializers and init blocks in declaration order.
   */
  val submitEvents: ParameterizedObservable<Unit> = createObservable()
  val navigationEvents: ParameterizedObservable<Unit> = createObservable()
  val accountEvents: ParameterizedObservable<HsaContributionAccount> = createObservable()

  /** The account being edited; null while a new one is created. */
  val currentAccount: HsaContributionAccount? get() = account

  /** The results of updating the edited account (the saved account). */
  val accountUpdateEvents: ParameterizedObservable<HsaContributionAccount> get() = accountEvents

  /** The signed-in user's session (its user info). */
  fun sessionManager(): DeviceIdentifiers = service

  /** Adds the bank account to the selected HSA; navigationEvents reports the result. */
  fun createExternalAccount(bankAccountInfo: ExternalBankAccountInfo) {
    navigationEvents.execute(viewModelScope) { userInfo, _ ->
      AddHsaAccountCoroutine(this@HsaContributionsAccountFormViewModel, bankAccountInfo)(userInfo)
    }
  }

  /** Saves the edited bank account; accountUpdateEvents reports the saved account. */
  fun updateExternalAccount(bankAccountInfo: ExternalBankAccountInfo) {
    accountUpdateEvents.execute(viewModelScope) { userInfo, _ ->
      SubmitHsaAccountCoroutine(this@HsaContributionsAccountFormViewModel, bankAccountInfo)(userInfo)
    }
  }

  init {
    // Both requests start before either is awaited, so they run concurrently in the given scope.
    submitEvents.execute(viewModelScope) { userInfo, scope ->
      val accounts = scope.async {
        HsaAccountsRequestCoroutine(this@HsaContributionsAccountFormViewModel, userInfo)()
      }
      val userTask = scope.async {
        ParticipantRequestCoroutine(this@HsaContributionsAccountFormViewModel, userInfo)()
      }
      accounts.await().let { hsaAccounts ->
        formState.accounts.set(hsaAccounts)

        // When editing, the HSA whose productPartnerId matches the account's dataPartnerId is
        // selected (null if none matches) and locked. For a new account an HSA is preselected only
        // when there is exactly one: with 1 HSA it is chosen, with 2 the user chooses.
        if (account != null) {
          formState.selectedAccount.set(hsaAccounts.firstOrNull {
            it.productPartnerId == account.dataPartnerId
          })
          formState.accountSwitchLocked.set(true)
        } else if (hsaAccounts.size == 1) {
          formState.selectedAccount.set(hsaAccounts.single())
        }
      }
      userTask.await().let { user ->
        formState.profileUser = user

        // The participant has no bank account on file
        if (user.bankAccountType.value != AccountType.CHECKING.value
          && user.bankAccountType.value != AccountType.SAVINGS.value
          && user.bankName.isBlank()
          && user.bankAccountNumber.isBlank()
          && user.bankRoutingNumber.isBlank()
        ) {
          // This only disables the switch; a profile with any bank detail leaves it as the first
          // init set it.
          formState.accountSwitchEnabled.set(false)
        }
      }
    }
  }
}
