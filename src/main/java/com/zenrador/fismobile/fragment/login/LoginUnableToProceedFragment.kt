package com.zenrador.fismobile.fragment.login

import com.fbas.fismobile.R
import androidx.navigation.fragment.NavHostFragment
import app.login.ui.ActionOutcomes

class LoginUnableToProceedFragment: ActionOutcomes() {
    override fun handleBackAction() {
        // Pop the back stack up to the sign-in screen, keeping that screen.
        NavHostFragment.findNavController(this).popBackStack(R.id.sign_in_fragment, false)
    }
}
