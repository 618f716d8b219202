/*
 * Offers a button whose clicks go to a DispatchingClickListener with code 9, and observes the
 * settings graph's LoginViewModel login state to drive the host activity's spinner, logout and
 * error display. Every call to the host goes through requireBaseActivityFromFragment.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.ButtonBinding3
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.listeners2.DispatchingClickListener
import app.login2.LoginViewModel

class DeleteAccountFragment : Fragment(R.layout.fragment_clear_credentials) {

    //region ViewModel
    // Shared with the rest of the app settings navigation graph
    val viewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(LoginViewModel::class, null, { findNavController().getBackStackEntry(R.id.app_settings_graph) }, null)
    }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ButtonBinding3.bind(view).apply {
            button.setOnClickListener(DispatchingClickListener(9, this@DeleteAccountFragment))
            // Four handlers are passed in order: one that hides the spinner and then logs out, one
            // that shows the spinner, one that hides it, and one that passes an ApiException to
            // showApiError with a null second argument. They are bound to viewLifecycleOwner, not
            // to the fragment.
            viewModel.loginState.observe(
                viewLifecycleOwner,
                {
                    requireBaseActivityFromFragment().hideSpinner()
                    requireBaseActivityFromFragment().logout()
                },
                requireBaseActivityFromFragment()::showSpinner,
                requireBaseActivityFromFragment()::hideSpinner,
                { error: ApiException -> requireBaseActivityFromFragment().showApiError(error, null) }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
