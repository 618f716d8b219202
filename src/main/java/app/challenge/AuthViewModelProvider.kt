/*
 * Resolves the TwoFaViewModel through Koin from the store that storeProvider returns, so fragments
 * using the same store owner get the same instance.
 */
package app.challenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import profile.TwoFaViewModel

class AuthViewModelProvider(
    private val fragment: Fragment,
    private val storeProvider: () -> ViewModelStoreOwner,
) : () -> TwoFaViewModel {
    override fun invoke(): TwoFaViewModel = fragment.getSharedViewModel(TwoFaViewModel::class, null, storeProvider, null)
}
