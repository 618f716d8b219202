/*
 * Returns the fragment's host activity as the owner through which LazyResolveFirst shares its view
 * model, throwing TypeCastException while the fragment is unattached.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment

class FragmentActivityGetterFirst(private val fragment: Fragment) : () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = fragment.activity ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
}
