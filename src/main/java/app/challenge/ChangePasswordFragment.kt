/*
 * Provides the shared base for change-password screens. It inflates a data-bound form and binds it
 * to a LoginViewModel and a TwoFaViewModel, both taken from the host activity's store. It then
 * wires their event streams to spinners, dialogs and navigation. Subclasses supply the abstract
 * hooks for back navigation, account lockout, title layout and progress visibility. Every view
 * access goes through the nullable binding, which exists only between onCreateView and
 * onDestroyView. Each four-handler observe call takes, in order, a result handler, a
 * spinner-showing handler, a spinner-hiding handler and an error handler.
 */
package app.challenge

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import com.zenrador.fismobile.api.model.isAccountLocked
import com.zenrador.fismobile.api.model.isInvalidCode
import com.zenrador.fismobile.api.model.isMfaRestartRequired
import androidx.fragment.app.Fragment
import app.click.ClickDispatcher
import com.fbas.fismobile.R
import com.zenrador.fismobile.view.TitledLinearLayout
import app.common.CredentialStore
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.FormBinding
import app.dialog.DialogHelper
import androidx.core.os.bundleOf
import app.login3.LoginViewModel
import app.login.ui.ActionOutcomes
import profile.TwoFaViewModel

abstract class ChangePasswordFragment : Fragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the view
     * exists; this is why every access uses safe calls.
     */
    var binding: FormBinding? = null

    var flag: Boolean = false

    /**
     * Resolved on first access from the activity's store, so it is shared with other fragments of
     * that activity and outlives this fragment's view. NONE skips synchronisation, so access it
     * from the main thread only.
     */
    val changePasswordViewModel: LoginViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ChangePasswordViewModelProvider(this, ChangePasswordStoreProvider(this))
    )

    /**
     * Resolved the same way as the other view model; touching either one before the fragment is
     * attached makes the store provider throw.
     */
    val authViewModel: TwoFaViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AuthViewModelProvider(this, AuthStoreProvider(this))
    )

    abstract fun onNavigateBack()
    abstract fun isProgressVisible(): Boolean
    abstract fun onAccountLocked()
    abstract fun onHideSpinner()
    /**
     * Receives the form's titled layout, or null if the binding is not set.
     */
    abstract fun setTitleLayout(layout: TitledLinearLayout?)

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    abstract fun onCancel()

    /**
     * Inflates without attaching to container, because the fragment manager adds the root itself.
     * It gives data-bound expressions their view model and keeps the binding for later view
     * access.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FormBinding.inflate(inflater, container, false)
            .also {
                it.viewModel = changePasswordViewModel
                binding = it
            }.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are shared through the parent activity

        changePasswordViewModel.userName.set(null) // Reset viewModel
        changePasswordViewModel.confirmPassword.set(null) // Reset viewModel

        // The summary block is shown only when the subclass reports progress as visible; otherwise
        // GONE removes it from layout.
        binding?.includedBinding?.summaryLayout?.setVisibility(if (isProgressVisible()) View.VISIBLE else View.GONE)

        val titledLayout = binding?.titledLayout
        setTitleLayout(titledLayout)

        // Validation starts enabled only if the field already holds text; an empty or missing
        // field leaves it off.
        changePasswordViewModel.showValidation.set(!binding?.inputField?.text.isNullOrEmpty())
        binding?.inputField?.addTextChangedListener(object : TextWatcher {
            // Turns validation on the first time the text becomes non-empty and never turns it
            // off: typing "a" sets it, and deleting back to "" leaves it set. A null editable
            // counts as empty.
            override fun afterTextChanged(editable: Editable?) {
                val text = editable ?: SpannableStringBuilder()
                if (!changePasswordViewModel.showValidation.get() && text.isNotEmpty()) {
                    changePasswordViewModel.showValidation.set(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* Not used. */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* Not used. */
            }
        })
        binding?.btnSubmit?.setOnClickListener(AccountClickListener(this, 0))

        // Submit flow: the loading handler clears labelTwo's text before showing the spinner, and
        // the error handler hides the spinner itself.
        changePasswordViewModel.submitEvents.observe(viewLifecycleOwner,
            { param ->
                val userName = changePasswordViewModel.userNameInput.get()
                // userNameInput, not userName, is what gets saved; a null value skips saving, but
                // the success dialog still shows with SaveAndSignInCallback.
                userName?.let {
                    CredentialStore.saveUserName(it)
                }
                DialogHelper.showDialog(
                    this,
                    R.string.change_password_password_changed_successfully,
                    R.string.change_password_success,
                    SaveAndSignInCallback(this),
                )
            },
            {
                binding?.labelTwo?.text = ""
                requireBaseActivityFromFragment().showSpinner()
            },
            HideSpinnerTask(requireBaseActivityFromFragment()),
            { param ->
                requireBaseActivityFromFragment().hideSpinner()

                // A server description is shown only when present; the error is logged in every
                // case.
                param?.errorResponse?.description?.let {
                    requireBaseActivityFromFragment().showErrorDialog(null, it)
                }
                logError("Error during changing password: $param")
            })

        // Two-factor navigate flow: success hides the email field and starts the
        // unlock-and-change-password call with the reset userName, using an empty string when it
        // is null.
        authViewModel.navigateEvent.observe(viewLifecycleOwner,
            {
                authViewModel.setEmailVisible(false)
                authViewModel.unlockUserChangePasswordCoroutine(
                    changePasswordViewModel.userName.get() ?: ""
                )
            },
            ShowSpinnerCallback(requireBaseActivityFromFragment()),
            HideSpinnerListener(requireBaseActivityFromFragment()),
            { param ->
                val activity = requireBaseActivityFromFragment()
                activity.hideSpinner()
                // The checks run in order, so a response matching several predicates takes the
                // first branch; a null param skips all three and falls to the generic API error.
                when {
                    param != null && param.isInvalidCode() -> {
                        activity.showErrorDialog(
                            null,
                            getString(R.string.mfa_error_incorrect_confirmation_code)
                        )
                    }
                    param != null && param.isAccountLocked() -> {
                        // Lockout here navigates to the unable-to-proceed screen, whose back
                        // action forces logout, instead of calling onAccountLocked as the dismiss
                        // and reload flows do.
                        navigateTo(
                            R.id.unable_proceed_login_fragment,
                            bundleOf(
                                "BACK_BUTTON_ACTION" to ActionOutcomes.ActionOutcome.FORCE_LOGOUT,
                                "TITLE_KEY" to true,
                                "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out)
                            )
                        )
                    }
                    param != null && param.isMfaRestartRequired() -> {
                        DialogHelper.showMessageDialog(
                            this,
                            getString(R.string.two_fa_restart_message),
                            doneClickListener = SignOutCallback(this)
                        )
                    }
                    else -> {
                        // Generic errors pass RefreshCallback to showApiError as its action.
                        activity.showApiError(param, RefreshCallback(this) as (Int) -> Unit)
                    }
                }
                logError("Login error: $param")
            })
        // Dismiss flow: success shows the same success dialog but continues with SignInCallback
        // and saves no user name.
        authViewModel.dismissEvent.observe(viewLifecycleOwner,
            {
                DialogHelper.showDialog(
                    this,
                    R.string.change_password_password_changed_successfully,
                    R.string.change_password_success,
                    SignInCallback(this),
                )
            },
            {
                binding?.labelTwo?.text = ""
                requireBaseActivityFromFragment().showSpinner()
            },
            HideSpinnerCallback(requireBaseActivityFromFragment()),
            { param ->
                val activity = requireBaseActivityFromFragment()
                activity.hideSpinner()

                when {
                    param != null && param.isInvalidCode() -> {
                        activity.showErrorDialog(
                            null,
                            getString(R.string.mfa_error_incorrect_confirmation_code)
                        )
                    }
                    // Lockout handling is left to the subclass here.
                    param != null && param.isAccountLocked() -> {
                        onAccountLocked()
                    }
                    // Restart finishes through LogoutCallback; any other error, including null,
                    // shows the API error with no action.
                    param != null && param.isMfaRestartRequired() -> {
                        DialogHelper.showMessageDialog(
                            this,
                            getString(R.string.two_fa_restart_message),
                            doneClickListener = LogoutCallback(this)
                        )
                    }
                    else ->
                        activity.showApiError(param, null)
                }
                logError("Login error: $param")
            })

        // Reload flow mirrors the dismiss flow and differs only in its callbacks:
        // SignInRetryCallback on success, ReloadCallback on restart and SyncCallback for generic
        // errors.
        authViewModel.reloadEvent.observe(viewLifecycleOwner,
            {
                DialogHelper.showDialog(
                    this,
                    R.string.change_password_password_changed_successfully,
                    R.string.change_password_success,
                    SignInRetryCallback(this),
                )
            },
            {
                binding?.labelTwo?.text = ""
                requireBaseActivityFromFragment().showSpinner()
            },
            HideSpinnerHandler(requireBaseActivityFromFragment()),
            { param ->
                val activity = requireBaseActivityFromFragment()
                activity.hideSpinner()
                when {
                    param != null && param.isInvalidCode() -> {
                        activity.showErrorDialog(
                            null,
                            getString(R.string.mfa_error_incorrect_confirmation_code)
                        )
                    }
                    param != null && param.isAccountLocked() -> {
                        onAccountLocked()
                    }
                    param != null && param.isMfaRestartRequired() -> {
                        DialogHelper.showMessageDialog(
                            this,
                            getString(R.string.two_fa_restart_message),
                            doneClickListener = ReloadCallback(this)
                        )
                    }
                    else ->
                        activity.showApiError(param, SyncCallback(this) as (Int) -> Unit)
                }
                logError("Login error: $param")
            })

        // Only success and error handlers are given here; success leaves the screen through the
        // subclass's onNavigateBack.
        changePasswordViewModel.events.observe(viewLifecycleOwner,
            { param ->
                onNavigateBack()
            },
            onError = { param ->
                requireBaseActivityFromFragment().hideSpinner()

                logError("Login error: $param")
                requireBaseActivityFromFragment().apply {
                    // Inside apply, this is the activity, so the fragment is named explicitly for
                    // ClearCallback.
                    showApiError(param, ClearCallback(this@ChangePasswordFragment) as (Int) -> Unit)
                }
            })

        // The four summary texts reuse two listener classes with an argument of 0 or 1, plus a
        // ClickDispatcher given 13.
        binding?.includedBinding?.titleText?.setOnClickListener(AccountLinkClickListener(this, 0))
        binding?.includedBinding?.valueText?.setOnClickListener(ClickDispatcher(13, this))
        binding?.includedBinding?.labelText?.setOnClickListener(AccountClickListener(this, 1))
        binding?.includedBinding?.hintText?.setOnClickListener(AccountLinkClickListener(this, 1))
    }

    /**
     * The binding is dropped before super so the fragment holds no view references once its view
     * is gone; observers tied to viewLifecycleOwner stop at the same point.
     */
    final override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }
}
