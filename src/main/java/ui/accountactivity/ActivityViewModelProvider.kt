package ui.accountactivity

import androidx.fragment.app.Fragment
import app.receipt.ReceiptDialogViewModel
import kotlinx.coroutines.s0_2

/**
 * Scopes the receipt dialog view model to whatever owner the provider returns, so it is shared
 * across fragments of that activity.
 */
class ActivityViewModelProvider(val fragment: Fragment, val ownerProvider: ActivityOwnerProvider) : Function0<ReceiptDialogViewModel> {
    override fun invoke(): ReceiptDialogViewModel = s0_2.h(fragment, ReceiptDialogViewModel::class, ownerProvider, null)
}
