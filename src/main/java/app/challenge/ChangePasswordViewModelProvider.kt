package app.challenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.s0_2
import app.login3.LoginViewModel

class ChangePasswordViewModelProvider(
    private val fragment: Fragment,
    private val storeProvider: () -> ViewModelStoreOwner,
) : () -> LoginViewModel {
    /**
     * Called lazily on first access, which must happen while the fragment is attached to its
     * activity.
     */
    override fun invoke(): LoginViewModel = s0_2.h(fragment, LoginViewModel::class, storeProvider, null)
}
