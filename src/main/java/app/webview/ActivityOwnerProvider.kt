/*
 * Returns the fragment's host activity as the ViewModelStoreOwner, so the fragment must be
 * attached.
 */
package app.webview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityOwnerProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
