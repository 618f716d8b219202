/*
 * Shows a sign-up summary of the username, email and up to four security questions with their
 * answers, submits the user, and then routes according to the login analysis. Three view models
 * feed it: SignupViewModel scoped to the sign-up navigation graph, LoginViewModel shared with the
 * host activity, and a security-questions model. The confirm button calls submitUser, and success
 * on submitUserResult calls completeSignUp on the host activity. Success on completeSignUpResult
 * starts runAnalyze, whose loginResults then decide where to navigate. Each result stream drives
 * the host activity's spinner and its API error display.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus
import app.login.ui.ActionOutcomes
import app.databinding.SummaryBinding
import app.common.FormatUtils
import app.login3.LoginViewModel
import signup.viewmodel.SecurityQuestionsViewModel
import signup.viewmodel.SignupViewModel
import signup.viewmodel.form
import signup.viewmodel.observe
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.navigateToChallenge
import app.common.navigateToChallenge
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.requireLoginActivity as requireHostActivity

class SignUpConfirmationFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding access uses safe calls,
     * so callbacks that run after teardown touch no views.
     */
    private var binding: SummaryBinding? = null

    /**
     * Resolved on first access from the activity's store, so login info and results outlive this
     * fragment's view.
     */
    val challengeViewModel: LoginViewModel by lazy(
        ChallengeViewModelProvider(this, ActivityStoreProvider(this))
    )

    /**
     * Scoped to the sign-up graph's back-stack entry, so form data persists across screens inside
     * that graph.
     */
    val accountViewModel: SignupViewModel by lazy(
        AccountViewModelProvider(this, SignUpGraphProvider(this))
    )

    /**
     * Building it reads accountViewModel's username through SubtitleArgsProvider, so first access
     * here also creates accountViewModel.
     */
    private val questionsViewModel: SecurityQuestionsViewModel by lazy(
        ConfirmationViewModelLazy(this, ActivityStoreProvider2(this), SubtitleArgsProvider(this))
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        return SummaryBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The login info section is visible only when the shared challenge model already holds
        // login info.
        binding?.loginInfoContainer?.isVisible = challengeViewModel.loginInfo != null

        binding?.confirmButton?.setOnClickListener {
            accountViewModel.submitUser()
        }

        // Requests user info; the result is handled by the userInfo observer registered further
        // down.
        accountViewModel.getUserInfo()
        // Read once here, so later edits to the username field do not update this text.
        binding?.usernameText?.text = accountViewModel.form.username.value()

        // A null list becomes empty through orEmpty, and then no question row gets filled.
        questionsViewModel.questions.observe(viewLifecycleOwner, onSuccess = { data ->
            collectQuestionsAndAnswers(data.orEmpty(), accountViewModel.answers)
        })

        accountViewModel.submitUserResult.observe(
            viewLifecycleOwner,
            onSuccess = {
                requireHostActivity().completeSignUp()
            },
            onLoading = ShowSpinnerRef(requireBaseActivityFromFragment()),
            onError = { error ->
                requireBaseActivityFromFragment().hideSpinner()
                requireBaseActivityFromFragment().showApiError(error, null)
                logError("Error submitting user: $error")
            }
        )

        // Success hides the spinner and starts the login analysis, whose outcome arrives through
        // loginResults below.
        accountViewModel.completeSignUpResult.observe(
            viewLifecycleOwner,
            onSuccess = {
                requireBaseActivityFromFragment().hideSpinner()
                challengeViewModel.runAnalyze()
            },
            onLoading = ShowSpinnerRefAlt(requireBaseActivityFromFragment()),
            onError = { error ->
                requireBaseActivityFromFragment().hideSpinner()
                requireBaseActivityFromFragment().showApiError(error, null)
                logError("Error submitting user: $error")
            }
        )

        // Pre-fills fields from the server without overwriting input; loading shows the spinner
        // and completion hides it.
        accountViewModel.userInfo.observe(
            viewLifecycleOwner,
            onSuccess = { userInfo ->
                userInfo?.let {
                    // A null server value becomes an empty string, so an empty field stays empty
                    // rather than receiving null.
                    accountViewModel.form.email.input.setIfEmpty(it.email ?: "")
                    accountViewModel.form.firstName.input.setIfEmpty(it.firstName ?: "")
                    accountViewModel.form.lastName.input.setIfEmpty(it.lastName ?: "")
                    // Set after the pre-fill, so the text shows the server email whenever the
                    // field was empty beforehand.
                    binding?.emailText?.text = accountViewModel.form.email.formattedValue()
                }
            },
            onLoading = ShowSpinnerRefSecond(requireBaseActivityFromFragment()),
            onComplete = HideSpinnerRef(requireBaseActivityFromFragment()),
            onError = { error ->
                requireBaseActivityFromFragment().showApiError(error, null)
                logError("Error during getting user info: $error")
            }
        )

        // Routes the user according to the login analysis made after sign-up.
        challengeViewModel.loginResults.observe(viewLifecycleOwner, onSuccess = { result ->
            result?.let { (response, isSelfAuth, message) ->
                if (isSelfAuth) {
                    // In the self-auth case, a challenge flag takes priority over the analysis
                    // status.
                    if (response.isChallengeNeeded) {
                        navigateToChallenge()
                    } else {
                        when (response.analyzeRequestStatus) {
                            AnalyzeRequestStatus.USER_LOCKED -> {
                                // A null or blank message falls back to the generic text, for
                                // example a message of "  " shows account_locked_message.
                                val errorText = FormatUtils.nullIfBlank(message)
                                    ?: getString(R.string.account_locked_message)

                                // The locked screen receives the message and FORCE_LOGOUT as its
                                // back-button action outcome.
                                navigateTo(
                                    destinationId = R.id.unable_proceed_login_fragment,
                                    args = bundleOf(
                                        "MESSAGE_KEY" to errorText,
                                        "BACK_BUTTON_ACTION" to ActionOutcomes.ActionOutcome.FORCE_LOGOUT
                                    )
                                )
                            }

                            AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS -> {
                                navigateToChallenge()
                            }

                            else -> {
                                // Any other self-auth status sets the challenge type before
                                // navigating, so the shared model is updated before the password
                                // screen opens.
                                challengeViewModel.setChallengeType(LoginViewModel.ChallengeType.CHALLENGE)
                                navigateTo(R.id.change_password_fragment)
                            }
                        }
                    }
                } else {
                    // Without self-auth, only the two password statuses and a lock cause
                    // navigation; every other status stays here and shows error text.
                    when (response.analyzeRequestStatus) {
                        AnalyzeRequestStatus.SHOW_PASSWORD,
                        AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> {
                            challengeViewModel.setChallengeType(LoginViewModel.ChallengeType.CHALLENGE)
                            navigateTo(R.id.change_password_fragment)
                        }

                        AnalyzeRequestStatus.USER_LOCKED -> {
                            val errorText = FormatUtils.nullIfBlank(message)
                                ?: getString(R.string.account_locked_message)

                            navigateTo(
                                destinationId = R.id.unable_proceed_login_fragment,
                                args = bundleOf(
                                    "MESSAGE_KEY" to errorText,
                                    "BACK_BUTTON_ACTION" to ActionOutcomes.ActionOutcome.FORCE_LOGOUT
                                )
                            )
                        }

                        else -> {
                            // Falls back to server_incorrect_response when the message is null or
                            // blank.
                            challengeViewModel.errorText.set(
                                FormatUtils.nullIfBlank(message) ?: getString(R.string.server_incorrect_response)
                            )
                        }
                    }
                }
            }
        }, onLoading = {
            challengeViewModel.errorText.set("")
            requireBaseActivityFromFragment().showSpinner()
        }, onComplete = HideSpinnerRefAlt(requireBaseActivityFromFragment()), onError = { error ->
            requireBaseActivityFromFragment().hideSpinner()
            requireBaseActivityFromFragment().showApiError(error, null)
            logError("Error in login: $error")
        })
    }

    // Fills each question row with the question the stored answer refers to, and the answer itself.
    private fun collectQuestionsAndAnswers(
        questions: List<Question>,
        answers: List<ObservableField<Answer>>
    ) {
        // Rows are paired with answers by position, so row i shows answers[i]. A row whose
        // answer's questionId matches no question stays unchanged. answers needs at least four
        // entries with non-null values, or the index or the !! throws.
        listOf(
            binding?.question1Container to binding?.answer1Text,
            binding?.question2Container to binding?.answer2Text,
            binding?.question3Container to binding?.answer3Text,
            binding?.question4Container to binding?.answer4Text
        ).forEachIndexed { index, (questionTextContainer, questionAnswer) ->
            questions.find { it.questionId == answers[index].get()!!.questionId }
                ?.let { question ->
                    questionTextContainer?.setLabel(question.content ?: "")
                    // The answer is read again rather than reused from the lookup, and it is still
                    // the entry at this row's index.
                    questionAnswer?.text = answers[index].get()!!.userAnswer
                }
        }
    }

    /**
     * Writes only when the field holds null or an empty string, so whitespace counts as existing
     * content.
     */
    private fun ObservableField<String>.setIfEmpty(value: String) {
        if (get().isNullOrEmpty()) {
            set(value)
        }
    }

    override fun onDestroyView() {
        // Cleared before the superclass tears down the view, so later callbacks see null instead
        // of stale views.
        binding = null
        super.onDestroyView()
    }
}
