package com.zenrador.fismobile.fragment.statement

import androidx.lifecycle.viewModelScope
import app.callbacks.StatementDeliveryViewModel
import app.callbacks.reloadStatementDeliveryCoroutine
import com.zenrador.fismobile.repository.model.account.Account

/*
 * The statement delivery screens' requests, through the statement delivery view model and the
 * user's ids.
 */

/** The update of the delivery choice (updateStatementDeliveryType's request). */
internal val StatementDeliveryViewModel.updateDeliveryState
    get() = deliveryOptionsLiveData

/** A delivery change that went through; it takes the same path as a successful update. */
internal val StatementDeliveryViewModel.deliveryChangedEvent
    get() = successEvent

/** Loads the delivery choices the account's HSAs have (one when they agree) into selectedTypesState. */
internal fun StatementDeliveryViewModel.refresh(account: Account) =
    selectedTypesState.loadInScopeWithUser(viewModelScope) { user -> reloadStatementDeliveryCoroutine(account, user) }
