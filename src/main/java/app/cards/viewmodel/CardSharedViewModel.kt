/*
 * Holds the account chosen for a card request in live data, so screens sharing this view model can
 * observe the choice, or read it once through account.
 */
package app.cards.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.repository.model.account.Account

/**
 * The request-a-card flow's state, shared through the activity: the account the card is requested
 * for, chosen on the account list and read by the confirmation screen.
 */
class CardSharedViewModel : ViewModel() {
    val selectedAccount = MutableLiveData<Account>()

    /** The chosen account; null until one is picked. */
    val account: Account?
        get() = selectedAccount.value
}
