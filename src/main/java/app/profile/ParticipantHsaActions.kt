package app.profile

import androidx.lifecycle.viewModelScope

/** Deletes the external account with that key; hsaState reports the result. */
fun ParticipantHsaViewModel.deleteAccount(accountId: Int?) =
    hsaState.loadInScopeWithUser(viewModelScope) { userInfo ->
        DeleteHsaAccountAction(this@deleteAccount, accountId!!)(userInfo)
    }
