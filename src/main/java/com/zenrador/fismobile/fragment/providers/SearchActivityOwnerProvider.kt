/*
 * Returns the fragment's host activity as the ViewModelStoreOwner, so view models are kept at
 * activity scope; throws if the fragment is detached.
 */
package com.zenrador.fismobile.fragment.providers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class SearchActivityOwnerProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
