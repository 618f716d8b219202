/*
 * Supplies a ReceiptDialogViewModel on demand: each invoke asks the fragment, through Koin, for
 * the instance shared with the given ReceiptModelOwner.
 */
package com.zenrador.fismobile.fragment.transactions

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.receipt.ReceiptDialogViewModel

class DetailsViewModelFactory(
    private val fragment: Fragment,
    private val owner: ReceiptModelOwner
) : Function0<ReceiptDialogViewModel> {
    override fun invoke(): ReceiptDialogViewModel =
        fragment.getSharedViewModel(ReceiptDialogViewModel::class, from = owner)
}
