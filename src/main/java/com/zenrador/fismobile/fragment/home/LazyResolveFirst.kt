package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import kotlinx.coroutines.s0_2
import app.provider.search.EmployeeViewModel

// Resolves the view model shared with the owner that getOwner returns.
class LazyResolveFirst(private val fragment: Fragment, private val getOwner: FragmentActivityGetterFirst) : () -> Any {
    /**
     * Passing the activity getter makes the view model shared across fragments of that activity,
     * not scoped to this one.
     */
    override fun invoke(): Any = s0_2.h(
        fragment,
        EmployeeViewModel::class,
        getOwner,
        null
    )
}
