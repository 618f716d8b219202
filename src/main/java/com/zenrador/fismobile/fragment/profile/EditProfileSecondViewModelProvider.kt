package com.zenrador.fismobile.fragment.profile

import androidx.fragment.app.Fragment
import kotlinx.coroutines.s0_2
import app.profile.ProfileViewModel2

/**
 * Scoped to the host activity through EditProfileActivityOwnerProvider, so ProfileViewModel2
 * survives this fragment being replaced.
 */
class EditProfileSecondViewModelProvider(
    val fragment: Fragment,
    val ownerProvider: EditProfileActivityOwnerProvider
) : () -> ProfileViewModel2 {
    override fun invoke(): ProfileViewModel2 {
        return s0_2.h(
            fragment,
            ProfileViewModel2::class,
            ownerProvider,
            null
        )
    }
}
