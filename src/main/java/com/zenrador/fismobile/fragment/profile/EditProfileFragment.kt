/*
 * Edits the signed-in user's profile: contact numbers, email, home and shipping addresses,
 * reimbursement method and direct deposit access. The activity-scoped profileViewModel supplies
 * the stored user, which is copied into editViewModel's form, and the input views are bound to
 * that form's fields through the validation registry. When editViewModel publishes a saved user,
 * it is pushed back into profileViewModel and the screen pops. twoFaViewModel's action events
 * decide where the reimbursement flow navigates, and a fragment result can restart that request.
 * The binding lives only between onCreateView and onDestroyView, so every view access goes through
 * a null-safe call.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import app.common.setResultListener
import app.logging.logError
import com.zenrador.fismobile.api.model.isAccountLocked
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import app.login.ui.ActionOutcomes.ActionOutcome

import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.user.TwoFaAction

import app.ui.StateDropdownAdapter
import app.accountactivity.ProfileMapper
import app.camera.DispatchingRunnable
import app.camera.FragmentUpdateObserver
import app.zenvilio.ui.FocusChangeHandler
import app.dialog.DialogHelper
import app.parallel.FeatureFlag
import androidx.core.os.bundleOf
import app.databinding.EditProfileBinding
import app.profile.ProfileViewModel
import app.profile.ProfileViewModel2
import profile.TwoFaViewModel
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import app.beneficiaries.ActionClickListener
import app.common.HashedPasswordTransformation
import app.common.MaskedAccountNumberTransformation
import app.common.FormViewModel as ValidationRegistry
import app.common.UiExtensionsKt.mainHandler
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.popBackStack
import app.common.popBackStack
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireMainActivityFromFragment
import app.common.requireMainActivityFromFragment
import app.listeners2.DispatchingClickListener
import app.listeners2.PasswordVisibilityListener

class EditProfileFragment : Fragment() {

    /**
     * Resolved lazily on first access, so the activity must already be attached; the cast of
     * activity to ViewModelStoreOwner fails if it is null at that moment.
     */
    val profileViewModel: ProfileViewModel by lazy(
        EditProfileViewModelProvider(this, { activity as ViewModelStoreOwner })
    )

    val editViewModel: ProfileViewModel2 by lazy(
        EditProfileSecondViewModelProvider(this, EditProfileActivityOwnerProvider(this))
    )

    /**
     * Re-read from resources on every access; it is passed to populateForm, which receives the
     * same array each time.
     */
    private val states: Array<out String>
        get() = resources.getStringArray(R.array.states)

    @JvmField
    var binding: EditProfileBinding? = null

    /**
     * Per fragment instance, not per view, so a recreated view after back navigation keeps the
     * user's unsaved edits instead of reloading the stored profile.
     */
    private var formLoaded = false

    val twoFaViewModel: TwoFaViewModel by lazy(
        EditProfileThirdViewModelProvider(this, EditProfileStoreOwnerProvider(this))
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = editViewModel
        // Fills the form before any view exists, using whatever profileUser is cached at this
        // point; the first profileState emission refills it once more.
        viewModel.populateForm(profileViewModel.profileUser, states)
        // A missing "restartMfaFlow" key reads as false, so only a result that sets it to true
        // re-requests the 2FA update.
        setResultListener(this) { _: String, result: Bundle ->
            val isMFAError = result.getBoolean("restartMfaFlow", false)
            // launchWhenResumed holds the request until this fragment is resumed again, so
            // navigation triggered by the 2FA outcome happens on a visible screen.
            lifecycleScope.launchWhenResumed { if (isMFAError) twoFaViewModel.request2faUpdate(R.id.edit_profile_reimbursement_graph) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = EditProfileBinding.inflate(inflater, container, false)
        binding = layout
        layout.setViewModel(editViewModel)
        // Flushes the data binding immediately so views show form values before onViewCreated
        // attaches adapters and listeners.
        binding?.executePendingBindings()
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.stateSpinner?.adapter = StateDropdownAdapter(requireMainActivityFromFragment())
        binding?.shippingStateSpinner?.adapter = StateDropdownAdapter(requireMainActivityFromFragment())

        // fields and editViewModel.form are the same object; both names are passed to bind.
        val fields = editViewModel.form
        ValidationRegistry.bind(fields.email, binding?.emailInput, editViewModel.form)
        listOfNotNull(binding?.emailInput).forEach { field ->
            field.hint = null
            field.transformationMethod = HashedPasswordTransformation()
            field.onFocusChangeListener = FocusChangeHandler(1, field)
        }
        // Both phone inputs receive the same hint removal, transformation and focus handling
        // before being bound to their form fields below.
        arrayOf(binding?.phoneInput, binding?.mobilePhoneInput).filterNotNull().forEach { field ->
            field.hint = null
            field.transformationMethod = MaskedAccountNumberTransformation()
            field.onFocusChangeListener = PasswordVisibilityListener(field, 1)
        }

        ValidationRegistry.bind(fields.phone, binding?.phoneInput, editViewModel.form)
        ValidationRegistry.bind(fields.mobilePhone, binding?.mobilePhoneInput, editViewModel.form)
        ValidationRegistry.bindSimple(fields.address1, binding?.address1Input)
        ValidationRegistry.bindSimple(fields.address2, binding?.address2Input)
        ValidationRegistry.bindSimple(fields.city, binding?.cityInput)
        ValidationRegistry.bindSimple(fields.zip, binding?.zipInput)
        ValidationRegistry.bindSimple(fields.shippingAddress1, binding?.shippingAddress1Input)
        ValidationRegistry.bindSimple(fields.shippingAddress2, binding?.shippingAddress2Input)
        ValidationRegistry.bindSimple(fields.shippingCity, binding?.shippingCityInput)
        ValidationRegistry.bindSimple(fields.shippingZip, binding?.shippingZipInput)

        // Posted to the main handler, so it runs after onViewCreated returns and the views set up
        // above are in place.
        mainHandler.post(DispatchingRunnable(16, this, fields))

        editViewModel.errors.observe(viewLifecycleOwner, FragmentUpdateObserver(9, this))

        binding?.reimbursementMethodButton?.setOnClickListener(ActionClickListener(this, 29))

        // The observe call takes a success handler, the activity's show and hide spinner
        // references, and an error handler that shows the API error.
        profileViewModel.profileState.observe(viewLifecycleOwner, { it ->
            if (!formLoaded) editViewModel.populateForm(profileViewModel.profileUser, states)
            formLoaded = true

            editViewModel.form.let { viewModel ->
                viewModel.reimbursementMethod = it?.reimbursementMethod ?: ReimbursementMethod.UNSPECIFIED
                viewModel.notifyPropertyChanged(59)
            }
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, {
            requireBaseActivityFromFragment().showApiError(it, null)
        })

        editViewModel.profileState.observe(viewLifecycleOwner, { user ->
            EventReporter.trackDefaultParameters(requireBaseActivityFromFragment().settingsViewModel, AnalyticsEvents.PROFILE_EDITED)
            binding?.executePendingBindings()
            // The stored number is compared with the digits of the entered mobile number
            val current = profileViewModel.profileUser?.mobileNumber
            // Non-digits are dropped before the comparison: an entry of "(555) 123-4567" becomes
            // "5551234567" and shows no dialog if that is the stored number; a null form value
            // against a stored number does show it.
            val value = editViewModel.form.mobilePhone.get()?.filter { ch -> ch.isDigit() }
            if (current != value) {
                DialogHelper.showMessageDialog(this, R.string.personal_info_mob_number_update, R.string.personal_info_mob_number_header_update)
            }
            // A null result skips the cache update, but the screen still pops.
            if (user != null) {
                profileViewModel.updateProfileUser(user)
            }
            popBackStack()
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, {
            requireMainActivityFromFragment().showApiError(it, null)
            logError("Error while loading user: $it")
        })

        // BLOCK and RESTRICT both lead to the cannot-proceed screen, with force logout or close
        // fragment as the back action; NONE goes straight to choosing a reimbursement method; any
        // other action starts the 2FA graph.
        twoFaViewModel.actionEvent.observe(viewLifecycleOwner, { it ->
            when (it) {
                TwoFaAction.BLOCK -> {
                    navigateTo(R.id.cannot_proceed_action, bundleOf("MESSAGE_KEY" to getString(R.string.user_account_is_locked_out), "BACK_BUTTON_ACTION" to ActionOutcome.FORCE_LOGOUT))
                }

                TwoFaAction.RESTRICT -> {
                    navigateTo(R.id.cannot_proceed_action, bundleOf("BACK_BUTTON_ACTION" to ActionOutcome.CLOSE_FRAGMENT))
                }

                TwoFaAction.NONE -> {
                    navigateTo(R.id.select_reimb_method)
                }

                else -> {
                    navigateTo(R.id.two_fa_graph_action)
                }
            }
        }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, {
            logError("Error while updating user profile: $it")
            // The 401 check comes first, so an unauthorised error forces logout without the
            // locked-out message even if the account-lock check would also match; a null error
            // falls through to showApiError.
            if (it?.errorResponse?.code == 401) {
                navigateTo(R.id.cannot_proceed_action, bundleOf("BACK_BUTTON_ACTION" to ActionOutcome.FORCE_LOGOUT))
            } else if (it != null && it.isAccountLocked()) {
                navigateTo(R.id.cannot_proceed_action,
                    bundleOf("MESSAGE_KEY" to getString(R.string.user_account_is_locked_out), "BACK_BUTTON_ACTION" to ActionOutcome.FORCE_LOGOUT))
            } else {
                requireBaseActivityFromFragment().showApiError(it, null)
            }
        })

        // Both conditions must hold: contact details missing and permission to update direct
        // deposit; otherwise the arrow is hidden.
        val isMissingEmployerContact = ProfileMapper.isContactMissing(profileViewModel.profileUser) && profileViewModel.participant.hasPermission(FeatureFlag.UpdateDirectDepositInfo)
        binding?.directDepositContainer?.setOnClickListener(DispatchingClickListener(6, this))
        binding?.directDepositContainer?.setArrowVisible(isMissingEmployerContact)


        // Without view permission the whole section is removed from layout, not just made
        // invisible.
        binding?.directDepositSection?.visibility = if (!profileViewModel.participant.hasPermission(FeatureFlag.ViewDirectDepositInfo)) View.GONE else View.VISIBLE
        // Called after every observer above is registered.
        profileViewModel.loadEmployee()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val ZERO = 0
    }
}
