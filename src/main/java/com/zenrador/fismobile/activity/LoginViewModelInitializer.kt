/*
 * Supplies the LoginViewModel for a lazy delegate, fetched through Koin for the given lifecycle
 * owner with no qualifier or parameters.
 */
package com.zenrador.fismobile.activity

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.login3.LoginViewModel

class LoginViewModelInitializer(private val owner: LifecycleOwner) :
    () -> LoginViewModel {
    override fun invoke(): LoginViewModel {
        return owner.getViewModel(LoginViewModel::class, null, null)
    }
}
