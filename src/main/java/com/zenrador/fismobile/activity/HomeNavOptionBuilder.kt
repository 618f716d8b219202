/*
 * Configures navigation options to pop back to home_fragment, inclusive only when the destination
 * itself is home_fragment.
 */
package com.zenrador.fismobile.activity

import com.fbas.fismobile.R
import androidx.navigation.NavOptions

class HomeNavOptionBuilder(private val destinationId: Int) :
    (NavOptions.Builder) -> Unit {
    override fun invoke(builder: NavOptions.Builder) {
        builder.setPopUpTo(
            R.id.home_fragment,
            destinationId == R.id.home_fragment
        )
    }
}
