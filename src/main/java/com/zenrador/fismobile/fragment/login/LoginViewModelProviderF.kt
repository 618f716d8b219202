package com.zenrador.fismobile.fragment.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.s0_2
import app.login3.LoginViewModel

class LoginViewModelProviderF(
    private val fragment: Fragment,
    ownerProducer: ActivityViewModelOwnerE
) : () -> LoginViewModel {
    private val owner: () -> ViewModelStoreOwner = ownerProducer

    override fun invoke(): LoginViewModel {
        // Resolves the model only when invoked, so the fragment must be attached by then.
        return s0_2.h(fragment, LoginViewModel::class, owner, null)
    }
}
