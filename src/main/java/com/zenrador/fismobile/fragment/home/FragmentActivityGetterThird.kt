/*
 * Gives LazyResolveThird the fragment's host activity as its view model store owner, throwing
 * TypeCastException if the fragment is not attached.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment

class FragmentActivityGetterThird(private val fragment: Fragment) : () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = fragment.activity ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
}
