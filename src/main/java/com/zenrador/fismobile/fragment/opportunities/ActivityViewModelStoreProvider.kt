/*
 * Yields the fragment's host activity as the store owner for shared view models; the cast throws
 * when the fragment has no activity.
 */
package com.zenrador.fismobile.fragment.opportunities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
