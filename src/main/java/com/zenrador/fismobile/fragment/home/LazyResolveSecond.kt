/*
 * Resolves through Koin the ProfileViewModel kept in the store of the activity that
 * FragmentActivityGetterSecond returns, with no qualifier or parameters.
 */
package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.profile.ProfileViewModel

class LazyResolveSecond(
    private val fragment: Fragment,
    private val getOwner: FragmentActivityGetterSecond
) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel = fragment.getSharedViewModel(
        ProfileViewModel::class, null,
        getOwner,
        null
    )
}
