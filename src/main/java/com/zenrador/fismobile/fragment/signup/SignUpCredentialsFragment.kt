/*
 * Shows the credentials step of sign-up. It inflates an edit form whose presenter is the
 * credentials form of a sign-up view model, binds the inputs that exist to that form's fields, and
 * re-runs requireNoFieldErrors after every text change. The view model is scoped to the sign-up
 * graph's back stack entry, so other screens in that graph share the same form state. Observing
 * emailError drives the rest of the screen: navigation to the questions screen on success, the
 * activity spinner while loading, and error dialogs on failure. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.fragment.app.Fragment
import app.common.bindTo
import app.common.UiExtensionsKt.mainHandler
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.EditFormBinding
import app.dialogs.showErrorDialog
import signup.viewmodel.requireNoFieldErrors
import app.listeners2.DispatchingClickListener
import androidx.navigation.fragment.NavHostFragment
import com.fbas.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import signup.viewmodel.SignupViewModel

class SignUpCredentialsFragment : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Scoped to the sign-up navigation graph's back stack entry
    val viewModel: SignupViewModel by lazy {
        // The owner lambda runs when the lazy value is first read, so this needs a NavController
        // and a sign-up graph entry on its back stack. It is resolved once per fragment instance.
        getSharedViewModel(
            SignupViewModel::class, null,
            { NavHostFragment.findNavController(this).getBackStackEntry(R.id.sign_up_graph) },
            null
        )
    }

    /**
     * Non-null only while the view exists, so every use goes through a safe call.
     */
    private var binding: EditFormBinding? = null

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        return EditFormBinding.inflate(inflater, container, false)
            .also {
                // The presenter lets the layout's binding expressions read the credentials form.
                it.presenter = viewModel.credentialsForm
                binding = it
            }.root
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.confirmButton?.setOnClickListener(DispatchingClickListener(10, this))
        val form = viewModel.credentialsForm

        // Each input is nullable in the binding, so only the inputs present in the layout get
        // bound. If the layout changes, these four pairings must still match.
        binding?.let { binding ->
            binding.firstInput?.let { form.dobField.bindTo(it) }
            binding.noteInput?.let { form.userIdFormField.bindTo(it) }
            binding.secondInput?.let { form.passwordFormField.bindTo(it) }
            binding.thirdInput?.let { form.passwordStrengthField.bindTo(it) }
        }

        // Posted, so this first check runs after the current main-thread message finishes, once
        // the bindings above are in place.
        mainHandler.post {
            form.requireNoFieldErrors(this.viewModel)
        }

        // The same watcher is attached to each input that exists; null entries are skipped by the
        // safe call.
        listOf(
            binding?.firstInput,
            binding?.noteInput,
            binding?.secondInput,
            binding?.thirdInput
        ).forEach { el ->
            el?.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        val text: CharSequence? = editable ?: SpannableStringBuilder()

                        // The form is read again from the view model at each change, not captured
                        // from onViewCreated.
                        val formViewModel = viewModel.credentialsForm
                        // Posting moves validation out of the text-change callback, so it runs
                        // after the edit has been applied.
                        mainHandler.post {
                            formViewModel.requireNoFieldErrors(viewModel)
                        }
                    }

                    // Only afterTextChanged reacts. This callback and onTextChanged are required
                    // by TextWatcher and left empty.
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        index: Int,
                        itemCount: Int,
                        itemCount2: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        index: Int,
                        removedCount: Int,
                        addedCount: Int,
                    ) {
                    }
                },
            )
        }

        // Tied to viewLifecycleOwner, so these callbacks follow the view's lifecycle rather than
        // the fragment's.
        viewModel
            .emailError
            .observe(
                owner = viewLifecycleOwner,
                onSuccess = { result ->
                    navigateTo(
                        this@SignUpCredentialsFragment,
                        R.id.sign_up_questions_fragment,
                        null
                    )
                },
                onShowLoadingIndicator =
                requireBaseActivityFromFragment()::showSpinner,
                onDismissLoadingIndicator =
                requireBaseActivityFromFragment()::hideSpinner,
                onError = { error ->
                    this@SignUpCredentialsFragment.logError(
                        "Error creating user: $error"
                    )
                    if (error?.errorResponse?.id == 12046) {
                        // Only error id 12046 gets the user-exists message. Any other error,
                        // including a missing error or response, goes to the activity's general
                        // API error display below.
                        showErrorDialog(
                            R.string.sign_up_user_exists_error
                        )
                    } else {
                        requireBaseActivityFromFragment()
                            .showApiError(error)
                    }
                }
            )
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not kept while the fragment itself may still
        // be alive on the back stack.
        binding = null
        super.onDestroyView()
    }
}
