package app.dependent2

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.profile.DependentDetails

/** Loads the dependent's full details (accounts, cards) into dependentsState. */
fun DependentsViewModel.loadDependent(dependentId: String) =
    dependentsState.loadInScopeWithUser(viewModelScope) { userInfo ->
        DependentDetailsLoadCoroutine(userInfo, this@loadDependent, dependentId)
    }

/** Requests a card for the dependent of [details] into cardsState (DependentDetailsRequestCardCoroutine). */
fun DependentsViewModel.issueDependentCard(details: DependentDetails) =
    cardsState.loadInScopeWithUser(viewModelScope) { userInfo ->
        DependentDetailsRequestCardCoroutine(userInfo, this@issueDependentCard, details.dependentID.orEmpty())
    }
