package com.zenrador.fismobile.fragment.profile

import androidx.fragment.app.Fragment
import kotlinx.coroutines.s0_2
import profile.TwoFaViewModel

/**
 * TwoFaViewModel is scoped to the activity store, so two-factor state is shared with other
 * fragments of that activity.
 */
class EditProfileThirdViewModelProvider(
    val fragment: Fragment,
    val ownerProvider: EditProfileStoreOwnerProvider
) : () -> TwoFaViewModel {
    override fun invoke(): TwoFaViewModel {
        return s0_2.h(
            fragment,
            TwoFaViewModel::class,
            ownerProvider,
            null
        )
    }
}
