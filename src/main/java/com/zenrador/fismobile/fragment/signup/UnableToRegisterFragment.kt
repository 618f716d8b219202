/*
 * Shows a cannot-register screen whose message, title visibility and back behavior come from
 * fragment arguments under the companion keys. The action button reads BACK_BUTTON_ACTION_KEY to
 * either force a logout or pop the back stack. The contact labels appear only when their contact
 * strings are non-blank.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import app.common.popFragmentBackStack
import app.login.ui.title
import app.databinding.ProgressFooterBinding
import app.common.FormatUtils
import java.util.concurrent.CopyOnWriteArrayList

class UnableToRegisterFragment : Fragment() {

    @JvmField var binding: ProgressFooterBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ProgressFooterBinding.inflate(
            inflater
        ).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.run {
            binding?.actionButton?.setOnClickListener({
                // Missing arguments, a missing key and SIGN_UP_FRAGMENT all take the else branch
                // and simply pop.
                when (arguments?.getSerializable(BACK_BUTTON_ACTION_KEY)) {
                    BackButtonAction.FORCE_LOGOUT -> forceLogout()
                    BackButtonAction.CLOSE_FRAGMENT -> popFragmentBackStack()
                    else -> popFragmentBackStack()
                }
            })

            binding?.labelFour?.setOnClickListener { showContactUsDialog(view.context) }
            binding?.apply {
                // With no arguments or no MESSAGE_KEY the label text ends up null.
                labelTwo.text = arguments?.getString(MESSAGE_KEY)?.let { FormatUtils.nullIfBlank(it) }
                // The title stays visible unless the caller passes false explicitly.
                title.isVisible = arguments?.getBoolean(ERROR_TITLE_KEY, true) ?: true
            }
            CopyOnWriteArrayList<CharSequence?>()
            binding?.labelOne?.isVisible = !getString(R.string.contact_us_email).isBlank()
            // This label needs both the email and the phone string, so a blank phone string hides
            // it even when the email is set.
            binding?.labelThree?.isVisible =
                !getString(R.string.contact_us_email).isBlank() &&
                        !getString(R.string.login_problems_phone)
                            .isBlank()

        }
    }

    override fun onDestroyView() {
        // Releases the binding once the view is gone.
        binding = null
        super.onDestroyView()
    }

    internal enum class BackButtonAction {
        FORCE_LOGOUT,
        CLOSE_FRAGMENT,
        SIGN_UP_FRAGMENT,
    }

    companion object {
        /**
         * Argument keys set by callers such as SignUpVerificationFragment, which passes
         * MESSAGE_KEY and BACK_BUTTON_ACTION_KEY.
         */
        internal const val MESSAGE_KEY = "MESSAGE_KEY"
        internal const val ERROR_TITLE_KEY = "ERROR_TITLE_KEY"
        internal const val BACK_BUTTON_ACTION_KEY = "BACK_BUTTON_ACTION"

    }

}
