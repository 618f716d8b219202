/*
 * Same as ProviderSearchActivityOwner: returns the fragment's activity as its ViewModelStoreOwner,
 * for activity-scoped view models.
 */
package app.owner

import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment

internal class ProviderSearchActivityOwnerCopy(private val fragment: ProviderSearchResultsFragment) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast fails when the fragment is detached from its activity.
        return fragment.activity as androidx.lifecycle.ViewModelStoreOwner
    }
}
