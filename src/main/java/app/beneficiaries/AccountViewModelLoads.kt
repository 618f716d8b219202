package app.beneficiaries

import androidx.lifecycle.viewModelScope
import app.account.viewmodel.load
import com.zenrador.fismobile.repository.model.account.Account

/** Reloads the account into accountEvent; a reload that no longer finds it gives null. */
fun AccountViewModel.loadAccount(account: Account) =
    accountEvent.load(viewModelScope) { LoadAccountSuspendFunction(this@loadAccount, account).invoke(this) }
