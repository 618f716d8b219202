/*
 * Supplies the shared SignupViewModel through Koin, scoped to the store owner that
 * SignUpGraphProvider returns, so a lazy delegate can build it on first access.
 */
package com.zenrador.fismobile.fragment.signup

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import signup.viewmodel.SignupViewModel

class AccountViewModelProvider(
    private val fragment: Fragment,
    private val graphProvider: SignUpGraphProvider
) : () -> SignupViewModel {
    override operator fun invoke(): SignupViewModel =
        fragment.getSharedViewModel(SignupViewModel::class, null, graphProvider, null)
}
