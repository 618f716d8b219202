package com.zenrador.fismobile.fragment.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.s0_2
import profile.TwoFaViewModel

/**
 * Scopes TwoFaViewModel to the hosting activity rather than to this fragment.
 */
class LoginViewModelProviderR(
    private val fragment: Fragment,
    ownerProducer: ActivityViewModelOwnerQ
) : () -> TwoFaViewModel {
    private val owner: () -> ViewModelStoreOwner = ownerProducer

    override fun invoke(): TwoFaViewModel {
        // Resolves the model only when invoked, so the fragment must be attached by then.
        return s0_2.h(fragment, TwoFaViewModel::class, owner, null)
    }
}
