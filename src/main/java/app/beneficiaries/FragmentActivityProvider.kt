package app.beneficiaries

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the hosting activity as the view model store owner
class FragmentActivityProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    /**
     * Throws if the fragment is detached, because activity is then null, or if the activity is not
     * a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
