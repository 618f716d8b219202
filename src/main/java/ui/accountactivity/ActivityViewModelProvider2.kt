package ui.accountactivity

import androidx.fragment.app.Fragment
import app.account.viewmodel.AccountDetailsViewModel
import kotlinx.coroutines.s0_2

/**
 * Account details view model is scoped to the host activity through ownerProvider, not to this
 * fragment.
 */
class ActivityViewModelProvider2(val fragment: Fragment, val ownerProvider: ActivityOwnerProvider2) : Function0<AccountDetailsViewModel> {
    override fun invoke(): AccountDetailsViewModel = s0_2.h(fragment, AccountDetailsViewModel::class, ownerProvider, null)
}
