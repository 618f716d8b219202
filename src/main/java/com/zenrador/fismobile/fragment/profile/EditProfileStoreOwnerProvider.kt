/*
 * Returns the fragment's hosting activity as its view-model store owner, on each call.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class EditProfileStoreOwnerProvider(val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
