package com.zenrador.fismobile.fragment.signup

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.fbas.fismobile.R

/**
 * Returns the sign-up graph's back-stack entry as a store owner; ViewModels scoped to it last
 * while the graph stays on the back stack.
 */
class SignUpGraphProvider(private val fragment: SignUpConfirmationFragment) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner =
        fragment.findNavController().getBackStackEntry(R.id.sign_up_graph)
}
