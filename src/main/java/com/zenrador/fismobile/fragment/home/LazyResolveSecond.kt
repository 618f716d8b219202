package com.zenrador.fismobile.fragment.home

import androidx.fragment.app.Fragment
import kotlinx.coroutines.s0_2
import app.profile.ProfileViewModel

class LazyResolveSecond(
    private val fragment: Fragment,
    private val getOwner: FragmentActivityGetterSecond
) : () -> Any {
    /**
     * The profile view model is owned by the activity, so every fragment on it shares one
     * instance.
     */
    override fun invoke(): Any = s0_2.h(
        fragment,
        ProfileViewModel::class,
        getOwner,
        null
    )
}
