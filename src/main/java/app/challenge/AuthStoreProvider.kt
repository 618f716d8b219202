/*
 * Supplies the fragment's host activity as the ViewModelStoreOwner, and throws if the fragment has
 * no activity.
 */
package app.challenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class AuthStoreProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke() = fragment.activity as ViewModelStoreOwner
}
