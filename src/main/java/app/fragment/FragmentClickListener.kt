/*
 * Routes click handling for many unrelated screens through one View.OnClickListener type. Each
 * instance pairs a Fragment with an integer action. onClick casts the fragment to the concrete
 * screen type tied to that action, then navigates, calls a view-model method or changes views on
 * it. The action and the fragment type must be chosen together at construction, because a mismatch
 * only fails, with ClassCastException, when the click happens. Any action other than 0 to 28 falls
 * to the last branch, which treats the fragment as PrescriptionSavingsFragment. Several branches
 * report an analytics event before acting.
 */
package app.fragment

import app.common.launch
import app.provider.search.launch
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import app.beneficiaries.AccountContributionsFragment
import app.beneficiaries.BaseFragment as AccountPreferencesChildFragment
import app.beneficiaries.AccountPreferencesFragment
import app.beneficiaries.AutoReimbursementFragment
import app.beneficiaries.UpdateAutoReimbursement
import app.calendar.CalendarDate
import app.calendar.CalendarUnit
import app.callbacks.SendEmailCoroutine
import app.callbacks.SendPhoneCoroutine
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireMainActivityFromFragment
import app.common.requireMainActivityFromFragment
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.common.requireOnboardingActivity
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import org.threeten.bp.format.DateTimeFormatter
import viewmodel.insurance.confirmCarrier
import app.click.HsaContributionsAccountFormFragmentArgs
import app.norvelio.coroutines.RepaymentViewModel
import app.parallel.DateUtils
import com.fbas.fismobile.R
import com.zenrador.fismobile.fragment.FindLocationFragment
import com.zenrador.fismobile.fragment.account.AccountDetailsMenuFragment
import com.zenrador.fismobile.fragment.account.AccountMenuFragment
import com.zenrador.fismobile.fragment.account.AccountsFragment
import com.zenrador.fismobile.fragment.account.TransferInvestmentFragment
import com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment
import com.zenrador.fismobile.fragment.cards.RequestCardConfirmFragment
import com.zenrador.fismobile.fragment.care.QuanoTixFragment
import com.zenrador.fismobile.fragment.care.SearchFormFragment
import com.zenrador.fismobile.fragment.conditions.ChronicConditionsSelectorFragment
import com.zenrador.fismobile.fragment.contribution.ContributionPreviewFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchFragment
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorEditConditionFragment
import com.zenrador.fismobile.fragment.information.FeedbackFragment
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment
import com.zenrador.fismobile.fragment.login.LandingFragment
import com.zenrador.fismobile.fragment.login.SignInUsersFragment
import com.zenrador.fismobile.fragment.zenvilio.PrescriptionDetailsFragment
import com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import com.zenrador.fismobile.fragment.onboarding.OnboardingZenviLioPrompt
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneFragment
import com.zenrador.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment
import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment
import com.zenrador.fismobile.fragment.prescription.PrescriptionSavingsFragment
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.view.GridSelectableView
import java.io.Serializable
import java.util.Locale

// Shared click listener; "action" selects which fragment's handler runs.
class FragmentClickListener(val fragment: Fragment, val action: Int) : View.OnClickListener {

    /**
     * Only action 8 reads the clicked view, through its tag. The other branches act on the stored
     * fragment alone, so one listener instance can be attached to several views.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val findLocationFragment = fragment as FindLocationFragment
                // The onboarding activity is passed in so the view model can move the flow forward
                // from this screen.
                findLocationFragment.getViewModel().goToNextStep(findLocationFragment.requireOnboardingActivity())
            }
            1 -> {
                val accountPreferencesChildFragment =
                    fragment as AccountPreferencesChildFragment
                // The child fragment asks its parent AccountPreferencesFragment to display it. A
                // detached child with no parent throws NullPointerException, and a parent of any
                // other type throws ClassCastException.
                val parentFragment = accountPreferencesChildFragment.parentFragment
                if (parentFragment != null) {
                    (parentFragment as AccountPreferencesFragment).showChildFragment(
                        accountPreferencesChildFragment
                    )
                } else {
                    throw NullPointerException("null cannot be cast to non-null type com.zenrador.fismobile.fragment.account.AccountPreferencesFragment")
                }
            }
            2 -> {
                val autoReimbursementFragment =
                    fragment as AutoReimbursementFragment
                val account = autoReimbursementFragment.viewModel.account
                val viewModel = autoReimbursementFragment.viewModel
                // The first radio button decides the type: if it is checked the type is MYSELF. If
                // it is unchecked, or the binding or radio is null (for example after
                // onDestroyView), the type is PROVIDER.
                val type =
                    if (autoReimbursementFragment.binding?.firstRadio?.isChecked == true) AutoReimbursementType.MYSELF else AutoReimbursementType.PROVIDER
                // The update runs as a coroutine in the view model's scope, so it is not cancelled
                // when the fragment's view goes away. Its outcome is delivered through
                // refreshEvent.
                viewModel.refreshEvent.launch(
                    viewModel.viewModelScope,
                    UpdateAutoReimbursement(viewModel, account, type, null)
                )
            }
            3 -> {
                val accountContributionsFragment = fragment as AccountContributionsFragment
                // The form destination receives the fragment's account through generated
                // navigation args, with the first argument left null.
                accountContributionsFragment.navigateTo(
                    R.id.hsa_contributions_account_form_fragment,
                    HsaContributionsAccountFormFragmentArgs(null, accountContributionsFragment.account).toBundle()
                )
            }
            4 -> {
                val accountDetailsMenuFragment =
                    fragment as AccountDetailsMenuFragment
                val parentFragment2 = accountDetailsMenuFragment.parentFragment
                // Uses the same parent lookup as action 1, here to collapse the parent's expanded
                // menu. The failure cases on a null or wrongly typed parent are the same as there.
                if (parentFragment2 != null) {
                    (parentFragment2 as AccountMenuFragment).setExpandedMenuVisible(false)
                } else {
                    throw NullPointerException("null cannot be cast to non-null type com.zenrador.fismobile.fragment.account.AccountMenuFragment")
                }
            }
            5 -> {
                val accountsFragment = fragment as AccountsFragment
                // The pager icons are swapped before the store opens, so they already show the new
                // images when the user comes back. Null binding parts are skipped silently.
                accountsFragment.binding?.pagerController?.leftIcon?.setImageResource(R.drawable.ic_fsa_store_white)
                accountsFragment.binding?.pagerController?.rightIcon?.setImageResource(R.drawable.ic_hsa_trans_white_circle)
                accountsFragment.requireMainActivityFromFragment()
                    .openFsaStore(accountsFragment.getString(R.string.utm_accounts))
            }
            6 -> {
                val transferInvestmentFragment =
                    fragment as TransferInvestmentFragment
                // Pops this screen by navigating up in its NavController.
                transferInvestmentFragment.findNavController().navigateUp()
            }
            7 -> {
                val withdrawalAccountFragment =
                    fragment as WithdrawalAccountFragment
                withdrawalAccountFragment.openWithdrawalAccountEdit()
            }
            8 -> {
                val requestCardConfirmFragment =
                    fragment as RequestCardConfirmFragment
                val any = view.tag
                val lazy = requestCardConfirmFragment.viewModelLazy
                val selectedAccount = lazy.value.account
                // Tracked before any check, so the event is reported on every click, even when the
                // tag or account checks below stop further work.
                EventReporter.trackDefaultParameters(
                    requestCardConfirmFragment.requireBaseActivityFromFragment().settingsViewModel,
                    AnalyticsEvents.CARD_REQUEST_SUBMITTED
                )
                // Nothing more happens unless the clicked view's tag is a SelectableItem and the
                // view model holds an account.
                if (any is GridSelectableView.SelectableItem && selectedAccount != null) {
                    val obj = any.additionalInfo
                    if (obj != null) {
                        // additionalInfo must be a Boolean. True goes on to the cards screen, and
                        // false acts as a back press.
                        if (obj as Boolean) {
                            println("Creating card for:" + selectedAccount.flexKey)
                            requestCardConfirmFragment.navigateTo(R.id.cards_fragment)
                        } else {
                            requestCardConfirmFragment.requireBaseActivityFromFragment().onBackPressed()
                        }
                        // The selection is cleared on both outcomes, so a return to this screen
                        // starts with no account selected.
                        lazy.value.selectedAccount.value = null
                    } else {
                        // Reached when the item carries no additionalInfo. A non-Boolean value
                        // instead fails the cast above with ClassCastException.
                        throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
                    }
                }
            }
            9 -> {
                val quanoTixFragment = fragment as QuanoTixFragment
                // The carrier graph receives a button label resource id and a destination id, so
                // it can title its button and route back into the find-care graph.
                quanoTixFragment.navigateTo(
                    R.id.insurance_carrier_graph, bundleOf(
                        Pair(
                            "buttonTitle",
                            R.string.find_care_back_to_find_care
                        ),
                        Pair(
                            "returnDirection",
                            R.id.find_care_graph
                        )
                    )
                )
            }
            10 -> {
                val searchFormFragment = fragment as SearchFormFragment
                // Only SPECIALIST and PROCEDURE categories open the type search. Any other
                // category, or a null category, makes the click do nothing.
                if (listOf(
                        QuanoTixFragment.CareCategory.SPECIALIST,
                        QuanoTixFragment.CareCategory.PROCEDURE
                    ).contains(
                        searchFormFragment.careViewModel.category.get()
                    )
                ) {
                    searchFormFragment.navigateTo(R.id.care_type_search_fragment)
                }
            }
            11 -> {
                val chronicConditionsSelectorFragment =
                    fragment as ChronicConditionsSelectorFragment
                chronicConditionsSelectorFragment.onboardingViewModel
                    .goToNextStep(chronicConditionsSelectorFragment.requireOnboardingActivity())
            }
            12 -> {
                val contributionPreviewFragment = fragment as ContributionPreviewFragment
                val contributionViewModel = contributionPreviewFragment.viewModel
                // Submission is left entirely to the view model. Its outcome is not observed here.
                contributionViewModel.submitContribution()
            }
            13 -> {
                val makeContributionFragment = fragment as MakeContributionFragment
                // Starts as valid, so a missing contribution date skips every check and goes
                // straight to the preview.
                var isValid = true
                val localDate =
                    makeContributionFragment.viewModel.makeContribution.contributionDate.get()
                if (localDate != null) {
                    if (makeContributionFragment.viewModel.makeContribution.contributionYear == PendingContributionYearEnumeration.CURRENT_YEAR) {
                        val dateBounds =
                            makeContributionFragment.viewModel.dateBounds
                        val currentYearRange = dateBounds?.currentYearRange
                        val earliestContributionDate =
                            makeContributionFragment.viewModel.dateBounds?.earliestContributionDate
                        // For current-year contributions, validation runs only when an earliest
                        // contribution date exists and converts to a LocalDate. If either is
                        // missing, the click proceeds as valid.
                        if (earliestContributionDate != null) {
                            val date = earliestContributionDate.toLocalDate()
                            if (date != null) {
                                // A null or empty current-year range is always an error, whatever
                                // date was entered.
                                if (currentYearRange == null || currentYearRange.isEmpty()) {
                                    makeContributionFragment.requireBaseActivityFromFragment()
                                        .showErrorText(makeContributionFragment.getString(R.string.contribution_make_contribution_dates_range_is_empty))
                                    isValid = false
                                } else if (!currentYearRange.contains(localDate)) {
                                    val requireBaseActivityFromFragment =
                                        makeContributionFragment.requireBaseActivityFromFragment()
                                    val formatter = DateUtils.longDateParser
                                    val a10 = formatter.format(date) ?: ""
                                    val end = currentYearRange.endInclusive
                                    requireBaseActivityFromFragment.showErrorText(
                                        makeContributionFragment.getString(
                                            R.string.contribution_make_contribution_current_year_err,
                                            a10,
                                            end?.let { formatter.format(it) }
                                                ?: ""))
                                    isValid = false
                                }
                            }
                        }
                    } else {
                        // Other contribution years are checked by the view model against the date
                        // shifted by CalendarDate.shift in days. A false result blocks navigation.
                        isValid = makeContributionFragment.viewModel.validateDate(
                            CalendarDate.shift(
                                localDate,
                                CalendarUnit.DAYS
                            )
                        )
                        if (!isValid) {
                            val requireBaseActivityFromFragment2 =
                                makeContributionFragment.requireBaseActivityFromFragment()
                            // The rejected date is shown as two-digit month, two-digit day and
                            // four-digit year joined by slashes, using the US locale whatever the
                            // device locale is.
                            val string = makeContributionFragment.getString(
                                R.string.contribution_make_contribution_prior_date_err,
                                DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US).format(localDate)
                            )
                            requireBaseActivityFromFragment2.showErrorText(string)
                        }
                    }
                }
                // The preview opens and its event is tracked only after every check above has
                // passed.
                if (isValid) {
                    EventReporter.trackDefaultParameters(
                        makeContributionFragment.requireBaseActivityFromFragment()
                            .settingsViewModel,
                        AnalyticsEvents.HSA_CONTRIBUTION_PREVIEW_OPENED
                    )
                    makeContributionFragment.navigateTo(R.id.contribution_preview_fragment)
                }
            }
            14 -> {
                val drugSearchFragment = fragment as DrugSearchFragment
                drugSearchFragment.navigateTo(R.id.drug_type_search_fragment)
            }
            15 -> {
                val checkEligibilityFragment = fragment as CheckEligibilityFragment
                // The camera starts first. The form content and confirm button are then hidden so
                // the title sits above the camera view.
                checkEligibilityFragment.startCamera()
                checkEligibilityFragment.binding?.contentLayout?.setGone()
                checkEligibilityFragment.binding?.confirmButton?.setGone()
                checkEligibilityFragment.binding?.titleText?.let {
                    val layoutParams = it.layoutParams
                    // The title's layout params must be LinearLayout.LayoutParams. Null params
                    // throw NullPointerException and any other type throws ClassCastException.
                    // Assigning the params back makes the view lay out again with the quad_margin
                    // top margin.
                    if (layoutParams != null) {
                        val layoutParams2 = layoutParams as LinearLayout.LayoutParams
                        layoutParams2.topMargin =
                            checkEligibilityFragment.resources.getDimensionPixelSize(R.dimen.quad_margin)
                        it.layoutParams = layoutParams2
                    } else {
                        throw NullPointerException("null cannot be cast to non-null type android.widget.LinearLayout.LayoutParams")
                    }
                }
            }
            16 -> {
                val fundingCalculatorEditConditionFragment =
                    fragment as FundingCalculatorEditConditionFragment
                // This screen advances onboarding through advance, whereas the other onboarding
                // branches call goToNextStep.
                fundingCalculatorEditConditionFragment.onboardingViewModel
                    .advance(fundingCalculatorEditConditionFragment.requireOnboardingActivity())
            }
            17 -> {
                val feedbackFragment = fragment as FeedbackFragment
                val value = feedbackFragment.viewModel
                // A null binding, field or text sends an empty string, so sendFeedback is always
                // called.
                val obj2 = feedbackFragment.binding?.inputField?.text?.toString() ?: ""
                value.sendFeedback(obj2)
            }
            18 -> {
                val forgotUsernameFragment = fragment as ForgotUsernameFragment
                forgotUsernameFragment.navigateTo(R.id.privacy_and_security_fragment)
            }
            19 -> {
                val landingFragment = fragment as LandingFragment
                // The stored login mode is cleared before entering sign-up, so the sign-up graph
                // starts without a previous mode. An empty bundle is passed as its arguments.
                landingFragment.viewModel.loginMode = null
                landingFragment.navigateTo(R.id.sign_up_graph, Bundle(0))
            }
            20 -> {
                val signInUsersFragment = fragment as SignInUsersFragment
                signInUsersFragment.navigateTo(R.id.login_problems_fragment)
            }
            21 -> {
                val prescriptionDetailsFragment =
                    fragment as PrescriptionDetailsFragment
                EventReporter.trackDefaultParameters(
                    prescriptionDetailsFragment.requireBaseActivityFromFragment()
                        .settingsViewModel, AnalyticsEvents.CHECK_PRESCRIPTION_SAVINGS_OPENED
                )
                val prescription1 = prescriptionDetailsFragment.viewModel.prescription
                Bundle().apply {
                    // The prescription is stored under "selectedPrescription" as Parcelable or
                    // Serializable, depending on which of them the Prescription class implements.
                    // If it implements neither, the bundle goes without it.
                    if (Parcelable::class.java.isAssignableFrom(Prescription::class.java)) {
                        putParcelable("selectedPrescription", prescription1)
                    } else if (Serializable::class.java.isAssignableFrom(Prescription::class.java)) {
                        putSerializable("selectedPrescription", prescription1 as Serializable?)
                    }
                    // Navigation happens inside apply, with this as the filled bundle.
                    prescriptionDetailsFragment.navigateTo(
                        R.id.drug_search_graph,
                        this
                    )
                }
            }
            22 -> {
                val almostDoneDialogFragment = fragment as AlmostDoneDialogFragment
                // The onboarding step advances before the dialog is dismissed, while the fragment
                // can still reach its activity.
                almostDoneDialogFragment.viewModel.goToNextStep(
                    almostDoneDialogFragment.requireOnboardingActivity()
                )
                almostDoneDialogFragment.dismiss()
            }
            23 -> {
                val onboardingZenviLioPrompt =
                    fragment as OnboardingZenviLioPrompt
                onboardingZenviLioPrompt.onboardingViewModel.goToNextStep(
                    onboardingZenviLioPrompt.requireOnboardingActivity()
                )
            }
            24 -> {
                val onlinePayFragment = fragment as NorveLioPayFragment
                // The mode is set to TRANSACTION first, so the mode passed to submitPayment is
                // always TRANSACTION. The amount is read after the mode change.
                onlinePayFragment.viewModel.amountState.paymentMode =
                    RepaymentViewModel.PayAmountMode.TRANSACTION
                onlinePayFragment.submitPayment(
                    onlinePayFragment.viewModel.amountState.paymentMode, onlinePayFragment.viewModel.amountState.getPaymentAmount()
                ) {
                    // The lambda hands back the current amount state when submitPayment calls it.
                    onlinePayFragment.viewModel.amountState
                }
            }
            25 -> {
                val addEmailAddressFragment = fragment as AddEmailAddressFragment
                val emailValidationViewModel =
                    addEmailAddressFragment.emailViewModel
                // The email send runs as a coroutine in the view model's scope. Its result is
                // posted through emailValidationViewModel.result.
                emailValidationViewModel.result.launch(
                    emailValidationViewModel.viewModelScope,
                    SendEmailCoroutine(emailValidationViewModel, null)
                )
            }
            26 -> {
                val addMobilePhoneFragment = fragment as AddMobilePhoneFragment
                val phoneViewModel = addMobilePhoneFragment.phoneViewModel
                // This mirrors the email branch for phone numbers, with the outcome arriving
                // through phoneViewModel.result.
                phoneViewModel.result.launch(
                    phoneViewModel.viewModelScope,
                    SendPhoneCoroutine(phoneViewModel, null)
                )
            }
            27 -> {
                val confirmInsuranceProviderFragment =
                    fragment as ConfirmInsuranceProviderFragment
                val viewModel = confirmInsuranceProviderFragment.viewModel
                // confirmCarrier is an extension function imported from the insurance view-model
                // package.
                viewModel.confirmCarrier()
            }
            28 -> {
                val opportunityEnterCodeFragment =
                    fragment as OpportunityEnterCodeFragment
                // The entered code is cleared before resending, so a stale code cannot be
                // submitted against the new request.
                opportunityEnterCodeFragment.viewModel.viewState.otpCode.set("")
                opportunityEnterCodeFragment.viewModel.resendLastRequest()
            }
            else -> {
                // Any unmatched action lands here. The pharmacy passed to dialPharmacy is null
                // when no savings data has been posted, and that null is passed along unchanged.
                val prescriptionSavingsFragment = fragment as PrescriptionSavingsFragment
                PrescriptionSavingsFragment.dialPharmacy(
                    prescriptionSavingsFragment,
                    prescriptionSavingsFragment.prescriptionViewModel.savingsLiveData.value?.newPharmacy
                )
            }
        }
    }

}
