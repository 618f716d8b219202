/*
 * Drives sign-in from the form to the next screen. Taps on the form go to listener objects built
 * with an index. startCredentialsLogin loads loginResults, and the observer in onViewCreated
 * routes the analysis status to an error, a sign-in, questions, a password reset, the sign-up
 * offer or a stop screen. Password recovery goes through TwoFaViewModel, whose actionEvent
 * observer picks questions, code entry, contact us or a lock-out screen. The loading indicator is
 * shown before each request and dismissed by the observers, so the two must stay paired.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.common.BiometricAuthCallback
import app.common.BiometricKeyManager
import app.common.TextUtils2
import app.common.UiExtensionsKt
import app.common.setResultListener
import app.databinding.ProfileEditBinding
import app.login.SignInClickListener
import app.login.SignInNavClickListener
import app.login.SignInOptionClickListener
import app.login.ui.ActionOutcomes.ActionOutcome
import app.login3.LoginViewModel
import app.login3.analyze
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import profile.TwoFaViewModel
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope

/**
 * Sign-in screen: user name and password, with links to the remembered users, recovery, help and
 * sign-up. The analysis answer decides whether the user goes on, answers questions or stops.
 */
class SignInFragment : Fragment() {
    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * NONE skips synchronization: the first read, from a lifecycle callback on the main thread,
     * creates it.
     */
    val loginViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE, LoginViewModelProviderF(this, ActivityViewModelOwnerE(this)))
    /** The password recovery's two-factor step (how the code is sent, its entry), shared with its screens. */
    val twoFaViewModel: TwoFaViewModel by lazy(LazyThreadSafetyMode.NONE, LoginViewModelProviderR(this, ActivityViewModelOwnerQ(this)))
    /**
     * Exists between onCreateView and onDestroyView; binding?.apply makes view setup a no-op
     * outside that window.
     */
    private var binding: ProfileEditBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A later screen asks for the MFA flow to start again when the user comes back here.
        setResultListener(this) { _, bundle ->
            val checkMfaFlow = bundle.getBoolean("restartMfaFlow")
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launchWhenResumed(SignInMfaFlowCoroutine(this, checkMfaFlow, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ProfileEditBinding.inflate(inflater, container, false)
        binding.setFormModel(loginViewModel)
        // Ties the binding's observable updates to the view's lifecycle, so they stop with the
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Three listener classes are each built with this fragment and an index, and the index
            // selects what the tap does.
            actionButton.setOnClickListener(SignInOptionClickListener(this@SignInFragment, 0))
            subtitleView.setOnClickListener(SignInOptionClickListener(this@SignInFragment, 1))
            contentFrame.setOnClickListener(SignInClickListener(this@SignInFragment, 0))
            detailView.setOnClickListener(SignInClickListener(this@SignInFragment, 1))
            labelView.setOnClickListener(SignInClickListener(this@SignInFragment, 2))
            iconView.setOnClickListener(SignInClickListener(this@SignInFragment, 3))
            submitButton.setOnClickListener(SignInNavClickListener(this@SignInFragment, 0))
            // The footer's links: contact us, privacy and security, terms and conditions
            includedHeader.titleText.setOnClickListener(SignInNavClickListener(this@SignInFragment, 1))
            includedHeader.labelText.setOnClickListener(SignInOptionClickListener(this@SignInFragment, 2))
            includedHeader.hintText.setOnClickListener(SignInNavClickListener(this@SignInFragment, 2))
        }

        // No loading or loaded handler is passed: startCredentialsLogin shows the indicator, and
        // both the result handler and the error handler dismiss it.
        loginViewModel.loginResults.observe(viewLifecycleOwner, { result ->
            UiExtensionsKt.requireBaseActivityFromFragment(this).dismissLoadingIndicator()
            val status = result.analyzeResponse.analyzeRequestStatus
            when {
                // Branch order matters: any failure except REDIRECT_COLLECT shows the error first,
                // so isSuccess false with SHOW_PASSWORD shows the message instead of signing in,
                // while a failed REDIRECT_COLLECT still reaches the sign-up offer. Any status not
                // handled goes to the unable-to-proceed screen with a forced logout on back.
                !result.isSuccess && status != AnalyzeRequestStatus.REDIRECT_COLLECT ->
                    loginViewModel.errorMessage.set(result.customError ?: getString(R.string.login_unsuccessful))
                // Signs in through the login activity with the trimmed user name and the
                // remember-me choice.
                status == AnalyzeRequestStatus.SHOW_PASSWORD || status == AnalyzeRequestStatus.SHOW_FAKE_PASSWORD ->
                    UiExtensionsKt.requireLoginActivity(this).handleLogin(TextUtils2.trimmedText(loginViewModel.userNameInput), loginViewModel.rememberMe.get())
                status == AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS -> UiExtensionsKt.navigateToChallenge(this)
                // An expired password is replaced the way a forgotten one is (the recovery's analysis decides how)
                status == AnalyzeRequestStatus.SHOW_RESET_PASSWORD || status == AnalyzeRequestStatus.RESET_QUESTIONS_RESET_PASSWORD -> {
                    loginViewModel.loginMode = LoginViewModel.LoginMode.RESET_QUESTIONS_RESET_PASSWORD
                    // Asks for the recovery analysis with the trimmed name and
                    // change_password_fragment as destination; the answer arrives through
                    // actionEvent below.
                    twoFaViewModel.request2faForgotPassword(TextUtils2.trimmedText(loginViewModel.userNameInput), R.id.change_password_fragment)
                }
                status == AnalyzeRequestStatus.REDIRECT_COLLECT -> {
                    // The user has not finished registering: offer to carry on in sign-up.
                    val action = SignInAnalyzeCollectAction(this)
                    // OK passes 1 and Cancel passes 0 to SignInAnalyzeCollectAction.
                    AlertDialog.Builder(requireContext())
                        .setMessage(result.customError ?: getString(R.string.login_unsuccessful))
                        .setPositiveButton(android.R.string.ok) { _, _ -> action.invoke(1) }
                        .setNegativeButton(android.R.string.cancel) { _, _ -> action.invoke(0) }
                        .show()
                }
                else -> NavHostFragment.findNavController(this).navigate(R.id.unable_proceed_login_fragment, bundleOf(
                    "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                    "BACK_BUTTON_ACTION" to ActionOutcome.FORCE_LOGOUT
                ))
            }
        }, null, null, { error ->
            UiExtensionsKt.requireBaseActivityFromFragment(this).dismissLoadingIndicator()
            // Only API errors count as attempts; a failed analysis result above leaves
            // attemptCount as it is. A missing description falls back to the generic message.
            loginViewModel.attemptCount++
            loginViewModel.errorMessage.set(error.errorResponse.description ?: getString(R.string.login_unsuccessful))
        })

        // The recovery's analysis: questions when no code is needed, the code's delivery when one is
        // (its screen tells when there is nowhere to send it), a refusal when the user is locked.
        twoFaViewModel.actionEvent.observe(viewLifecycleOwner, { action ->
            loginViewModel.loginMode = LoginViewModel.LoginMode.PASSWORD_RECOVERY
            // Every branch runs after loginMode has become PASSWORD_RECOVERY; RESTRICT sends the
            // user to contact us.
            when (action) {
                TwoFaAction.RESTRICT -> NavHostFragment.findNavController(this).navigate(R.id.contact_us_login_fragment)
                TwoFaAction.BLOCK -> NavHostFragment.findNavController(this).navigate(R.id.unable_proceed_login_fragment, bundleOf(
                    "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                    "BACK_BUTTON_ACTION" to ActionOutcome.FORCE_LOGOUT
                ))
                // challengeMode is set before navigating, so it is in place when the challenge
                // screen opens.
                TwoFaAction.NONE -> {
                    loginViewModel.challengeMode = LoginViewModel.ChallengeType.CHALLENGE
                    UiExtensionsKt.navigateToChallenge(this)
                }
                else -> {
                    loginViewModel.challengeMode = LoginViewModel.ChallengeType.TWO_FA
                    NavHostFragment.findNavController(this).navigate(R.id.two_fa_login_graph)
                }
            }
        }, UiExtensionsKt.requireBaseActivityFromFragment(this)::showLoadingIndicator,
            HideSpinnerActionD(UiExtensionsKt.requireBaseActivityFromFragment(this)), { error ->
            UiExtensionsKt.requireBaseActivityFromFragment(this).showApiError(error)
        })
    }

    override fun onDestroyView() {
        // Cleared before super, so this fragment does not keep the destroyed view alive.
        binding = null
        super.onDestroyView()
    }

    /**
     * Sends the typed user name and password for analysis, then signs in when the answer allows it.
     */
    fun startCredentialsLogin() {
        // The mode is set before the load, so code that reads it during the analysis sees
        // CREDENTIALS_LOGIN; the loginResults observer dismisses the indicator shown here.
        loginViewModel.loginMode = LoginViewModel.LoginMode.CREDENTIALS_LOGIN
        UiExtensionsKt.requireBaseActivityFromFragment(this).showLoadingIndicator()
        loginViewModel.loginResults.loadInScope(loginViewModel.viewModelScope) { loginViewModel.analyze() }
    }

    /**
     * Password recovery of the typed user name: the analysis decides between the security
     * questions and a code sent to the user.
     */
    fun showForgotPasswordDialog() {
        // The dialog's message is the trimmed user name. Cancel only closes it; OK starts the same
        // recovery request as the reset branch above.
        AlertDialog.Builder(requireContext())
            .setMessage(TextUtils2.trimmedText(loginViewModel.userNameInput))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                loginViewModel.loginMode = LoginViewModel.LoginMode.PASSWORD_RECOVERY
                twoFaViewModel.request2faForgotPassword(TextUtils2.trimmedText(loginViewModel.userNameInput), R.id.change_password_fragment)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Unlocks the saved password with the fingerprint or face; the callback signs in with it.
     */
    fun startBiometricAuth() {
        // The key from BiometricKeyManager decrypts with RSA PKCS#1 v1.5 padding; getInstance and
        // init throw if the algorithm or the key is unusable, and nothing here catches that.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, BiometricKeyManager.getSecretKey()) }
        // BiometricPrompt requires negative button text when device credentials are not allowed,
        // and build() throws without it.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.app_name))
            .setNegativeButtonText(getString(android.R.string.cancel))
            .build()
        // The cipher travels in the CryptoObject, so BiometricAuthCallback receives it unlocked
        // after a successful check; the callbacks run on the main executor.
        BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), BiometricAuthCallback(loginViewModel))
            .authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }
}
