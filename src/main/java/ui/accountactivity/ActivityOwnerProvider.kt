package ui.accountactivity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Throws ClassCastException if the fragment is detached (activity null) or its activity is not a
 * ViewModelStoreOwner.
 */
class ActivityOwnerProvider(val fragment: Fragment) : Function0<ViewModelStoreOwner> {
    // Supplies the host activity as the view model store owner.
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
