/*
 * Runs the reimbursement step of onboarding. It inflates a data-bound layout backed by an
 * onboarding view model, sends the next and skip buttons to the summary screen, and routes the
 * user by the two-factor action that a TwoFaViewModel emits. Both view models are taken from the
 * host activity, so other screens of the same activity share their state. When a result carries
 * restartMfaFlow set to true, a new 2FA update request is made once the fragment is resumed.
 * Errors from the observed action lead to a forced-logout screen, a locked-account screen, or the
 * activity's general API error display.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.OnboardingBinding
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import onboarding.OnboardingViewModel
import app.login.ui.ActionOutcomes.ActionOutcome
import profile.TwoFaViewModel
import androidx.lifecycle.lifecycleScope
import app.common.setResultListener
import app.logging.logError
import com.zenrador.fismobile.api.model.isAccountLocked

class OnboardingReimbursementFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is gone. Every use goes through ?., so a late call finds null and does nothing.
     */
    private var binding: OnboardingBinding? = null

    // View models shared with the host activity
    private val profileViewModel: OnboardingViewModel by lazy {
        // Built lazily on first access. The owner lambda casts activity, so that first access has
        // to happen while the fragment is attached.
        getSharedViewModel(OnboardingViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    /** The shared onboarding view model, for the click dispatcher. */
    val onboardingViewModel: OnboardingViewModel get() = profileViewModel
    private val authViewModel: TwoFaViewModel by lazy {
        getSharedViewModel(TwoFaViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    /** The shared two-factor view model, for the click dispatcher (its session's user and the 2FA check). */
    val viewModel: TwoFaViewModel get() = authViewModel
    /**
     * This getter and viewModel return the same instance as authViewModel.
     */
    val twoFaViewModel: TwoFaViewModel get() = authViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return OnboardingBinding.inflate(inflater, container, false).apply {
            binding = this
            // The view model is set before executePendingBindings, so the first layout already
            // shows bound data.
            setViewModel(onboardingViewModel)
            executePendingBindings()
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.nextButton?.setOnClickListener {
            navigateTo(this, R.id.action_onboarding_reimbursement_selector_to_onboarding_summary)
        }
        // The skip button is shown here and leads to the same summary destination as the next
        // button.
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener {
                navigateTo(this@OnboardingReimbursementFragment, R.id.action_onboarding_reimbursement_selector_to_onboarding_summary)
            }
        }

        // Observation is tied to viewLifecycleOwner, so it stops in onDestroyView. The two
        // callbacks after the action handler show and hide the activity spinner, and the last one
        // handles errors.
        authViewModel.actionEvent.observe(
            viewLifecycleOwner,
            {
                // Route according to the two-factor action required for the user
                when (it) {
                    // NONE goes on to the method selector. RESTRICT closes on back. BLOCK shows
                    // the locked message and forces logout on back. Any other action opens the
                    // two-factor graph.
                    TwoFaAction.NONE -> navigateTo(this, R.id.select_reimb_method)
                    TwoFaAction.RESTRICT -> {
                        navigateTo(
                            this, R.id.cannot_proceed_action, bundleOf(
                                "BACK_BUTTON_ACTION" to ActionOutcome.CLOSE_FRAGMENT
                            )
                        )
                    }
                    TwoFaAction.BLOCK -> {
                        navigateTo(
                            this, R.id.cannot_proceed_action,
                            bundleOf(
                                "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                                "BACK_BUTTON_ACTION" to ActionOutcome.FORCE_LOGOUT
                            )
                        )
                    }
                    else -> navigateTo(this, R.id.two_fa_graph_action)
                }
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            {
                logError("Error while updating user profile: $it")
                // The 401 check comes first. A 401 error whose body also marks the account locked
                // therefore goes to the logout screen without the locked message.
                if (it?.errorResponse?.code == 401) {
                    navigateTo(
                        this,
                        R.id.cannot_proceed_action,
                        bundleOf("BACK_BUTTON_ACTION" to ActionOutcome.FORCE_LOGOUT)
                    )
                } else if (it != null && it.isAccountLocked()) {
                    navigateTo(
                        this, R.id.cannot_proceed_action,
                        bundleOf(
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                            "BACK_BUTTON_ACTION" to ActionOutcome.FORCE_LOGOUT
                        )
                    )
                } else requireBaseActivityFromFragment().showApiError(it)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setResultListener(this) { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            // The request waits until the fragment is resumed, so any navigation it causes happens
            // on a resumed fragment.
            lifecycleScope.launchWhenResumed {
                if (restartMfaFlow) {
                    authViewModel.request2faUpdate(R.id.edit_profile_reimbursement_graph)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The binding is dropped before super so no view references outlive the view.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
