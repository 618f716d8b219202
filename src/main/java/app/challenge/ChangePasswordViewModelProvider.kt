/*
 * Fetches the LoginViewModel through Koin from the store that storeProvider returns, so every
 * fragment given the activity's store shares one instance.
 */
package app.challenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.login3.LoginViewModel

class ChangePasswordViewModelProvider(
    private val fragment: Fragment,
    private val storeProvider: () -> ViewModelStoreOwner,
) : () -> LoginViewModel {
    override fun invoke(): LoginViewModel = fragment.getSharedViewModel(LoginViewModel::class, null, storeProvider, null)
}
