/*
 * Shows an account form for entering direct deposit account details, backed by the profile view
 * model shared with other fragments. onCreateView inflates the binding and attaches the view
 * model. onViewCreated then sets up the titles, the account-type choice and the masked number
 * fields. It also starts two observers. The profile state fills the form, and the profile flow
 * decides whether to open a validation dialog or return to the home screen. The nullable binding
 * is shared by all callbacks and is cleared in onDestroyView.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import app.dialog.DirectDepositDialogs
import com.zenrador.fismobile.fragment.opportunities.OpportunityWithdrawalNavLambda as DirectDepositDialogListener
import androidx.fragment.app.Fragment
import app.accountactivity.ProfileMapper.getAccountTypeLabel
import app.accountactivity.ProfileMapper.isDirectDepositValidationRequired
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.profile.AccountType
import app.common.MaskedAccountNumberTransformation
import common.fillInput
import app.common.UiExtensionsKt.popBackStackTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.show
import app.common.show
import app.databinding.WithdrawalAccountBinding
import errors.generateFormMessage
import app.parallel.FeatureFlag
import app.listeners2.PasswordVisibilityListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.ProfileViewModel
import app.withdrawal.WithdrawalForm

class OpportunityWithdrawalAccountFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * see the same profile data.
     */
    private val profileViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Set only between onCreateView and onDestroyView, which is why every later access uses a safe
     * call.
     */
    private var binding: WithdrawalAccountBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val withdrawalAccountView = WithdrawalAccountBinding.inflate(inflater, container)
        binding = withdrawalAccountView
        // Attached before the root is returned, so layout expressions can bind to the profile view
        // model as soon as the view exists.
        withdrawalAccountView.viewModel = this.profileViewModel
        return withdrawalAccountView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // apply runs on a nullable receiver here, so each member inside needs this?.
        binding?.titledLayout.apply {
            this?.title = getString(R.string.direct_deposit_title)
            this?.setSubtitle(getString(R.string.direct_deposit_subtitle))
        }

        binding?.titleText?.show()
        // Keys are the localized labels and values the enum constants; mapOf keeps insertion
        // order, so the CHECKING entry comes before SAVINGS.
        binding?.contentBinding?.radioButton?.setValue(mapOf(
            getString(getAccountTypeLabel(AccountType.CHECKING)) to AccountType.CHECKING,
            getString(getAccountTypeLabel(AccountType.SAVINGS)) to AccountType.SAVINGS,
        ))
        // The first field only loses its hint; unlike the four fields below, it gets no masking or
        // focus listener.
        binding?.footerBinding?.firstField?.hint = null
        // listOfNotNull drops any field the binding does not provide, so the loop touches only
        // fields that exist.
        listOfNotNull(
            binding?.footerBinding?.secondField,
            binding?.footerBinding?.thirdField,
            binding?.footerBinding?.fourthField,
            binding?.footerBinding?.fifthField
        ).forEach { inputField ->
            inputField.apply {
                hint = null
                transformationMethod = MaskedAccountNumberTransformation.INSTANCE
                onFocusChangeListener = PasswordVisibilityListener(inputField, 0)
            }
        }
        // Each non-null user rebuilds the form and refills all five fields; a null user leaves the
        // form unchanged.
        profileViewModel.profileState.observe(
            viewLifecycleOwner,
            onData = { user ->
                user?.let {
                    val form = WithdrawalForm.from(user)
                    binding?.account = form
                    // Flushes the new account binding immediately, so the bound layout is up to
                    // date before fillInput writes the field values.
                    binding?.executePendingBindings()
                    fillInput(form.firstFieldValue, binding?.footerBinding?.firstField)
                    fillInput(form.secondFieldValue, binding?.footerBinding?.secondField)
                    fillInput(form.thirdFieldValue, binding?.footerBinding?.thirdField)
                    fillInput(form.fourthFieldValue, binding?.footerBinding?.fourthField)
                    fillInput(form.fifthFieldValue, binding?.footerBinding?.fifthField)
                }
            },
            onInProgress = requireBaseActivityFromFragment()::showSpinner,
            onNotInProgress = requireBaseActivityFromFragment()::hideSpinner,
            onError = { error ->
                logError(generateFormMessage(
                        requireBaseActivityFromFragment(),
                        error,
                        null,
                        "Error loading user: ",
                        error
                    )
                )
            }
        )

        // Reacts to the result of a profile update; a null user causes no navigation.
        profileViewModel.profileFlow.observe(
            viewLifecycleOwner,
            onData = { user ->
                user?.let {
                    // The dialog opens only when the feature flag is on and the user still needs
                    // validation; in every other case the screen pops back to home.
                    if (profileViewModel.participant.isFeatureFlagEnabled(FeatureFlag.UpdateDirectDepositInfo) &&
                        user.isDirectDepositValidationRequired
                    ) {
                        requireBaseActivityFromFragment().showDialogFragment(
                            DirectDepositDialogs.validationRequired(requireContext(), DirectDepositDialogListener(this)),
                            true
                        )
                    } else {
                        popBackStackTo(R.id.home_fragment, this, false)
                    }
                }
            },
            onInProgress = requireBaseActivityFromFragment()::showSpinner,
            onNotInProgress = requireBaseActivityFromFragment()::hideSpinner,
            onError = { error ->
                logError(generateFormMessage(
                        requireBaseActivityFromFragment(),
                        error,
                        null,
                        "Error during updating an employee profile: ",
                        error
                    )
                )
            }
        )
    }

    override fun onDestroyView() {
        // Cleared before super so no view references outlive the view; later callbacks then do
        // nothing through the safe calls.
        binding = null
        super.onDestroyView()
    }

}
