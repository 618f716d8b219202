/*
 * Returns the fragment's host activity as the owner for LazyResolveFourth's shared view model,
 * throwing TypeCastException when the fragment has no activity.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment

class FragmentActivityGetterFourth(private val fragment: Fragment) : () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = fragment.activity ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
}
