/*
 * Gives the fragment the loading counter view model kept in another ViewModelStore, which is
 * reached lazily through the owner provider.
 */
package app.beneficiaries

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.account.viewmodel.LoadingCounterViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

// Provides the loader view model shared with the hosting activity
class LoaderViewModelProvider(
    private val fragment: Fragment,
    ownerProvider: FragmentActivityProvider
) : () -> LoadingCounterViewModel {
    /**
     * This is held as a plain function type, the form getSharedViewModel takes for its owner.
     */
    private val ownerProvider: () -> ViewModelStoreOwner = ownerProvider

    /**
     * Fragments whose provider yields the same activity receive one shared instance.
     */
    override fun invoke(): LoadingCounterViewModel =
        fragment.getSharedViewModel(LoadingCounterViewModel::class, null, ownerProvider, null)
}
