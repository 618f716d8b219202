/*
 * Shows a full-screen outcome message and decides what the back action does. The view inflates
 * into a progress-footer binding whose loader is hidden. The message comes from the arguments: a
 * title equal to the login-unsuccessful text picks the auth-failure message, and any other title
 * uses MESSAGE_KEY or a default. While resumed, the main activity's header is hidden, and onPause
 * shows it again. handleBackAction reads BACK_BUTTON_ACTION to log out, return to the notification
 * center or pop one screen.
 */
package app.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.beneficiaries.ActionClickListener
import app.beneficiaries.ClickActionListener
import app.common.UiExtensionsKt.popBackStack
import app.common.UiExtensionsKt.popBackStackTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.databinding.ProgressFooterBinding as FragmentRegisterUnableToRegisterBinding
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain
import app.common.FormatUtils
import java.util.concurrent.CopyOnWriteArrayList

open class ActionOutcomes : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime
     * and is only reached through safe calls.
     */
    @JvmField var binding: FragmentRegisterUnableToRegisterBinding? = null

    companion object {
        const val DEFAULT_VALUE = 0

        /** The back actions under the names the two-factor screens use. */
        @JvmField val FORCE_LOGOUT = ActionOutcome.FORCE_LOGOUT
        @JvmField val CLOSE_FRAGMENT = ActionOutcome.CLOSE_FRAGMENT
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned, so onViewCreated finds it already
        // set.
        return FragmentRegisterUnableToRegisterBinding.inflate(inflater).also { binding = it }.root
    }

    /**
     * The header is restored before leaving, because onResume hid it.
     */
    final override fun onPause() {
        (requireBaseActivityFromFragment(this) as? ActivityMain)?.updateHeaderVisibility(true, true)
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        (requireBaseActivityFromFragment(this) as? ActivityMain)?.updateHeaderVisibility(
            false,
            false
        )
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            loadingBar.visibility = View.GONE

            val titleText = arguments?.getString("TITLE_MESSAGE")
            // The auth-failure case is found by comparing the title argument with the
            // login_unsuccessful string text; a missing or different title falls through to the
            // message argument.
            val isAuthFailed = titleText == getString(R.string.login_unsuccessful)

            val message = when {
                isAuthFailed -> {
                    getText(R.string.account_authfailed_login_message)
                }

                else -> {
                    val rawMessage = arguments?.getString("MESSAGE_KEY")
                    // If MESSAGE_KEY is absent, or nullIfBlank returns null for it, the default
                    // unable-to-proceed text is shown.
                    rawMessage?.let { FormatUtils.nullIfBlank(it) } ?: getString(R.string.unable_proceed_default_message)
                }
            }

            labelTwo.text = message

            // The title is shown unless the arguments explicitly hide it
            if (arguments?.getBoolean("TITLE_KEY") ?: true) {
                // This branch is taken when there are no arguments at all or when TITLE_KEY is
                // true; Bundle.getBoolean returns false for a missing key, so arguments without
                // TITLE_KEY hide the title.
                title.visibility = View.VISIBLE

            } else {
                title.visibility = View.GONE
            }

            actionButton.setOnClickListener(
                ActionClickListener(this@ActionOutcomes, 8)
            )

            labelFour.setOnClickListener(
                ClickActionListener(7, this@ActionOutcomes, view)
            )

            val supportEmail = getString(R.string.contact_us_email)
            // The contact email row appears only when the configured email string is non-blank.
            contactUsEmail.visibility =
                if (supportEmail.isNotBlank()) View.VISIBLE else View.GONE

            val contactEmail = getString(R.string.contact_us_email)

            // The "or" separator needs both an email and a phone string, since it sits between the
            // two.
            orText.visibility = if (
                contactEmail.isNotBlank() &&
                getString(R.string.login_problems_phone).isNotBlank()
            ) View.VISIBLE else View.GONE
        }
        CopyOnWriteArrayList<Any>()
    }

    /**
     * FORCE_LOGOUT logs the user out through the base activity, and OPPORTUNITY_FRAGMENT pops back
     * to the notification center. CLOSE_FRAGMENT, a missing action or an unrecognised one pops
     * this screen only. The method is open, so subclasses can replace this routing.
     */
    open fun handleBackAction() {
        when (getBackButtonAction()) {
            ActionOutcome.FORCE_LOGOUT -> {
                requireBaseActivityFromFragment(this).logout()
            }

            ActionOutcome.OPPORTUNITY_FRAGMENT -> {
                popBackStackTo(
                    R.id.notification_center_fragment,
                    this,
                    false
                )
            }

            else -> {
                popBackStack(this)
            }
        }
    }

    final override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding views after they are
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    fun getBackButtonAction(): ActionOutcome? {
        // With no arguments, no key, or a value that is not an ActionOutcome, this returns null,
        // and handleBackAction treats null as a plain pop.
        return arguments?.getSerializable("BACK_BUTTON_ACTION") as? ActionOutcome
    }

    /**
     * CLOSE_FRAGMENT has no branch of its own in handleBackAction and ends in the default pop.
     */
    enum class ActionOutcome {
        FORCE_LOGOUT,
        CLOSE_FRAGMENT,
        OPPORTUNITY_FRAGMENT
    }
}
