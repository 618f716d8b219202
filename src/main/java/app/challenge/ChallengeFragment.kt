/*
 * Runs the security-question challenge screen used by credential login, biometric login and
 * password recovery. It inflates a data binding tied to a per-fragment ChallengeViewModel, which
 * is built from the trimmed username held by the activity-shared LoginViewModel, and then observes
 * both models. In recovery mode, or when sign-up confirmation is reachable, the shared model first
 * analyzes the user, and questions load only if that user exists; otherwise questions load at
 * once. Once answers verify, both answers are copied to the shared model and the login mode
 * decides whether to log in, save credentials first, or hand off to the subclass.
 */
package app.challenge

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.logging.logError
import com.zenrador.fismobile.api.model.isAccountLocked
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.common.CredentialStore
import app.common.TextUtils2
import app.common.UiExtensionsKt.canNavigateTo
import app.common.canNavigateTo
import app.common.UiExtensionsKt.popBackStack
import app.common.popBackStack
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireLoginActivity
import app.common.requireLoginActivity
import androidx.core.content.ContextCompat
import app.databinding.ViewModelBinding
import app.login3.ChallengeViewModel
import app.login3.LoginViewModel
import app.listeners2.DispatchingClickListener
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

abstract class ChallengeFragment : Fragment() {

    companion object {
        /**
         * Used as index 0 into currentQuestion, paired with the literal index 1 for the second
         * question.
         */
        const val DEFAULT_FLAG = 0
    }
    
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through safe calls and
     * silently does nothing once the view is gone.
     */
    private var binding: ViewModelBinding? = null

    // Shared with the hosting activity
    private val challengeViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoping to the activity's ViewModelStore gives this fragment the same LoginViewModel
        // instance that holds the typed username, password and login mode.
        getSharedViewModel(LoginViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    val authViewModel: ChallengeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The username is read once, on first access in onCreateView, so it must already be
        // entered by then; later edits to userNameInput do not reach this model.
        getViewModel(ChallengeViewModel::class, null) { parametersOf(TextUtils2.trimmedText(challengeViewModel.userNameInput)) }
    }

    final override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = ViewModelBinding.inflate(inflater, container, false)
        binding.viewModel = authViewModel
        this.binding = binding
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The summary area appears only when the subclass reports biometrics enabled, and is
            // removed from layout otherwise.
            binding?.amountField?.summaryLayout?.visibility = if (isBiometricEnabled()) View.VISIBLE else View.GONE
            // filterNotNull drops either input when the binding or field is absent, so the hint
            // styling applies only to inputs that exist.
            arrayOf<EditText?>(binding?.amountInput, binding?.noteInput).filterNotNull().forEach {
                it.hint = requireContext().getString(R.string.sign_up_questions_answer_hint)
                it.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.disabled_gray
                    )
                )
            }

        // Recovery mode, or a reachable sign-up confirmation destination, routes through user
        // analysis first; its observer below loads the questions only if the user exists.
        if (challengeViewModel.loginMode == LoginViewModel.LoginMode.PASSWORD_RECOVERY ||
            this.canNavigateTo(R.id.sign_up_confirmation_fragment)) {
            challengeViewModel.analyzeUser()
        } else {
            authViewModel.loadQuestions()
        }

        binding?.submitButton?.setOnClickListener(SecurityClickListener(this, 0))

        // No success handler is passed; the two activity methods show and dismiss the loading
        // indicator around the request, and the lambda handles failures.
        authViewModel.questions.observe(viewLifecycleOwner, null,
            requireBaseActivityFromFragment()::showLoadingIndicator,
            requireBaseActivityFromFragment()::dismissLoadingIndicator,
            { errorResponse: ApiException? ->
                logError("Error loading questions: " + errorResponse
            )

            // In recovery, a locked account or an HTTP 401 sends the user back to login, and
            // return@observe skips the generic error dialog below.
            if (challengeViewModel.loginMode == LoginViewModel.LoginMode.PASSWORD_RECOVERY && errorResponse != null && (errorResponse.isAccountLocked() || (errorResponse?.errorResponse?.code == 401))) {
                navigateToLogin()
                return@observe
            }

            requireBaseActivityFromFragment().showErrorDialog(
                listener = ResetCallback(this) as (Int) -> Unit
            )
        })

        // Any analysis result switches the mode to PASSWORD_RECOVERY, so a later verified answer
        // ends in onChallengeSucceeded rather than a login call.
        challengeViewModel.analyzeResult.observe(viewLifecycleOwner, { response ->
            challengeViewModel.loginMode = LoginViewModel.LoginMode.PASSWORD_RECOVERY

            if (response != null && response.userExist) {
                authViewModel.loadQuestions()
            } else {
                requireBaseActivityFromFragment().showErrorText(getString(R.string.sign_in_user_not_found))
                popBackStack()
            }
        },
            { challengeViewModel.errorMessage.set("")
                // The old error message is cleared before the indicator appears, so a stale
                // message is not shown during the new request.
                requireBaseActivityFromFragment().showLoadingIndicator()},
            requireBaseActivityFromFragment()::dismissLoadingIndicator,
            { errorResponse: ApiException? ->
                requireBaseActivityFromFragment().showApiError(errorResponse, DeviceCallback(this) as (Int) -> Unit
                )
                logError("Error during reset password: " + errorResponse)
            })

        authViewModel.events.observe(viewLifecycleOwner,{ result ->
            if (result != null) {
                // Only the first two questions are used, so currentQuestion must hold at least two
                // entries or indexing throws; for example, question ids 7 and 9 pair with the
                // trimmed answer and confirmAnswer respectively.
                challengeViewModel.answers = listOf(
                    QuestionAnswerPair(
                                authViewModel.currentQuestion[DEFAULT_FLAG],
                                Question(
                                    authViewModel.currentQuestion[DEFAULT_FLAG].questionId,
                                    TextUtils2.trimmedText(
                                        authViewModel.answer
                                    )
                                )
                            ),
                    QuestionAnswerPair(
                                authViewModel.currentQuestion[1],
                                Question(
                                    authViewModel.currentQuestion[1].questionId,
                                    TextUtils2.trimmedText(
                                        authViewModel.confirmAnswer
                                    )
                                )
                            ))

                // The mode set on the shared model selects the next step after answers verify.
                when (challengeViewModel.loginMode) {
                    LoginViewModel.LoginMode.CREDENTIALS_LOGIN -> {
                        challengeViewModel.login()
                    }
                    LoginViewModel.LoginMode.PASSWORD_RECOVERY -> {
                        // No further request follows in recovery, so the indicator shown while
                        // verifying must be dismissed here.
                        requireBaseActivityFromFragment().dismissLoadingIndicator()
                        onChallengeSucceeded()
                    }
                    LoginViewModel.LoginMode.BIOMETRIC_LOGIN -> {
                        // A null password becomes an empty string before it is wrapped.
                        val credentials = InternalCredentials(challengeViewModel.passwordInput.get() ?: "")
                        // Credentials are stored only on API 23 and above; on older devices
                        // storage is skipped but login still proceeds.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            CredentialStore.saveCredentials(requireContext(), TextUtils2.trimmedText(challengeViewModel.userNameInput), credentials, true)
                        }
                        challengeViewModel.login()
                    }
                    else -> {
                        // Any mode not listed above stops with an exception instead of leaving the
                        // screen waiting.
                        throw IllegalArgumentException("Unknown login mode ${challengeViewModel.loginMode}")
                    }
                }
            }
        }, {
            // While verifying, the title is blanked and the loading indicator shown.
            binding?.titleText?.text = ""
            requireBaseActivityFromFragment().showLoadingIndicator()
        }
        ,
            onError = { errorResponse ->
            if (null != errorResponse) {
                // Branches are tried in order, so a locked account wins over any message-based
                // handling.
                when {
                    errorResponse.isAccountLocked() -> {
                        navigateToLogin()
                    }
                    errorResponse.message.isNullOrBlank() -> {
                        // A 401 with fewer than three attempts shows the server description or a
                        // wrong-answer text; for example, attemptCount 2 shows the description,
                        // while 3 shows the locked-account text.
                        if (401 == errorResponse.errorResponse.code) {
                            if (challengeViewModel.attemptCount < 3) {
                                // A blank description becomes null, so the fallback string is
                                // used.
                                val errorMsg = app.common.FormatUtils.nullIfBlank(errorResponse.errorResponse.description)
                                requireBaseActivityFromFragment().showErrorDialog(null, errorMsg ?: getString(R.string.sign_in_wrong_answer))
                            } else {
                                requireBaseActivityFromFragment().showErrorDialog(null, getString(R.string.account_locked_message))
                            }
                        } else if(12049 == errorResponse.errorResponse.code) {
                            requireBaseActivityFromFragment().showErrorDialog(null, getString(R.string.account_locked_password_change_required_message))
                        } else {
                            requireBaseActivityFromFragment().showErrorDialog(null, getString(R.string.unknown_error_message))
                        }
                    }
                    errorResponse.message.isNullOrBlank() -> {
                        requireBaseActivityFromFragment().showErrorDialog(null, getString(R.string.answers_validation_error_message))
                    }
                    else -> {
                        // A non-blank exception message is shown as it is.
                        requireBaseActivityFromFragment().showErrorDialog(null,errorResponse?.message.toString())
                    }
                }

            }

            requireBaseActivityFromFragment().dismissLoadingIndicator()
            logError("Error in verifying answers: " + errorResponse)
        }
        )

        // The emitted result is not read; success just hands the trimmed username and the validity
        // flag to the login activity.
        challengeViewModel.events.observe(viewLifecycleOwner, { result ->
            requireLoginActivity().handleLogin(TextUtils2.trimmedText(challengeViewModel.userNameInput),challengeViewModel.userNameValid.get())
        }, requireBaseActivityFromFragment()::showLoadingIndicator,
            onError = { errorResponse ->
                requireBaseActivityFromFragment().dismissLoadingIndicator()
                logError("Error in login: $errorResponse")
                requireBaseActivityFromFragment().showApiError(errorResponse, ProfileCallback(this) as (Int) -> Unit
                )
            })

        // The integer passed with this fragment selects which action a shared listener class
        // performs, letting each class serve several views.
        binding?.amountField?.titleText?.setOnClickListener(LinkClickListener(this, 0))
        binding?.amountField?.secondaryHintText?.setOnClickListener(DispatchingClickListener(18, this))
        binding?.amountField?.labelText?.setOnClickListener(SecurityClickListener(this, 1))
        binding?.amountField?.hintText?.setOnClickListener(LinkClickListener(this, 1))
    }

    final override fun onDestroyView() {
        // Clearing the binding before super releases the view hierarchy, which is no longer valid
        // after this callback.
        binding = null

        super.onDestroyView()
    }

    /**
     * Subclasses decide biometric availability and provide the navigation hooks that this class
     * calls during the challenge.
     */
    abstract fun isBiometricEnabled(): Boolean
    abstract fun navigateToLogin()

    abstract fun onChallengeFailed()
    abstract fun onRecoveryFinished()
    abstract fun onChallengeSucceeded()

}
