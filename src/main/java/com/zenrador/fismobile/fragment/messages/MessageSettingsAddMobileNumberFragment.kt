/*
 * Lets the user register a new mobile number. The layout binds directly to a
 * PhoneVerificationViewModel, and two labels get tappable links that open the terms and privacy
 * screens. The registration state drives the activity spinner and an API error display; its first
 * callback refreshes the activity-scoped notification model and returns to the previous screen.
 */
package com.zenrador.fismobile.fragment.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.popBackStack
import app.common.popBackStack
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.setLinkedText
import app.common.setLinkedText
import app.databinding.TextPairBinding3
import app.notificationcenter.NotificationCenterViewModel
import app.phone.PhoneVerificationViewModel

class MessageSettingsAddMobileNumberFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * every use goes through safe calls for that reason.
     */
    var binding: TextPairBinding3? = null
    private val addNumberViewModel: PhoneVerificationViewModel by lazy { getViewModel(PhoneVerificationViewModel::class, null, null) }

    // Shared with the hosting activity
    private val sharedViewModel: NotificationCenterViewModel by lazy {
        // Resolved against requireActivity, so this fragment shares one instance with the activity
        // and its other fragments. Because it is lazy, the first access must happen while the
        // fragment is attached, or requireActivity throws.
        getKoin().rootScope.getViewModel(requireActivity(), NotificationCenterViewModel::class, null, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TextPairBinding3.inflate(inflater, container, false).apply {
            model = addNumberViewModel
            // Ties the binding to the view lifecycle rather than the fragment, so bound updates
            // stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.secondLabel?.setLinkedText(
            getString(R.string.add_number_terms_and_conditions_link),
            false
        ) {
            navigateTo(R.id.terms_and_conditions_fragment)
        }
        binding?.firstLabel?.setLinkedText(
            getString(R.string.add_number_privacy_policy_link),
            false
        ) {
            navigateTo(R.id.privacy_and_security_fragment)
        }
        addNumberViewModel.registrationState.observe(viewLifecycleOwner, {
            // Refreshing before popping lets the screen underneath show the newly added number as
            // soon as it returns.
            sharedViewModel.refresh()
            popBackStack()
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner) {
            logError("Error registering new phone: $it")
            requireBaseActivityFromFragment().showApiError(it, null)
        }
    }

    override fun onDestroyView() {
        // Drops the binding reference so the destroyed view hierarchy is not held while the
        // fragment itself survives on the back stack.
        binding = null
        super.onDestroyView()
    }
}
