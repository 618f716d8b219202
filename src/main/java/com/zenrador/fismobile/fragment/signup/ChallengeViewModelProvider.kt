package com.zenrador.fismobile.fragment.signup

import androidx.fragment.app.Fragment
import kotlinx.coroutines.s0_2
import app.login3.LoginViewModel

/**
 * Yields the LoginViewModel stored in the host activity, shared by all its fragments.
 */
class ChallengeViewModelProvider(
    private val fragment: Fragment,
    private val storeProvider: ActivityStoreProvider
) : () -> LoginViewModel {
    override operator fun invoke(): LoginViewModel =
        s0_2.h(fragment, LoginViewModel::class, storeProvider, null)
}
