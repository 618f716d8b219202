/*
 * Shows the first mobile number from a NotificationMethodViewModel shared across the message
 * settings navigation graph, and lets the user delete it. The screen displays the formatted number
 * plus a message chosen by its registration status. The outcome of a delete arrives through
 * phoneState, which toggles the activity spinner, reports errors, or returns to the previous
 * screen.
 */
package com.zenrador.fismobile.fragment.messages

import app.profile.delete
import android.os.Bundle
import android.view.View
import app.logging.logError
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.notification.MobilePhoneStatus
import app.common.UiExtensionsKt.popBackStack
import app.common.popBackStack
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.AbstractButtonTwoTextBinding
import app.common.FormatUtils
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import androidx.navigation.fragment.NavHostFragment
import app.profile.NotificationMethodViewModel

class MessageSettingsEditMobileNumberFragment : Fragment(R.layout.fragment_message_settings_edit_mobile_number) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    // Scoped to the message settings navigation graph
    val viewModel: NotificationMethodViewModel by lazy {
        // The owner lambda returns the back stack entry of message_settings_graph. Every fragment
        // in that graph that resolves the model this way gets the same instance, so the graph must
        // be on the back stack at first access.
        getSharedViewModel(
            NotificationMethodViewModel::class, null,
            { NavHostFragment.findNavController(this).getBackStackEntry(R.id.message_settings_graph) },
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches a binding to the view already inflated from the layout passed to the
        // constructor, instead of inflating a new one.
        val binding = DataBindingUtil.bind<AbstractButtonTwoTextBinding>(view)

        viewModel.methodsState.observe(viewLifecycleOwner, { it?.phones?.let { phones -> phones.first() }?.let { number ->
            binding?.titleView?.text = FormatUtils.formatPhone(number.number, "")
            // The when covers all three MobilePhoneStatus values, so it works as an expression
            // that yields a string resource id.
            binding?.messageView?.setText(when(number.status) {
                MobilePhoneStatus.UNREGISTERED -> R.string.message_settings_mobile_number_unregistered
                MobilePhoneStatus.REGISTERED -> R.string.message_settings_mobile_number_registered
                MobilePhoneStatus.PENDING -> R.string.message_settings_mobile_number_pending
            })
            // The listener is replaced on each emission, so a click deletes the number from the
            // latest state.
            binding?.actionButton?.setOnClickListener { viewModel.delete(number) }
        }
        })

        viewModel.phoneState.observe(viewLifecycleOwner, {
            popBackStack()
        },
            requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner) {
            logError("Error deleting mobile number: $it")
            requireBaseActivityFromFragment().showApiError(it, null)
        }
    }

}
