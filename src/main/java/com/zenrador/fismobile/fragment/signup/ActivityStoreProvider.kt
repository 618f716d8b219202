/*
 * Returns the fragment's host activity as the ViewModel store owner; it must be called while the
 * fragment is attached, since a null activity makes the cast throw.
 */
package com.zenrador.fismobile.fragment.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner =
        fragment.activity as ViewModelStoreOwner
}
