/*
 * Lets the user request their username by email. The action button is enabled only while the field
 * holds a well-formed email address. A tap on the button passes the field's text to
 * LoginViewModel.resetUsername. resetEvents delivers the outcome: success shows a dialog with a
 * back action, and failure writes an error description into titleText and logs the error. The
 * binding exists from onCreateView to onDestroyView.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import com.fbas.fismobile.R
import app.common.requireBaseActivityFromFragment as requireBaseActivity
import app.common.UiExtensionsKt.requireLoginActivity
import app.common.requireLoginActivity
import app.databinding.InputFieldBinding2
import app.dialogs.showDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.login.ForgotUsernameClickListener
import app.login.ForgotUsernameEditorActionListener
import app.login3.LoginViewModel

class ForgotUsernameFragment : Fragment() {
    val viewModel: LoginViewModel by lazy { getViewModel(LoginViewModel::class, null, null) }

    private var binding: InputFieldBinding2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return InputFieldBinding2.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside this block it is the binding, so the listeners below capture it directly.
        binding?.also {
            val email = getString(R.string.forgot_username_email_hint)

            it.inputField.apply {
                hint = email
                setHintTextColor(ContextCompat.getColor(requireLoginActivity(), R.color.disabled_gray))
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                        p0 ?: SpannableStringBuilder()
                        // Validation reads the field itself rather than the passed editable
                        val emailValue = it.inputField.text
                        val isValidEmail = emailValue.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailValue)
                            .matches()
                        it.actionButton.isEnabled = isValidEmail
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }
                })
                // Shows a Done key on the keyboard, and ForgotUsernameEditorActionListener, which
                // is given the binding, handles that action.
                imeOptions = EditorInfo.IME_ACTION_DONE
                setOnEditorActionListener(ForgotUsernameEditorActionListener(it))
            }

            // The clicked view is named _ so that it still refers to the binding.
            it.actionButton.setOnClickListener { _ -> viewModel.resetUsername(it.inputField.text.toString()) }

            it.inputFieldView.apply {
                titleText.setOnClickListener(ForgotUsernameClickListener(this@ForgotUsernameFragment, 0))
                // Inside these lambdas it would be the clicked view, so the field is reached
                // through binding. Tapping the value or label text only focuses the field.
                valueText.setOnClickListener { binding?.inputField?.requestFocus() }
                labelText.setOnClickListener { binding?.inputField?.requestFocus() }
                hintText.setOnClickListener(
                    ForgotUsernameClickListener(this@ForgotUsernameFragment, 1)
                )
            }
        }

        viewModel.resetEvents.observe(
            viewLifecycleOwner,
            {
                showDialog(
                    R.string.forgot_username_check_email, R.string.forgot_username_message_sent,
                    ForgotUsernameBackAction(this@ForgotUsernameFragment)
                )
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                // If the error, its errorResponse or its description is null, the title shows a
                // fallback message formatted with the client phone string.
                binding?.apply {
                    titleText.text = it
                        ?.errorResponse
                        ?.description
                        ?: getString(R.string.forgot_username_email_error_desc, getString(R.string.forgot_username_client_phone))
                }
                logError("Error during requesting username: $it")
            }
        )
    }

    override fun onDestroyView() {
        // Later observer callbacks then find a null binding and skip the title update.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
