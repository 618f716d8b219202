package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.provider.search.EmployeeViewModel

// Resolves the view model shared with the owner that getOwner returns.
class LazyResolveFirst(private val fragment: Fragment, private val getOwner: FragmentActivityGetterFirst) : () -> EmployeeViewModel {
    /**
     * Passing the activity getter makes the view model shared across fragments of that activity,
     * not scoped to this one.
     */
    override fun invoke(): EmployeeViewModel = fragment.getSharedViewModel(
        EmployeeViewModel::class, null,
        getOwner,
        null
    )
}
