/*
 * Binds one action button and passes its clicks to a DispatchingClickListener built from the code
 * 15, this fragment and the button binding. The LoginViewModel is public, is tied to the app
 * settings graph's back stack entry, and is created on first access.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fbas.fismobile.R
import app.databinding.ButtonBinding4
import app.fragment.DispatchingClickListener
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.login2.LoginViewModel

class ClearUsernameFragment : Fragment(R.layout.fragment_clear_username) {

    // Shared with the rest of the app settings navigation graph
    val viewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(LoginViewModel::class, null, { findNavController().getBackStackEntry(R.id.app_settings_graph) }, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButtonBinding4.bind(view).apply {
            // The binding is handed to the listener and not stored in a field of this fragment.
            actionButton.setOnClickListener(DispatchingClickListener(15, this@ClearUsernameFragment, this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
