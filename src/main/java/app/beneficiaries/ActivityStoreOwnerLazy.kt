/*
 * Returns the fragment's current activity as a ViewModelStoreOwner, read again on each call.
 */
package app.beneficiaries

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ActivityStoreOwnerLazy(private val fragment: Fragment) : () -> ViewModelStoreOwner {
	override operator fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
