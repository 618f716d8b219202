package com.zenrador.fismobile.fragment.transactions

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner that the receipt dialog's view model is shared through. */
typealias ReceiptModelOwner = () -> ViewModelStoreOwner
