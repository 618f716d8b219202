package app.challenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.s0_2
import profile.TwoFaViewModel

class AuthViewModelProvider(
    private val fragment: Fragment,
    private val storeProvider: () -> ViewModelStoreOwner,
) : () -> TwoFaViewModel {
    /**
     * Called lazily on first access, which must happen while the fragment is attached to its
     * activity.
     */
    override fun invoke(): TwoFaViewModel = s0_2.h(fragment, TwoFaViewModel::class, storeProvider, null)
}
