/*
 * Resolves the LoginViewModel through Koin from the host activity's store via
 * ActivityStoreProvider, so every fragment asking from that activity gets one instance.
 */
package com.zenrador.fismobile.fragment.signup

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.login3.LoginViewModel

class ChallengeViewModelProvider(
    private val fragment: Fragment,
    private val storeProvider: ActivityStoreProvider
) : () -> LoginViewModel {
    override operator fun invoke(): LoginViewModel =
        fragment.getSharedViewModel(LoginViewModel::class, null, storeProvider, null)
}
