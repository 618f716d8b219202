/*
 * Sends clicks from many screens through one View.OnClickListener: the constructor's caseIndex
 * picks a branch, and that branch casts target to the activity, fragment or dialog type it expects
 * before acting on it. Most branches navigate, dismiss a dialog, show a choice dialog or log an
 * analytics event, then hand work to the target's view model. Branches that start asynchronous
 * work pass a continuation object to observeInContext on the view model's viewModelScope, which
 * ties that work to the view model's lifetime. Two branches request runtime permissions under
 * their own request codes. Each index must be paired with the type its branch casts to.
 */
package app.base

import app.provider.search.observeInContext
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.activity.ActivityWebView
import com.zenrador.fismobile.fragment.FindLocationFragment
import com.zenrador.fismobile.fragment.account.AccountsFragment
import com.zenrador.fismobile.fragment.cards.ReportLostStolenCardFragment
import com.zenrador.fismobile.fragment.care.SearchFormFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment
import com.zenrador.fismobile.fragment.home.HomeFragment
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment
import com.zenrador.fismobile.fragment.login.LandingFragment
import com.zenrador.fismobile.fragment.zenvilio.AddPrescriptionFragment
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment
import com.zenrador.fismobile.fragment.zenvilio.PrescriptionDetailsFragment
import com.zenrador.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPaySuccessFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneFragment
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.view.GridSelectableView
import app.beneficiaries.AccountContributionsFragment
import app.beneficiaries.AccountDetailsFragment
import app.beneficiaries.AccountInvestmentsFragment
import app.beneficiaries.AutoReimbursementFragment
import app.beneficiaries.ViewBeneficiariesFragment
import app.beneficiaries.DeferredRefreshLambda
import app.beneficiaries.ValidationRefreshLambda
import app.beneficiaries.ConfirmLambda
import app.beneficiaries.DialogResultLambda
import app.beneficiaries.SsoLaunchLambda
import app.beneficiaries.AccountPreferencesFragment
import app.dependent.DependentAccountsFragment
import app.dialog.AlertDialogFragment
import app.dialog.FilterItemsDialog
import app.dialogs.OnboardingGreetingFragment
import app.biometrics.BiometricsConfirmationFragment
import app.listeners.MakeContributionFragmentArgs
import app.accountactivity2.ShowInvalidAmountAction2
import app.profile.AddDependentSubmitCoroutine
import app.provider.search.LocationTrackingUpdateCoroutine
import app.camera.ResetSwipeRunnable
import app.camera.FragmentUpdateObserver
import app.zenvilio.AddPrescriptionContinuation
import app.zenvilio.EditMode
import app.zenvilio.ModifyPrescriptionContinuation
import app.analytics.EventReporter
import app.analytics.AnalyticsEvents
import app.common.CredentialStore
import app.common.TextUtils2
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.common.requireOnboardingActivity
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.mainHandler
import app.norvelio.coroutines.RepaymentViewModel
import ui.accountactivity.LiveDataObserver
import app.dialog.DialogHelper
import androidx.lifecycle.viewModelScope
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.io.Serializable

// Click listener shared by several screens; caseIndex selects the action performed on target
class ClickHandler(val caseIndex: Int, val target: Any) : View.OnClickListener {
    /**
     * Every branch begins with an unchecked cast of target, so a wrong caseIndex and target
     * pairing only shows up at click time as a ClassCastException. No branch reads the clicked
     * view.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            // Indexes 0 and 1 do the same thing for two activity types: they hand the click to the
            // activity's own back handling.
            0 -> {
                val instance = target as ActivityLogin
                instance.onBackPressed()
            }
            1 -> {
                val instance = target as ActivityOnboarding
                instance.onBackPressed()
            }
            2 -> {
                val instance = target as ActivityWebView
                // The static helper on ActivityWebView receives the activity instance and decides
                // what the navigation click does.
                ActivityWebView.onNavigationClick(instance)
            }
            3 -> {
                val instance = target as FindLocationFragment
                val optionSelected = instance.isLocationOptionSelected()
                val settings = instance.settings
                // Permission is requested only when the location option is off or the permission
                // is missing, and also checkboxTwo is unchecked. Example: option on and permission
                // granted skips the request. Option off but checkboxTwo checked also skips it and
                // continues to location updates.
                if (!optionSelected || !settings.value.hasLocationPermission()) {
                    val autoEnabled = instance.binding?.checkboxTwo?.isChecked == true
                    if (!autoEnabled) {
                        // The activity gets the user's answer under request code 802. This click
                        // returns without starting updates, so they begin only on a later click.
                        ActivityCompat.requestPermissions(instance.requireBaseActivityFromFragment(), arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"), 802)
                        return
                    }
                }
                // Updates start before the view model reads the participants, so tracking is
                // already running when the coroutine below begins.
                settings.value.startLocationUpdates()
                val viewModel = instance.participantViewModelLazy.value
                // True when checkboxTwo is unchecked or the location option is selected. Example:
                // checkbox unchecked gives true. Checkbox checked with the option selected gives
                // true. Checkbox checked with the option off gives false.
                val useDeviceLocation = instance.binding?.checkboxTwo?.isChecked != true || instance.isLocationOptionSelected()
                // The coroutine runs in the view model's scope, so it can outlive the fragment's
                // view but not the view model.
                viewModel.participants.observeInContext(viewModel.viewModelScope, LocationTrackingUpdateCoroutine(useDeviceLocation, viewModel, null))
            }
            4 -> {
                // The cast assumes this fragment is hosted inside AccountPreferencesFragment. The
                // parent is asked to show this fragment as its child.
                val instance = target as AutoReimbursementFragment
                (instance.parentFragment as AccountPreferencesFragment).showChildFragment(instance)
            }
            5 -> {
                val instance = target as AccountContributionsFragment
                // The analytics event is logged before navigation, using the settings view model
                // of the hosting base activity.
                EventReporter.trackDefaultParameters(instance.requireBaseActivityFromFragment().settingsViewModel, AnalyticsEvents.HSA_CONTRIBUTION_INITIATED)
                val accountValue = instance.account
                // The account is packed through the generated arguments class, so the contribution
                // graph reads it back under the key that class defines.
                val bundle = MakeContributionFragmentArgs(accountValue).toBundle()
                instance.navigateTo(R.id.make_contribution_graph, bundle)
            }
            6 -> {
                val instance = target as AccountDetailsFragment
                if (instance.activity != null) {
                    val baseActivity = instance.requireBaseActivityFromFragment()
                    val options: Array<String> = arrayOf(instance.getString(R.string.no), instance.getString(R.string.yes))
                    val dialog = AlertDialogFragment.create(instance.getString(R.string.connected_cash_rewards_dialog_text), null, options, onActionClicked = SsoLaunchLambda(instance)::invoke)
                    baseActivity.showDialogFragment(dialog, true)
                }
            }
            7 -> {
                val instance = target as AccountInvestmentsFragment
                val accountValue = instance.accountLazy.value
                val totalDeposits = instance.totalDeposits.toString()
                val bundle = Bundle().apply {
                    // The reflection check picks the Bundle method by the type of Account. If
                    // Account is neither Parcelable nor Serializable, no "accounts" entry is
                    // written and only "pendingtrans" is sent.
                    if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                        putParcelable("accounts", accountValue as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                        putSerializable("accounts", accountValue as Serializable?)
                    }
                    // The deposits total is sent as its toString() text, not as a number, so the
                    // receiving screen must parse it.
                    putString("pendingtrans", totalDeposits)
                }
                instance.navigateTo(R.id.transfer_to_investment_fragment, bundle)
            }
            8 -> {
                val instance = target as AccountsFragment
                // When the left container is hidden, the
                // expanded flag is cleared before toggling so the menu opens from a collapsed
                // state.
                val leftContainerHidden: Boolean = instance.binding?.pagerController?.leftContainer?.visibility == View.INVISIBLE
                if (leftContainerHidden) {
                    HomeFragment.fabExpanded = false
                }
                // Both static flags on HomeFragment are set before toggleFabMenu runs, so that
                // call already sees them.
                HomeFragment.fabVisibilityToggled = true
                instance.toggleFabMenu()
            }
            9 -> {
                val instance = target as ViewBeneficiariesFragment
                val dialog: AlertDialogFragment
                // There are four outcomes, depending on whether any beneficiaries exist and on the
                // two counts. The dialog chosen decides which listener handles the user's pick.
                if (instance.hasPrimaryBeneficiaries || instance.hasContingentBeneficiaries) {
                    val primaryCount = instance.primaryCount
                    val contingentCount = instance.contingentCount
                    // Example: primary 3 and contingent 1 offer only secondary and cancel. The
                    // listener used is ValidationRefreshLambda.
                    if (primaryCount != null && primaryCount >= 3 && contingentCount != null && contingentCount <= 2) {
                        val options: Array<String> = arrayOf(instance.getString(R.string.secondary), instance.getString(R.string.cancel))
                        val listener = ValidationRefreshLambda(instance)
                        dialog = AlertDialogFragment.createSimple(options, AlertDialogFragment.Orientation.VERTICAL, listener::invoke)
                    } else {
                        val primaryCount = instance.primaryCount
                        val contingentCount = instance.contingentCount
                        // Example: primary 1 and contingent 4 offer only primary and cancel. The
                        // listener used is ConfirmLambda.
                        if (primaryCount != null && primaryCount <= 2 && contingentCount != null && contingentCount >= 3) {
                            val options: Array<String> = arrayOf(instance.getString(R.string.primary), instance.getString(R.string.cancel))
                            val listener = ConfirmLambda(instance)
                            dialog = AlertDialogFragment.createSimple(options, AlertDialogFragment.Orientation.VERTICAL, listener::invoke)
                        } else {
                            // This branch is reached when both counts are below the limits above,
                            // or when either count is null. It offers all three choices.
                            val options: Array<String> = arrayOf(instance.getString(R.string.primary), instance.getString(R.string.secondary), instance.getString(R.string.cancel))
                            val listener = DialogResultLambda(instance)
                            dialog = AlertDialogFragment.createSimple(options, AlertDialogFragment.Orientation.VERTICAL, listener::invoke)
                        }
                    }
                } else {
                    // With no primary or contingent beneficiaries, only primary and cancel are
                    // offered, and the listener used is DeferredRefreshLambda.
                    val options: Array<String> = arrayOf(instance.getString(R.string.primary), instance.getString(R.string.cancel))
                    val listener = DeferredRefreshLambda(instance)
                    dialog = AlertDialogFragment.createSimple(options, AlertDialogFragment.Orientation.VERTICAL, listener::invoke)
                }
                instance.requireBaseActivityFromFragment().showDialogFragment(dialog, true)
            }
            10 -> {
                val instance = target as BiometricsConfirmationFragment
                val viewModel = instance.viewModel
                // A null password becomes an empty string, so InternalCredentials always gets a
                // non-null value.
                val password = viewModel.passwordInput.get().let { if (it == null) "" else it }
                val credentials = InternalCredentials(password)
                // Credentials are stored before the permission outcome is known, so they stay
                // saved even if the user later denies biometrics.
                CredentialStore.saveCredentials(instance.requireContext(), TextUtils2.trimmedText(viewModel.userNameInput), credentials, true)
                val activity = instance.requireBaseActivityFromFragment()
                // SDK 28 and above uses USE_BIOMETRIC, and SDK 23 to 27 uses USE_FINGERPRINT. The
                // request below repeats the same choice by SDK level.
                val permission = if (android.os.Build.VERSION.SDK_INT >= 28) {
                    "android.permission.USE_BIOMETRIC"
                } else if (android.os.Build.VERSION.SDK_INT >= 23) {
                    "android.permission.USE_FINGERPRINT"
                } else {
                    ""
                }
                // Ask for the biometric permission unless it is already granted
                val granted = ContextCompat.checkSelfPermission(activity, permission) == 0
                if (granted) {
                    // When the permission is already granted, the fragment's callback runs right
                    // away. A null callback is skipped.
                    val actionDone = instance.callback
                    actionDone?.invoke()
                } else {
                    val baseActivity = instance.requireBaseActivityFromFragment()
                    val permissions: Array<String>
                    if (android.os.Build.VERSION.SDK_INT >= 28) {
                        permissions = arrayOf("android.permission.USE_BIOMETRIC")
                    } else if (android.os.Build.VERSION.SDK_INT >= 23) {
                        permissions = arrayOf("android.permission.USE_FINGERPRINT")
                    } else {
                        permissions = arrayOf("")
                    }
                    // The activity gets the answer under request code 801. The callback is not
                    // invoked here.
                    ActivityCompat.requestPermissions(baseActivity, permissions, 801)
                }
                // The dialog is dismissed on both paths, right after the callback runs or the
                // request is sent.
                instance.dismiss()
            }
            11 -> {
                val instance = target as ReportLostStolenCardFragment
                // The reissue event is logged before the report is sent to the cards view model.
                EventReporter.trackDefaultParameters(instance.requireBaseActivityFromFragment().settingsViewModel, AnalyticsEvents.CARD_LOST_OR_STOLEN_REISSUE_REQUESTED)
                val viewModel = instance.cardsViewModel.value
                val cardItemViewModel = instance.cardItem.value
                // At least one item must be selected, because first() throws on an empty list.
                // Only the first selection is used.
                val selected = instance.selectedItems.value.first()
                // The second argument is true only when the selected item's additionalInfo equals
                // 1.
                viewModel.reportLostStolenCard(cardItemViewModel, selected.additionalInfo == 1)
            }
            12 -> {
                val instance = target as SearchFormFragment
                val distanceOptions = instance.resources.getStringArray(R.array.care_distance_list).asList()
                val selected = instance.careViewModel.selectedDistance.get()
                // The current distance is passed along with the option list. The builder returns
                // something that can be observed for the user's choice.
                val dialogHelper = DialogHelper.showListDialog(instance, R.string.find_care_search_distance, R.string.distance_template, distanceOptions, selected).build()
                // The observer is bound to the fragment's view lifecycle, so delivery stops once
                // that view is destroyed.
                dialogHelper.observe(instance.viewLifecycleOwner, LiveDataObserver(2, instance))
            }
            13 -> {
                val instance = target as MakeContributionFragment
                EventReporter.trackDefaultParameters(instance.requireBaseActivityFromFragment().settingsViewModel, AnalyticsEvents.DATE_SELECTOR_OPENED)
                instance.navigateTo(R.id.contribution_date_fragment)
            }
            14 -> {
                val instance = target as DependentAccountsFragment
                val adultDependentSelected: Boolean
                // The second radio only counts while its
                // container is shown, so a hidden container always submits false.
                val optionsContainerVisible: Boolean = instance.binding?.optionsContainer?.visibility == View.VISIBLE
                if (optionsContainerVisible) {
                    val option2Checked: Boolean = instance.binding?.option2Radio?.isChecked == true
                    adultDependentSelected = option2Checked
                } else {
                    adultDependentSelected = false
                }
                val viewModel = instance.getDependentViewModel()
                val dependentAccountsAdapter = instance.getAccountsAdapter()
                // A null adapter submits an empty account list instead of skipping the request.
                val selectedAccounts = dependentAccountsAdapter?.getSelectedAccounts() ?: emptyList()
                val coroutine = AddDependentSubmitCoroutine(viewModel, selectedAccounts, adultDependentSelected, null)
                // The submit coroutine gets the adult-dependent flag worked out above and runs in
                // the view model's scope.
                viewModel.submitRequest.observeInContext(viewModel.viewModelScope, coroutine)
            }
            15 -> {
                val instance = target as FilterItemsDialog
                // Closes the filter dialog without applying anything in this branch.
                instance.dismiss()
            }
            16 -> {
                val instance = target as EligibleExpensesFragment
                // Posting to the main handler delays the reset until the current click dispatch
                // has finished.
                mainHandler.post(ResetSwipeRunnable(11, instance))
            }
            17 -> {
                val instance = target as ForgotUsernameFragment
                instance.navigateTo(R.id.login_problems_fragment)
            }
            18 -> {
                val instance = target as LandingFragment
                instance.navigateTo(R.id.sign_in_fragment)
            }
            19 -> {
                val instance = target as AddPrescriptionFragment
                // Only MODIFY and ADD act. Any other mode ignores the click.
                when (instance.viewModel.summary.actionMode) {
                    EditMode.MODIFY -> {
                        val viewModel = instance.viewModel
                        val prescription = viewModel.summary.toPrescription()
                        // If the summary cannot produce a prescription, nothing is submitted and
                        // the screen stays as it is.
                        if (prescription != null) {
                            viewModel.removedParticipants.observeInContext(viewModel.viewModelScope, ModifyPrescriptionContinuation(viewModel, prescription, null))
                        }
                    }
                    EditMode.ADD -> {
                        val viewModel = instance.viewModel
                        val prescription = viewModel.summary.toPrescription()
                        if (prescription != null) {
                            // The add continuation is wrapped in a lambda, while the modify path
                            // passes its continuation object directly.
                            viewModel.removedParticipants.observeInContext(viewModel.viewModelScope, { AddPrescriptionContinuation(viewModel, prescription).invoke() })
                        }
                    }
                    else -> Unit
                }
            }
            20 -> {
                val instance = target as PharmacyNameSearchFragment
                val distanceOptions = instance.resources.getStringArray(R.array.distance_list).asList()
                val selected = instance.getViewModel().selectedRadius.get()
                val dialogHelper = DialogHelper.showListDialog(instance, R.string.medicine_cabinet_radius, R.string.medicine_cabinet_radius_template, distanceOptions, selected).build()
                dialogHelper.observe(instance.viewLifecycleOwner, FragmentUpdateObserver(6, instance))
            }
            21 -> {
                val instance = target as PrescriptionDetailsFragment
                // When prescription details exist, they are copied into the shared summary before
                // navigation, so the add screen opens prefilled.
                val prescriptionDetails = instance.getViewModel3().prescription
                if (prescriptionDetails != null) {
                    val modifyMode = EditMode.MODIFY
                    val modifySummary = instance.getViewModel3().summary
                    // The mode is set to MODIFY so that the add screen's click takes the modify
                    // branch of index 19.
                    modifySummary.actionMode = modifyMode
                    modifySummary.prescriptionDrug.set(prescriptionDetails.drug)
                    modifySummary.prescriptionDays.set(prescriptionDetails.days.toString())
                    // A missing price is stored as 0.0.
                    modifySummary.prescriptionPrice.set(prescriptionDetails.price?.toDouble() ?: 0.0)
                    val drugName = prescriptionDetails.drug?.type ?: ""
                    // The drug counts as generic only when its type equals "Generic", ignoring
                    // case. A missing type counts as not generic.
                    modifySummary.isGenericDrug.set(drugName.equals("Generic", ignoreCase = true))
                    modifySummary.prescriptionId = prescriptionDetails.id
                }
                // The analytics event and navigation happen even when no prescription details
                // exist, so the add screen then shows whatever the summary already held.
                EventReporter.trackDefaultParameters(instance.requireBaseActivityFromFragment().settingsViewModel, AnalyticsEvents.EDIT_PRESCRIPTION_OPENED)
                instance.navigateTo(R.id.add_prescription_fragment)
            }
            22 -> {
                val instance = target as AlmostDoneDialogFragment
                val activity = instance.requireOnboardingActivity()
                // The onboarding activity starts the onboarding flow itself. This dialog is not
                // dismissed here.
                activity.launchOnboardingFlow()
            }
            23 -> {
                val instance = target as OnboardingGreetingFragment
                // The step is completed before the dialog is dismissed, so the onboarding activity
                // already holds the finished step.
                instance.onboardingViewModel.completeStep(instance.requireOnboardingActivity())
                instance.dismiss()
            }
            24 -> {
                val instance = target as OnboardingReimbursementFragment
                // This completes the step through the shared onboarding view model without
                // dismissing anything.
                instance.onboardingViewModel.completeStep(instance.requireOnboardingActivity())
            }
            25 -> {
                val instance = target as NorveLioFragment
                instance.navigateTo(R.id.profile_graph)
            }
            26 -> {
                val instance = target as NorveLioPayFragment
                // FULL is set first, so the mode and amount read below come from the state that
                // was just changed.
                instance.viewModel.amountState.paymentMode = RepaymentViewModel.PayAmountMode.FULL
                val source = instance.viewModel
                // If the amount is invalid, the payment call uses ShowInvalidAmountAction2 to
                // report it on this fragment.
                instance.submitPayment(source.amountState.paymentMode, source.amountState.getPaymentAmount(), ShowInvalidAmountAction2(instance)::invoke)
            }
            27 -> {
                val instance = target as NorveLioPaySuccessFragment
                // Leaves the payment success screen by going to the home destination.
                instance.navigateTo(R.id.home_fragment)
            }
            28 -> {
                val instance = target as AddEmailAddressFragment
                val activity = instance.requireOnboardingActivity()
                val source = instance.onboardingViewModel
                // Index 28 completes the current onboarding step for the email screen.
                source.completeStep(activity)
            }
            else -> {
                // Any index not listed above, including negative values or values above 28,
                // reaches this branch. Such a click then needs target to be an
                // AddMobilePhoneFragment.
                val instance = target as AddMobilePhoneFragment
                val activity = instance.requireOnboardingActivity()
                val source = instance.onboardingViewModel
                source.completeStep(activity)
            }
        }
    }
}
