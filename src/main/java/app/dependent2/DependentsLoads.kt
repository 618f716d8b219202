package app.dependent2

import androidx.lifecycle.viewModelScope

/** Loads the dependent's full details (accounts, cards) into dependentsState. */
fun DependentsViewModel.loadDependent(dependentId: String) =
    dependentsState.loadInScopeWithUser(viewModelScope) { userInfo ->
        DependentDetailsLoadCoroutine(userInfo, this@loadDependent, dependentId)
    }
