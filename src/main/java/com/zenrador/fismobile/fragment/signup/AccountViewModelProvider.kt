package com.zenrador.fismobile.fragment.signup

import androidx.fragment.app.Fragment
import kotlinx.coroutines.s0_2
import signup.viewmodel.SignupViewModel

/**
 * Yields the SignupViewModel held by the sign_up_graph entry, cleared when that graph is popped.
 */
class AccountViewModelProvider(
    private val fragment: Fragment,
    private val graphProvider: SignUpGraphProvider
) : () -> SignupViewModel {
    override operator fun invoke(): SignupViewModel =
        s0_2.h(fragment, SignupViewModel::class, graphProvider, null)
}
