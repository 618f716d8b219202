package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment

class FragmentActivityGetterThird(private val fragment: Fragment) : () -> Any {
    /**
     * Called only during resolution; throws when the fragment is detached from its activity.
     */
    override fun invoke(): Any = fragment.activity ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
}
