package com.zenrador.fismobile.activity

import com.fbas.fismobile.R
import navigation.NavigationOptions.NavOptionsBuilder

class HomeNavOptionBuilder(private val destinationId: Int) :
    (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Back stack is popped to home, and home itself is removed only when the target is home.
        builder.setPopUpTo(
            R.id.home_fragment,
            destinationId == R.id.home_fragment,
            false
        )
    }
}
