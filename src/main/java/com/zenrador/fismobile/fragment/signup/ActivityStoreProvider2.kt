/*
 * Supplies the hosting activity as the view-model store owner each time it is invoked.
 */
package com.zenrador.fismobile.fragment.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ActivityStoreProvider2(private val fragment: Fragment) :
    Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner =
        fragment.activity as ViewModelStoreOwner
}
