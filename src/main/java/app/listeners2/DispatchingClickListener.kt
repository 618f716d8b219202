/*
 * Serves as a single View.OnClickListener for many screens and views: each instance fixes an
 * integer kind and a target object when it is built, and onClick branches on kind and casts target
 * to the type that branch expects. Most branches take one of a few forms: navigating with
 * navigateTo or navigateWithOptions and an argument bundle, opening a dialog whose result LiveData
 * is observed on the fragment's view lifecycle, starting work in a view model's viewModelScope, or
 * changing view state directly. The listener keeps no state of its own between clicks; anything
 * that must persist, such as the expanded flag of ExpenseSectionState, lives on the target. Any
 * kind outside 0 to 24 falls through to the QuanoTixInsurancesView branch.
 */
package app.listeners2

import app.common.launch
import app.provider.search.launch
import android.view.View
import app.login.ui.ActionOutcomes.ActionOutcome
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import app.base.BaseBindingActivity
import app.base.ObserverCallback
import app.camera.FragmentUpdateObserver
import app.challenge.ChallengeFragment
import app.common.UiExtensionsKt.navigateTo
import app.common.UiExtensionsKt.navigateWithOptions
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireOnboardingActivity
import androidx.core.os.bundleOf
import app.mfa.NavBuilderCodeDeliveryAlt
import app.mfa.NavBuilderCodeDeliveryBack
import app.mfa.TwoFaConfirmationFragment
import app.mfa.TwoFactorVerificationFragment
import app.parallel.FeatureFlag
import app.profile.UpdateReimbursementMethodAction
import app.provider.search.ProviderListItem
import app.settings.DeleteAccountAction
import com.fbas.fismobile.R
import com.zenrador.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment
import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment
import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment
import com.zenrador.fismobile.fragment.prescription.PrescriptionSavingsFragment
import com.zenrador.fismobile.fragment.profile.EditDependentFragment
import com.zenrador.fismobile.fragment.profile.EditProfileFragment
import com.zenrador.fismobile.fragment.profile.ReimbursementMethodFragment
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment
import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment
import com.zenrador.fismobile.fragment.signup.SignUpCredentialsFragment
import com.zenrador.fismobile.fragment.signup.SignUpFragment
import com.zenrador.fismobile.fragment.signup.SignUpQuestionsFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.view.GridSelectableView
import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView
import app.dialog.DialogHelper
import filterdialog.FilterGroupAdapter
import receipt.capture.ExpenseSectionState
import androidx.lifecycle.viewModelScope
import signup.viewmodel.DeliveryMethod2
import signup.viewmodel.SendVerificationCodeContinuation
import signup.viewmodel.SubmitCredentialsContinuation
import signup.viewmodel.ValidateVerificationCodeContinuation
import calendar.WizardHeaderView
import calendar.WizardNextButton
import calendar.WizardPrevButton

/**
 * kind and target must match. Each branch casts target to one fixed type, so a mismatched pair is
 * built without complaint and fails with ClassCastException only on the first click.
 */
class DispatchingClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    // kind picks the click action; target is the screen or view that action belongs to.
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as ConfirmInsuranceProviderFragment
                fragment.onboardingViewModel.jumpToNext(requireOnboardingActivity(fragment))
            }
            // Kinds 1, 2, 16 and 17 all open the same unable-to-proceed destination. They differ
            // only in the back-button outcome placed in the bundle and in the navigation-options
            // builder passed last.
            1 -> {
                val fragment = target as OpportunityEnterCodeFragment
                navigateWithOptions(fragment, R.id.two_factor_unable_proceed_action, bundleOf(Pair("BACK_BUTTON_ACTION", ActionOutcome.OPPORTUNITY_FRAGMENT)), PopToSelectCodeDeliveryLambda.INSTANCE)
            }
            2 -> {
                val fragment = target as OpportunitySelectCodeDeliveryFragment
                navigateWithOptions(fragment, R.id.two_factor_unable_proceed_action, bundleOf(Pair("BACK_BUTTON_ACTION", ActionOutcome.OPPORTUNITY_FRAGMENT)), PopToSelectCodeDeliveryOptionsLambda.INSTANCE)
            }
            3 -> {
                val fragment = target as PharmacySearchFragment
                // The dialog offers the entries of the distance_list string array, in the order
                // they appear there.
                val stringArray = fragment.resources.getStringArray(R.array.distance_list)
                val distances = stringArray.asList()
                // When the view model holds no distance, "10" is preselected. The user's choice
                // comes back through the dialog's result LiveData, which is observed on the view
                // lifecycle, so the observer is removed when the fragment's view is destroyed.
                DialogHelper.showDistanceDialog(fragment, R.string.find_care_search_distance, R.string.distance_template, distances, fragment.pharmacyViewModel.distance.get() ?: "10")
                    .result()
                    .observe(fragment.viewLifecycleOwner, FragmentUpdateObserver(7, fragment))
            }
            4 -> {
                val fragment = target as PrescriptionSavingsFragment
                // This is null when no savings model is loaded or the model has no current
                // pharmacy, and that null is still passed on to dialPharmacy.
                val pharmacy = fragment.prescriptionViewModel.savingsModel.value?.currentPharmacy
                PrescriptionSavingsFragment.dialPharmacy(fragment, pharmacy)
            }
            5 -> {
                val fragment = target as EditDependentFragment
                val stringArray = fragment.resources.getStringArray(R.array.states)
                // Each entry is "code|name".
                val states = stringArray.map {
                    // For "CA|California" this yields Pair("CA", "California"); any pieces after
                    // the second are ignored.
                    val parts = it.split("|")
                    Pair(parts[0], parts[1])
                }
                // Drops every entry whose code part is empty, such as a line that starts with "|".
                val namedStates = states.filter { it.first.length > 0 }
                // The selected entry is the one whose code equals the edited state. It is null
                // when the state is unset or matches no code.
                val selectedState = namedStates.firstOrNull { it.first == fragment.detailsViewModel.editState.state }
                DialogHelper.showStateDialog(fragment, R.string.profile_state, namedStates, selectedState)
                    .result()
                    .observe(fragment.viewLifecycleOwner, ObserverCallback(4, fragment))
            }
            6 -> {
                val fragment = target as EditProfileFragment
                // If the reimbursement method is editable, a 2FA update aimed at the reimbursement
                // graph is requested. Otherwise the cannot-proceed screen opens with the
                // reimbursement MFA error message and a close-fragment back action.
                if (fragment.profileViewModel.isReimbursementEditable()) {
                    fragment.twoFaViewModel.request2faUpdate(R.id.edit_profile_reimbursement_graph)
                } else {
                    navigateTo(
                        fragment,
                        R.id.cannot_proceed_action,
                        bundleOf(
                            Pair("MESSAGE_KEY", fragment.getString(R.string.mfa_error_for_edit_your_reimbursement_method)),
                            Pair("TITLE_KEY", true),
                            Pair("BACK_BUTTON_ACTION", ActionOutcome.CLOSE_FRAGMENT)
                        ),
                        4
                    )
                }
            }
            7 -> {
                val fragment = target as ReimbursementMethodFragment
                val method = fragment.getViewModel().form.reimbursementMethod
                // A null method ignores the click. Direct deposit needs both the update and the
                // view feature flags enabled, otherwise an error message is shown. Any other
                // method goes straight to UpdateReimbursementMethodAction.
                if (method != null) {
                    if (method == ReimbursementMethod.DIRECT_DEPOSIT) {
                        if (fragment.getFlagProvider().isEnabled(FeatureFlag.UpdateDirectDepositInfo) && fragment.getFlagProvider().isEnabled(FeatureFlag.ViewDirectDepositInfo)) {
                            requireBaseActivityFromFragment(fragment).navigateIfNotCurrent(R.id.edit_withdrawal_account_action)
                        } else {
                            requireBaseActivityFromFragment(fragment).showErrorRes(R.string.edit_profile_reimb_method_direct_deposit_error)
                        }
                    } else {
                        val viewModel = fragment.getViewModel()
                        val scope = viewModel.viewModelScope
                        // The action runs in viewModelScope, so it is cancelled when the view
                        // model is cleared rather than when the fragment's view goes away. It
                        // receives the value that loadInScopeWithUser hands to the lambda.
                        viewModel.profileState.loadInScopeWithUser(scope) { UpdateReimbursementMethodAction(viewModel)(it) }
                    }
                }
            }
            8 -> {
                val fragment = target as ProviderSearchResultsFragment
                // The clicked row must carry its ProviderListItem as its view tag. The item is
                // stored as the selected item before navigating, so it is already set when the
                // details destination opens.
                val providerListItem = view.tag as ProviderListItem
                fragment.getViewModel().selectedItem.set(providerListItem)
                navigateTo(fragment, R.id.provider_details_fragment, null, 6)
            }
            9 -> {
                val fragment = target as DeleteAccountFragment
                // The initiation event is reported on every tap, before the confirmation and
                // whether or not the user goes on to confirm.
                EventReporter.trackDefaultParameters(requireBaseActivityFromFragment(fragment).settingsViewModel, AnalyticsEvents.DELETE_ACCOUNT_INITIATED)
                // The button labels are taken from the int array in No, Yes order.
                // DeleteAccountAction is handed to the dialog as its callback rather than run
                // here.
                DialogHelper.showConfirmation(fragment, R.string.delete_account_credentials_hint_desc, R.string.delete_account_credentials, intArrayOf(R.string.no, R.string.yes), false, DeleteAccountAction(fragment)::invoke, 24)
            }
            10 -> {
                val fragment = target as SignUpCredentialsFragment
                // The keyboard is hidden before the submission is launched.
                requireBaseActivityFromFragment(fragment).hideKeyboardForFocus()
                val viewModel = fragment.viewModel
                val scope = viewModel.viewModelScope
                viewModel.emailError.launch(scope, SubmitCredentialsContinuation(viewModel))
            }
            11 -> {
                val fragment = target as SignUpFragment
                // With no binding the tap does nothing; otherwise the terms checkbox flips as if
                // it had been tapped itself.
                fragment.binding?.termsCheckBox?.toggle()
            }
            12 -> {
                val fragment = target as SignUpQuestionsFragment
                navigateTo(fragment, R.id.sign_up_confirmation_fragment, null, 6)
            }
            13 -> {
                val fragment = target as SignUpVerificationConfirmationFragment
                val viewModel = fragment.viewModel
                val scope = viewModel.viewModelScope
                viewModel.validationResponse.launch(scope, ValidateVerificationCodeContinuation(viewModel))
            }
            14 -> {
                val fragment = target as SignUpVerificationFragment
                val deliveryOptions = fragment.viewModel.credentialsForm.validationState
                // Email when no code trigger is set and an address exists, SMS when one is set and a phone number exists.
                val deliveryMethod: DeliveryMethod2
                // For example, codeTrigger 0 with an email set picks EMAIL, and codeTrigger 2 with
                // phone numbers ["", "x"] picks SMS. codeTrigger 0 with a blank email, or a
                // positive codeTrigger with a null or all-blank phone list, returns without
                // sending anything.
                if (deliveryOptions.codeTrigger.get() == 0 && !deliveryOptions.emailAddress.get().isNullOrBlank()) {
                    deliveryMethod = DeliveryMethod2.EMAIL
                } else if (deliveryOptions.codeTrigger.get() > 0 && deliveryOptions.phoneNumbers.get()?.any { !it.isBlank() } == true) {
                    deliveryMethod = DeliveryMethod2.SMS
                } else {
                    return
                }
                // The chosen method is stored on the validation state before the send is launched,
                // so it is already in place when the request starts.
                fragment.viewModel.credentialsForm.validationState.deliveryOption = deliveryMethod
                val viewModel = fragment.viewModel
                val scope = viewModel.viewModelScope
                viewModel.sendCodeResponse.launch(scope, SendVerificationCodeContinuation(viewModel))
            }
            15 -> {
                val fragment = target as TransactionsFragment
                // Nothing happens while filterDialog is null; otherwise the dialog is shown on the
                // parent fragment manager.
                fragment.filterDialog?.show(fragment.parentFragmentManager)
            }
            16 -> {
                val fragment = target as TwoFaConfirmationFragment
                navigateWithOptions(fragment, R.id.two_factor_unable_proceed_action, bundleOf(Pair("BACK_BUTTON_ACTION", ActionOutcome.CLOSE_FRAGMENT)), NavBuilderCodeDeliveryAlt.INSTANCE::invoke)
            }
            17 -> {
                val fragment = target as TwoFactorVerificationFragment
                navigateWithOptions(fragment, R.id.two_factor_unable_proceed_action, bundleOf(Pair("BACK_BUTTON_ACTION", ActionOutcome.CLOSE_FRAGMENT)), NavBuilderCodeDeliveryBack.INSTANCE::invoke)
            }
            18 -> {
                val fragment = target as ChallengeFragment
                navigateTo(fragment, R.id.login_problems_fragment, null, 6)
            }
            19 -> {
                val gridAdapter = target as GridSelectableView.GridAdapter
                // Passes the same clicked view on to the adapter's own listener, if one is set.
                gridAdapter.clickListener?.onClick(view)
            }
            20 -> {
                val expenseSectionState = target as ExpenseSectionState
                val expanded = expenseSectionState.expanded
                val binding = expenseSectionState.binding
                // Shows or hides the summary details and flips the flag for the next click.
                var nextExpanded = false
                // Worked example: with expanded false, a click hides the details, points the arrow
                // down and stores true. The next click then shows the details, points the arrow up
                // and stores false.
                if (expanded) {
                    binding.summarySectionDetails.visibility = View.VISIBLE
                    binding.iconView.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    binding.summarySectionDetails.visibility = View.GONE
                    binding.iconView.setImageResource(R.drawable.ic_arrow_down)
                    nextExpanded = true
                }
                expenseSectionState.expanded = nextExpanded
            }
            21 -> {
                (target as WizardNextButton).onPrevClick.invoke()
            }
            22 -> {
                (target as WizardPrevButton).onHeaderClick.invoke()
            }
            23 -> {
                (target as WizardHeaderView).onNextClick.invoke()
            }
            24 -> {
                val filterGroupAdapter = target as FilterGroupAdapter
                // Every group is collapsed and every child's value is set to null, so all filters
                // are cleared in one tap.
                for (group in filterGroupAdapter.items) {
                    group.collapsed = true
                    for (child in group.children) {
                        child.value = null
                    }
                }
                // The whole list is refreshed because any row may have changed.
                filterGroupAdapter.notifyDataSetChanged()
            }
            else -> {
                (target as QuanoTixInsurancesView).onAddInsuranceClicked?.invoke()
            }
        }
    }
}
