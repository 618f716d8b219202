package ui.accountactivity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Same cast and failure rule as ActivityOwnerProvider: a detached fragment or non-owner activity
 * throws.
 */
class ActivityOwnerProvider2(val fragment: Fragment) : Function0<ViewModelStoreOwner> {
    // Supplies the host activity as the view model store owner.
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
