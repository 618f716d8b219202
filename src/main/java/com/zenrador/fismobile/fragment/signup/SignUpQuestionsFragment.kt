/*
 * Runs the sign-up security question step: four question pickers, each with its own adapter, and a
 * submit button. Question lists come from an activity-scoped view model created with the username
 * from the sign-up view model, which is scoped to the sign_up_graph back stack entry. A pick in
 * one picker is added to the other adapters' selectedQuestions, and the pick it replaced is
 * removed. The submit button is enabled only when every security answer has a question id and no
 * input is blank. The binding is held only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.signup2.SignUpQuestionAdapter
import app.signup.observe
import com.fbas.fismobile.R
import com.zenrador.fismobile.view.signup.SignUpQuestion
import app.databinding.SignUpBinding2
import app.dialog.AlertDialogFragment as MessageDialogFragment
import app.fragment.ErrorMessages
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.parametersOf
import app.login3.LoginViewModel
import androidx.navigation.fragment.NavHostFragment
import signup.viewmodel.SecurityQuestionsViewModel
import signup.viewmodel.SignupViewModel
import signup.viewmodel.userName
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireLoginActivity

class SignUpQuestionsFragment : Fragment() {

    private var binding: SignUpBinding2? = null

    /**
     * Shared with the activity; here only its loginMode is read, to decide progress bar
     * visibility.
     */
    private val userViewModel by lazy {
        getSharedViewModel(LoginViewModel::class, null, {
            activity as ViewModelStoreOwner
        }, null)
    }

    /**
     * Resolved from the sign_up_graph back stack entry, so that graph must be on the navigation
     * back stack when this is first touched in onCreateView.
     */
    private val signUpViewModel by lazy {
        getSharedViewModel(SignupViewModel::class, null, { NavHostFragment.findNavController(this).getBackStackEntry(R.id.sign_up_graph) }, null)
    }

    /**
     * The username is read once, when this lazy value is first accessed.
     */
    private val questionsViewModel by lazy {
        getSharedViewModel(
            SecurityQuestionsViewModel::class, null,
            { activity as ViewModelStoreOwner },
            { parametersOf(signUpViewModel.credentialsForm.userName.value()) })
    }

    /**
     * One adapter per picker, matched by position; questions never has more than four entries, so
     * adapters[position] stays in range.
     */
    private val adapters by lazy {
        listOf(
            SignUpQuestionAdapter(requireContext()),
            SignUpQuestionAdapter(requireContext()),
            SignUpQuestionAdapter(requireContext()),
            SignUpQuestionAdapter(requireContext())
        )
    }
    /**
     * Filled in onViewCreated in the order one, three, four, two; null views are dropped, which
     * shifts the positions of the views after them.
     */
    var questions: List<SignUpQuestion> = listOf()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val binding = SignUpBinding2.inflate(inflater, group, false)
        binding.setViewModel(signUpViewModel)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding?.progressBar?.visibility = if (userViewModel.loginMode != null) View.VISIBLE else View.GONE
        // Back presses open a confirmation dialog with Close and OK buttons instead of leaving
        // directly.
        requireLoginActivity(this).onBackPressedCallback = {
            it.showDialogFragment(
                MessageDialogFragment.create(
                    it.getString(R.string.sign_up_user_exit_confirmation),
                    it.getString(R.string.warning),
                    arrayOf(it.getString(R.string.close), it.getString(R.string.ok)),
                    onActionClicked = ExitConfirmationListener(it, it)),
                true)
        }
        binding?.submitButton?.setOnClickListener { view -> signUpViewModel.signUp(view)}
        // Sets the starting state before any text or selection exists.
        updateSubmitButton()

        questions = arrayOf(
            binding?.questionOne, binding?.questionThree, binding?.questionFour, binding?.questionTwo
        ).filterNotNull()

        questions.forEachIndexed { position, h ->
            if (h.adapter == null) {
                h.adapter = adapters[position]
            }
            // Every edit re-checks whether submit may be enabled.
            h.signUpQuestionInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i4: Int, i5: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i4: Int, i5: Int) {
                    updateSubmitButton()
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            // Tell the other questions' adapters which question got picked here
            h.itemSelectedListener = itemSelectedListener@{ question, previous ->
                questions.forEachIndexed adapterAware@{ otherPosition, q ->
                    if (otherPosition != position) {
                        q.adapter?.run {
                            // Example: if picker 0 changes from A to B, every other adapter adds B
                            // and drops A. If the same question is picked again, nothing is
                            // removed.
                            val skel = selectedQuestions
                            skel.add(question)
                            if (previous != null && previous != question) {
                                skel.remove(previous)
                            }
                            notifyDataSetChanged()
                        }
                    }
                    // Runs for every picker, this one included, and only when the selection really
                    // changed.
                    if (question != previous) {
                        q.updateQuestionFromSelection()
                    }
                }
                // Posted to the view's queue, so the check runs after this selection callback has
                // finished.
                h.post { updateSubmitButton() }
            }
        }
        questionsViewModel.questions.observe(viewLifecycleOwner,
            onResult = {
                binding?.questionContainer?.visibility = View.VISIBLE
                questions.forEachIndexed { _, h ->
                    h.adapter?.run {
                        // A null result becomes an empty list, so adapters never hold null.
                        this.questions = it ?: listOf()
                        notifyDataSetChanged()
                    }

                    h.updateQuestionFromSelection()
                }
            },
            onLoad = {
                requireBaseActivityFromFragment(this).showLoadingIndicator()
                binding?.questionContainer?.visibility = View.GONE
            },
            complete = {
                requireBaseActivityFromFragment(this).dismissLoadingIndicator()
            },
            onError = {
                logError(ErrorMessages.appendError(
                        requireBaseActivityFromFragment(this), it, null, "Error loading questions: ", it))
            }
        )
    }

    fun updateSubmitButton() {
        // Example: if one answer's questionId is "", answersProvided is false and submit stays
        // disabled, whatever has been typed.
        val answersProvided = signUpViewModel.securityAnswers.all {
            val answer = it.get()
            answer != null && (answer.questionId ?: "").length > 0
        }
        // Text is checked only when every answer already has a question id.
        val allQuestionsProvided = answersProvided && questions.none { it.signUpQuestionInput.text.isBlank() }
        binding?.submitButton?.isEnabled = allQuestionsProvided
    }

    override fun onDestroyView() {
        // Drops the view reference so callbacks arriving after the view is gone find a null
        // binding.
        binding = null
        super.onDestroyView()
    }
}
