/*
 * Supplies the ReceiptDialogViewModel on each call through Koin's getSharedViewModel, using the
 * owner from ActivityOwnerProvider, so fragments of one activity share it.
 */
package ui.accountactivity

import androidx.fragment.app.Fragment
import app.receipt.ReceiptDialogViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ActivityViewModelProvider(val fragment: Fragment, val ownerProvider: ActivityOwnerProvider) : Function0<ReceiptDialogViewModel> {
    override fun invoke(): ReceiptDialogViewModel = fragment.getSharedViewModel(ReceiptDialogViewModel::class, null, ownerProvider, null)
}
