/*
 * Returns the fragment's host activity as a ViewModelStoreOwner; calling it while the fragment is
 * detached makes the cast throw.
 */
package com.zenrador.fismobile.fragment.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityViewModelOwnerE(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
