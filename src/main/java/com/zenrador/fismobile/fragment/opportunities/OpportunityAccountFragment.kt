/*
 * Gates entry to the withdrawal account screen. On creation it checks participant access on the
 * shared ProfileViewModel, then either asks the shared TwoFaViewModel for a 2FA update aimed at
 * that screen or routes to the cannot-proceed screen. Once the view exists, it observes the 2FA
 * action event to route onward, and it maps API errors to logout, lockout or a generic error
 * display.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fbas.fismobile.R
import app.login.ui.ActionOutcomes.ActionOutcome
import com.zenrador.fismobile.api.model.isAccountLocked as isAccountLockedOut
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.popBackStack
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.WithdrawalAccountBinding
import androidx.core.os.bundleOf
import app.profile.ProfileViewModel
import profile.TwoFaViewModel
import com.zenrador.fismobile.repository.model.user.TwoFaAction

class OpportunityAccountFragment : Fragment() {
    /**
     * Resolved on first use in onCreate, after the fragment is attached, so the activity cast in
     * the store provider succeeds.
     */
    private val accountViewModel: ProfileViewModel by lazy(AccountViewModelProvider(this, ActivityViewModelStoreProvider(this)))
    /**
     * Holds the activity-scoped TwoFaViewModel; its actionEvent answers the request made in
     * onCreate.
     */
    private val navController: TwoFaViewModel by lazy(NavigationViewModelProvider(this, ActivityViewModelStoreProvider2(this)))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(accountViewModel.hasParticipantAccess()){
            // The result is handled by the actionEvent observer set up in onViewCreated.
            navController.request2faUpdate(R.id.opportunity_withdrawal_account_fragment)
        }else{
            // Without participant access, no 2FA request is made; the user sees the MFA error with
            // a title and a back action to the opportunity screen.
            navigateTo(
                this,
                R.id.cannot_proceed_action,
                bundleOf(
                    "MESSAGE_KEY" to getString(R.string.mfa_error_for_edit_your_reimbursement_method),
                    "TITLE_KEY" to true,
                    "BACK_BUTTON_ACTION" to ActionOutcome.OPPORTUNITY_FRAGMENT
                )
            )
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = WithdrawalAccountBinding.inflate(inflater, container)
        // Binds the same shared profile instance that onCreate checked, so layout expressions read
        // its data.
        binding.viewModel = accountViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handlers: 2FA action result, show spinner, hide spinner, API error
        navController.actionEvent.observe(viewLifecycleOwner,
            {
                // BLOCK leaves this fragment on the back stack and shows the locked-out message,
                // whose back action forces a logout.
                if (it == TwoFaAction.BLOCK){
                    navigateTo(
                        this,
                        R.id.cannot_proceed_action,
                        bundleOf(
                            "MESSAGE_KEY" to getString(
                                R.string.user_account_is_locked_out
                            ),
                            "BACK_BUTTON_ACTION" to ActionOutcome.FORCE_LOGOUT
                        )
                    )
                }else {
                    // Removing this screen first lets the next destination take its place, so
                    // going back skips this routing fragment.
                    popBackStack(this)
                    when (it) {
                        // NONE leads straight to the withdrawal account screen, the id passed to
                        // request2faUpdate; any other non-BLOCK value goes to choosing a code
                        // delivery method.
                        TwoFaAction.NONE ->
                            navigateTo(
                                this,
                                R.id.opportunity_withdrawal_account_fragment
                            )
                        else ->
                            navigateTo(
                                this,
                                R.id.opportunity_2fa_select_code_delivery_fragment,
                                bundleOf(
                                    "BACK_BUTTON_ACTION" to ActionOutcome.OPPORTUNITY_FRAGMENT
                                )
                            )
                    }
                }
            },
            ShowSpinnerAction(requireBaseActivityFromFragment()),
            HideSpinnerAction(requireBaseActivityFromFragment()),
            { apiException ->
                if(apiException?.errorResponse?.code == 401){
                    // A 401 response forces logout without a message; it is tested first, so it
                    // wins over a lockout check.
                    navigateTo(this,
                        R.id.cannot_proceed_action,
                        bundleOf(
                            "BACK_BUTTON_ACTION" to ActionOutcome.FORCE_LOGOUT
                        )
                    )
                }else if(apiException?.isAccountLockedOut() == true){
                    navigateTo(
                        this,
                        R.id.cannot_proceed_action,
                        bundleOf(
                            "MESSAGE_KEY" to getString(
                                R.string.user_account_is_locked_out
                            ),
                            "BACK_BUTTON_ACTION" to ActionOutcome.FORCE_LOGOUT
                        )
                    )
                }
                else {
                    // Also reached when apiException is null, since both comparisons above are
                    // false for null.
                    requireBaseActivityFromFragment().showApiError(apiException, null)
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
