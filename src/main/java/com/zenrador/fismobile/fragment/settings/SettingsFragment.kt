/*
 * Shows a settings list with a version header and drives the two-factor flow started from it.
 * onViewCreated checks biometric capability and a saved preference to decide whether the biometric
 * row appears, then builds SettingsAdapter, whose rows each get an ActionClickListener carrying
 * the clicked SettingsItem. The same method observes two TwoFaViewModel events: an action event
 * that routes to contact, locked, challenge or change-password screens, and a user-info event that
 * opens the two-factor graph or an error screen. Three view models shared with the hosting
 * activity carry mode and challenge state into the screens opened from here.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrador.fismobile.api.model.isAccountLocked
import com.zenrador.fismobile.api.model.isLoggedOut
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import app.common.BiometricKeyManager
import app.common.CredentialStore
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.RecyclerHeaderBinding
import app.databinding.SingleTextFieldBinding
import ui.accountactivity.ActionClickListener
import app.login3.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.ProfileViewModel
import profile.TwoFaViewModel
import app.login.ui.ActionOutcomes.ActionOutcome
import androidx.core.os.bundleOf

class SettingsFragment : Fragment(R.layout.fragment_settings) {

    /**
     * Each entry holds a string resource id for its row title, and declaration order is the row
     * order in the list.
     */
    enum class SettingsItem(val visibleName: Int) {
        BIOMETRIC(R.string.biometric_login_settings),
        CLEAR_USERNAME(R.string.clear_username),
        DELETE_ACC_CREDENTIALS(R.string.delete_account_credentials),
        CHANGE_PASSWORD(R.string.change_password),
    }

    class SettingsAdapter(private val parentFragment: SettingsFragment, hasHardwareSupport: Boolean) :
        RecyclerView.Adapter<SettingsViewHolder>() {

        // The biometric entry is only offered when biometric login can be used
        private val items = if (hasHardwareSupport) {
            SettingsItem.values().toList()
        } else {
            // Without biometrics the list has three rows, so positions shift down by one: position
            // 0 becomes CLEAR_USERNAME instead of BIOMETRIC.
            SettingsItem.values().filter { it != SettingsItem.BIOMETRIC }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
            val inflater = LayoutInflater.from(parentFragment.requireContext())
            val binding =
                SingleTextFieldBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            return SettingsViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
            holder.binding.apply {
                val item = items[position]
                titleView.setText(item.visibleName)
                // The listener gets the fragment and the exact SettingsItem, so it can tell which
                // row was tapped.
                root.setOnClickListener(ActionClickListener(12, parentFragment, item))
            }
        }

        override fun getItemCount() = items.size
    }

    /**
     * Keeps the binding so onBindViewHolder can reach titleView and root without looking up views.
     */
    class SettingsViewHolder(val binding: SingleTextFieldBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_POSITION = 0
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Koin's sharedViewModel resolves these from the activity scope, so other fragments under the
     * same activity see the same instances.
     */
    val settingsViewModel by sharedViewModel<LoginViewModel>()

    val passwordViewModel by sharedViewModel<TwoFaViewModel>()
    private val loginViewModel by sharedViewModel<ProfileViewModel>()
    /** The profile view model as a Lazy, for the settings row click (ActionClickListener). */
    @JvmField val loginViewModelLazy: Lazy<ProfileViewModel> = lazy { loginViewModel }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = RecyclerHeaderBinding.bind(view)
        viewBinding.apply {
            // The header shows the version string formatted into the version__name resource.
            textView.text = requireContext().getString(
                R.string.version__name,
                "23.08.02"
            )

            // The && chain short-circuits, so prepareKey runs only after canAuthenticate reports
            // BIOMETRIC_SUCCESS and the SDK check passes. Any exception it throws turns the whole
            // check into false rather than crashing the screen.
            val hasHardwareSupport = BiometricManager.from(requireActivity()).canAuthenticate() ==
                BiometricManager.BIOMETRIC_SUCCESS &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && run {
                try {
                    BiometricKeyManager.prepareKey()
                    true
                } catch (e: Exception) {
                    false
                }
            }

            // The biometric row needs both the capability check and the SAVE_USER preference set
            // to true. For example, capable hardware with SAVE_USER unset still yields false, and
            // the adapter gets three rows.
            val isBiometricEnable =
                if(hasHardwareSupport){
                    CredentialStore.preferences.getBoolean("SAVE_USER", false)
                }else {
                    false
                }

            // isBiometricEnable is passed as the adapter's hasHardwareSupport, so the preference
            // also controls row visibility.
            recyclerView.adapter = SettingsAdapter(this@SettingsFragment,isBiometricEnable)
        }

        passwordViewModel.actionEvent.observe(
            viewLifecycleOwner,
            {
                // Set before the branch, so every route below, including the error-free ones,
                // leaves the login mode as PASSWORD_RECOVERY.
                settingsViewModel.loginMode = LoginViewModel.LoginMode.PASSWORD_RECOVERY

                when (it) {
                    TwoFaAction.RESTRICT -> {
                        navigateTo(R.id.contact_us_login_fragment)
                    }
                    TwoFaAction.BLOCK -> {
                        navigateTo(
                            destination = R.id.unable_proceed_change_password_fragment,
                            args = bundleOf(
                                "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                                "BACK_BUTTON_ACTION" to ActionOutcome.CLOSE_FRAGMENT
                            )
                        )
                    }
                    TwoFaAction.NONE -> {
                        // CHALLENGE is recorded before navigating so the challenge screen reads
                        // the right mode.
                        settingsViewModel.challengeMode =
                            LoginViewModel.ChallengeType.CHALLENGE
                        navigateTo(R.id.settings_challenge_fragment)
                    }
                    else -> {
                        settingsViewModel.challengeMode =
                            LoginViewModel.ChallengeType.TWO_FA
                        // When userName is null nothing is requested and no navigation happens for
                        // this action.
                        loginViewModel.userName?.let {
                            passwordViewModel.requestUserInfo(it, R.id.settings_change_password_fragment)
                        }
                    }
                }
            },
            {
                // Clears any earlier error text before the loading indicator appears.
                settingsViewModel.errorMessage.set("")

                requireBaseActivityFromFragment().showLoadingIndicator()
            },
            requireBaseActivityFromFragment()::hideSpinner,
            {
                // A null error fails both checks and goes to showApiError with null.
                if (it != null && it.isLoggedOut()) {
                    // Logged out user error
                    navigateTo(
                        destination = R.id.unable_proceed_change_password_fragment,
                        args = bundleOf(
                            "BACK_BUTTON_ACTION" to ActionOutcome.CLOSE_FRAGMENT
                        )
                    )
                } else if (it != null && it.isAccountLocked()) {
                    // User account is locked out
                    navigateTo(
                        destination = R.id.unable_proceed_change_password_fragment,
                        args = bundleOf(
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                            "BACK_BUTTON_ACTION" to ActionOutcome.CLOSE_FRAGMENT
                        )
                    )
                } else {
                    requireBaseActivityFromFragment().showApiError(it, null)
                }
            }
        )

        passwordViewModel.userInfoEvent.observe(
            viewLifecycleOwner,
            {
                settingsViewModel.challengeMode = LoginViewModel.ChallengeType.CHALLENGE
                // A null user info leaves requestCode null.
                passwordViewModel.requestCode = it?.outTransition
                // Only a set viewState opens the two-factor graph. Otherwise the error screen's
                // back action is FORCE_LOGOUT rather than CLOSE_FRAGMENT.
                if (passwordViewModel.viewState.isSet()) {
                    navigateTo(R.id.two_fa_login_graph)
                } else {
                    navigateTo(R.id.unable_proceed_change_password_fragment,
                        bundleOf(
                            "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                            "BACK_BUTTON_ACTION" to ActionOutcome.FORCE_LOGOUT
                        ))
                }
            },
            {
                requireBaseActivityFromFragment().showLoadingIndicator()
            },
            requireBaseActivityFromFragment()::hideSpinner,
            {
                requireBaseActivityFromFragment().showApiError(it, null)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
