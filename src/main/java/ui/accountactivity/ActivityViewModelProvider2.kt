/*
 * Supplies the AccountDetailsViewModel through Koin's getSharedViewModel, using the owner from
 * ActivityOwnerProvider2, so fragments of the same host activity receive one instance.
 */
package ui.accountactivity

import androidx.fragment.app.Fragment
import app.account.viewmodel.AccountDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ActivityViewModelProvider2(val fragment: Fragment, val ownerProvider: ActivityOwnerProvider2) : Function0<AccountDetailsViewModel> {
    override fun invoke(): AccountDetailsViewModel = fragment.getSharedViewModel(AccountDetailsViewModel::class, null, ownerProvider, null)
}
