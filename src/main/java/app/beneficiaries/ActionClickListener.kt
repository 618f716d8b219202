/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the action index
 * given at construction selects a branch in onClick, and that branch casts the held fragment to
 * the one type it expects. Each branch then reads that fragment's view models, bindings or the
 * clicked view's tag, and ends in one or more of: launching a coroutine action on a view-model
 * launcher, navigating, recording an analytics event, or changing view state. The listener keeps
 * no state beyond the fragment and the index, so a listener built with an index that does not
 * match its fragment's type fails with ClassCastException on the first click. The last two
 * branches validate a dependent form and a profile form into ordered error lists, then either
 * start the update or publish the errors.
 */
package app.beneficiaries

import android.os.Build
import app.common.launch
import app.provider.search.launch
import android.view.View
import androidx.fragment.app.Fragment
import app.account.AccountRequestAction
import app.beneficiaries.UpdateAutoPaymentSuspendFunction as UpdateAutoPaymentAction
import app.accountactivity2.ShowInvalidAmountAction
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import app.analytics.PharmacySavingsParams
import app.analytics.ReceiptParams as PrescriptionParams
import app.analytics.AnalyticsEventParams as ScreenParams
import app.analytics.AnalyticsScreen
import app.login.ui.ActionOutcomes as CannotProceedFragment
import app.common.TextUtils2.trimmedText as credentialsKey
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireMainActivityFromFragment
import app.common.requireMainActivityFromFragment
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.common.requireOnboardingActivity
import app.common.CredentialStore.saveCredentials as saveInternalCredentials
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.setVisibleOrGone
import androidx.lifecycle.viewModelScope
import app.biometrics.BiometricsConfirmationFragment as InternalCredentialsDialog
import app.dialog.FilterItemsDialog
import app.dialog.AlertDialogFragment as OptionsDialog
import androidx.core.os.bundleOf
import expense.ExpenseSpinnerAdapter
import app.login.LanguageSwitchAction
import app.login3.LoginViewModel
import app.zenvilio.DeletePrescriptionContinuation
import app.dialogs.OnboardingGreetingFragment
import app.norvelio.coroutines.RepaymentViewModel
import app.norvelio.coroutines.submitByAmount
import app.norvelio.coroutines.SubmitByTransactionsCoroutine as SubmitByTransactionContinuation
import app.profile.DependentValidationError
import app.profile.EditDependentUpdateAction
import app.profile.ProfileFieldError
import app.profile.SendCodeAction
import app.profile.UpdateProfileAction
import app.provider.search.ProviderListItem
import androidx.core.view.WindowCompat
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.account.AccountsFragment
import com.zenrador.fismobile.fragment.cards.ReportLostStolenCardFragment
import com.zenrador.fismobile.fragment.cards.RequestCardFragment
import com.zenrador.fismobile.fragment.care.SearchFormFragment
import com.zenrador.fismobile.fragment.drugs.DrugSearchResultsFragment
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment
import com.zenrador.fismobile.fragment.faq.FaqFragment
import com.zenrador.fismobile.fragment.renvavik.RenvaVikSavingCardFragment
import com.zenrador.fismobile.fragment.login.LandingFragment
import com.zenrador.fismobile.fragment.zenvilio.AddPrescriptionFragment
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment
import com.zenrador.fismobile.fragment.zenvilio.PrescriptionDetailsFragment
import com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayPreviewFragment
import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressSuccessFragment
import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneSuccessFragment
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderFragment
import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment
import com.zenrador.fismobile.fragment.prescription.PrescriptionSavingsFragment
import com.zenrador.fismobile.fragment.profile.EditDependentFragment
import com.zenrador.fismobile.fragment.profile.EditProfileFragment
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.signup.TpaOptionExt
import com.zenrador.fismobile.view.GridSelectableView

// Shared click listener; the action index selects which screen's handler runs.
class ActionClickListener(val fragment: Fragment, val action: Int) : View.OnClickListener {
    /**
     * The view argument is dereferenced only in branches 6 and 16 (v!!), so those need a non-null
     * clicked view whose tag is set; every other branch ignores v.
     */
    override fun onClick(v: View?) {
        // Indices 0 through 28 have their own branches; any other value, including negatives,
        // falls to the else branch and is cast to EditProfileFragment.
        when (action) {
            0 -> {
                // The cast throws if this listener was built with index 0 for any other fragment
                // type.
                val autoPaymentFragment = fragment as AutoPaymentFragment
                val account = autoPaymentFragment.accountViewModel.account
                val viewModel = autoPaymentFragment.accountViewModel
                // The switch is read at click time; a null binding or switch makes the comparison
                // with true false, so the request becomes OPT_OUT rather than failing.
                val type = if (autoPaymentFragment.binding?.autoPaymentSwitch?.isChecked == true) {
                    AutoPaymentType.OPT_IN
                } else {
                    AutoPaymentType.OPT_OUT
                }
                // The auto-payment update runs in the view model's scope, so it outlives this
                // click but not the view model; the trailing null is passed as the action's last
                // argument.
                viewModel.refreshEvent.launch(
                    viewModel.viewModelScope,
                    UpdateAutoPaymentAction(viewModel, account, type, null)
                )
            }
            1 -> {
                val contributionsFragment = fragment as ContributionsFragment
                val binding = contributionsFragment.binding
                val contributionsList = binding?.contributionsList
                // With no contributions list in the binding nothing is toggled, but the arrow
                // below is still updated if the binding exists.
                if (contributionsList != null) {
                    // Passes true when the list is not VISIBLE now and false when it is, so each
                    // click flips the state: a GONE list gets true, a VISIBLE one gets false.
                    contributionsList.setVisibleOrGone(
                        binding?.contributionsList?.visibility != View.VISIBLE
                    )
                }
                // The binding is read again after the toggle so the arrow reflects the new
                // visibility: a list now VISIBLE shows ic_arrow_down, any other state shows
                // ic_arrow_up.
                val currentBinding = contributionsFragment.binding
                if (currentBinding != null) {
                    currentBinding.contributionsArrow?.setImageResource(
                        if (currentBinding.contributionsList?.visibility == View.VISIBLE) {
                            R.drawable.ic_arrow_down
                        } else {
                            R.drawable.ic_arrow_up
                        }
                    )
                }
            }
            2 -> {
                val accountFragment = fragment as AccountDetailsFragment
                val viewModel = accountFragment.accountViewModelLazy.value
                val account = accountFragment.account
                // The account request is launched through the view model's launcher in its own
                // scope; the trailing null is the action's last argument.
                viewModel.launcher.launch(
                    viewModel.viewModelScope,
                    AccountRequestAction(viewModel, account, null)
                )
            }
            3 -> {
                val accountsFragment = fragment as AccountsFragment
                // Open popups are dismissed first so none stay on screen while the store is opened
                // from the main activity.
                accountsFragment.dismissPopups()
                val main = accountsFragment.requireMainActivityFromFragment()
                // The utm_accounts string resource is passed through to openHsaStore unchanged.
                val utm = accountsFragment.getString(R.string.utm_accounts)
                main.openHsaStore(utm)
            }
            4 -> {
                val credentialsDialog = fragment as InternalCredentialsDialog
                val userName = credentialsDialog.viewModel.userName.get()
                // A null user name becomes an empty string, so InternalCredentials is always built
                // with a non-null value.
                val credentials = InternalCredentials(userName ?: "")
                val context = credentialsDialog.requireContext()
                // The storage key comes from credentialsKey applied to the dialog's userNameInput,
                // not from the userName value stored inside the credentials; the final false is
                // passed through to the save call.
                saveInternalCredentials(
                    context,
                    credentialsKey(credentialsDialog.viewModel.userNameInput),
                    credentials,
                    false
                )
                // The callback runs only if one was set, and it runs before the dialog is
                // dismissed.
                credentialsDialog.callback?.invoke()
                credentialsDialog.dismiss()
            }
            5 -> (fragment as ReportLostStolenCardFragment).requireBaseActivityFromFragment().onBackPressed()
            6 -> {
                val requestCardFragment = fragment as RequestCardFragment
                // A click whose view has no SelectableItem tag does nothing; a null view throws
                // here.
                val tag = v!!.tag
                if (tag is GridSelectableView.SelectableItem) {
                    // The item's additionalInfo must hold an Account; any other object throws, so
                    // only account items belong in this grid.
                    val account = tag.additionalInfo as Account
                    // The account goes into the shared view model before navigating, so the
                    // confirm screen can read it from there.
                    requestCardFragment.sharedViewModel.selectedAccount.value = account
                    requestCardFragment.navigateTo(R.id.request_card_confirm_fragment)
                }
            }
            7 -> {
                val searchFormFragment = fragment as SearchFormFragment
                // The selector-opened event is recorded before navigating to the care-type screen.
                EventReporter.trackDefaultParameters(
                    searchFormFragment.requireBaseActivityFromFragment().settingsViewModel,
                    AnalyticsEvents.TYPE_OF_CARE_SELECTOR_OPENED
                )
                searchFormFragment.navigateTo(R.id.find_care_fragment)
            }
            8 -> (fragment as CannotProceedFragment).handleBackAction()
            9 -> {
                val filterDialog = fragment as FilterItemsDialog
                // The string "-1" is written to selectedItem before dismissal, so anything
                // observing that value receives it as the dialog closes.
                filterDialog.selectedItem.value = "-1"
                filterDialog.dismiss()
            }
            10 -> (fragment as DrugSearchResultsFragment).navigateTo(R.id.renvavik_saving_card_fragment)
            11 -> {
                val expensesFragment = fragment as EligibleExpensesFragment
                // A missing spinner or adapter yields a null adapter, which counts as zero items.
                val adapter = expensesFragment.binding?.planSpinner?.adapter as ExpenseSpinnerAdapter?
                val itemCount = adapter?.items?.size ?: 0
                // The spinner opens only with at least two items; with one or none, tapping the
                // control does nothing.
                if (itemCount > 1) {
                    expensesFragment.binding?.planSpinner?.performClick()
                }
            }
            12 -> (fragment as FaqFragment).navigateTo(R.id.contact_us_fragment)
            13 -> (fragment as RenvaVikSavingCardFragment).navigateTo(R.id.medicine_cabinet_graph)
            14 -> {
                val landingFragment = fragment as LandingFragment
                val window = landingFragment.requireActivity().window
                // When the activity has no window, the status bar and insets changes are skipped,
                // but the language dialog is still shown.
                if (window != null) {
                    window.statusBarColor = -1
                    if (Build.VERSION.SDK_INT >= 30) {
                        // Turning off decor fitting lets the activity's content lay out behind the
                        // system bars; both SDK branches make this same call.
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                    } else {
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                    }
                }
                val activity = landingFragment.requireBaseActivityFromFragment()
                // The order of these three labels sets the positions the dialog shows and hands
                // back to the selection callback.
                val languages = arrayOf(
                    landingFragment.getString(R.string.language_en),
                    landingFragment.getString(R.string.language_es),
                    landingFragment.getString(R.string.language_fr)
                )
                // The dialog's selection is forwarded to a new LanguageSwitchAction bound to this
                // landing fragment.
                val languageDialog = OptionsDialog.createSimple(
                    languages,
                    OptionsDialog.Orientation.VERTICAL,
                    { LanguageSwitchAction(landingFragment).invoke(it) }
                )
                // The dialog is shown through the base activity's showDialogFragment, with true as
                // its second argument.
                activity.showDialogFragment(languageDialog, true)
            }
            15 -> {
                val addPrescriptionFragment = fragment as AddPrescriptionFragment
                val reporter = addPrescriptionFragment.requireBaseActivityFromFragment().settingsViewModel
                val event = AnalyticsEvents.PRESCRIPTION_ADDED
                // The value of form.prescriptionPrice is sent as the first PrescriptionParams
                // argument, next to the drug's ndc and the frequency.
                val quantity = addPrescriptionFragment.viewModel.form.prescriptionPrice.get()
                val drug = addPrescriptionFragment.viewModel.form.drug.get()
                // With no drug chosen, ndc is null and the event is still recorded.
                val ndc = drug?.ndc
                val frequency = addPrescriptionFragment.viewModel.form.frequency.get()
                // The medication event is recorded before navigation to the medicine cabinet.
                reporter.trackMedication(event, PrescriptionParams(quantity, ndc, frequency))
                addPrescriptionFragment.navigateTo(R.id.medicine_cabinet_fragment)
            }
            16 -> {
                val pharmacySearchFragment = fragment as PharmacyNameSearchFragment
                // The clicked row's tag must be a ProviderListItem; any other tag, or a null view,
                // throws here.
                val providerItem = v!!.tag as ProviderListItem
                val reporter = pharmacySearchFragment.requireBaseActivityFromFragment().settingsViewModel
                val event = AnalyticsEvents.PHARMACY_SELECTED
                val longitude = providerItem.longitude.get()
                val latitude = providerItem.latitude.get()
                // the screen shown before the current one
                val screens = pharmacySearchFragment.requireBaseActivityFromFragment().settingsViewModel.sessionState.screens
                // Takes the screen just before the current one: with three recorded screens it
                // reads index 1; with one screen the index is -1 and with none it is -2, and in
                // both cases getOrNull returns null.
                val previousScreen = screens.getOrNull(screens.lastIndex - 1) as AnalyticsScreen?
                reporter.trackParametersOnly(event, ScreenParams(null, previousScreen))
                // The pharmacy is stored in the view model before the back press, so it is already
                // set when this screen is left.
                pharmacySearchFragment.viewModel.selectedPharmacy.set(providerItem)
                pharmacySearchFragment.requireBaseActivityFromFragment().onBackPressed()
            }
            17 -> {
                val detailsFragment = fragment as PrescriptionDetailsFragment
                val viewModel = detailsFragment.viewModel
                val prescription = viewModel.prescription
                // Both the prescription and its id must be non-null; otherwise the click does
                // nothing and no delete starts.
                if (prescription != null) {
                    val id = prescription.id
                    if (id != null) {
                        // The delete continuation runs through the launcher in the view model's
                        // scope, capturing the id read above.
                        viewModel.launcher.loadInScope(
                            viewModel.viewModelScope
                        ) { DeletePrescriptionContinuation(viewModel, id).invoke() }
                    }
                }
            }
            // Starts the onboarding flow on the onboarding activity; the cast to that activity
            // must succeed, or this throws.
            18 -> (fragment as OnboardingGreetingFragment).requireOnboardingActivity().launchOnboardingFlow()
            19 -> {
                val reimbursementFragment = fragment as OnboardingReimbursementFragment
                val viewModel = reimbursementFragment.viewModel
                // The user's participant access rights decide the path: with the
                // AllowParticipantAccess right a two-factor update is requested, otherwise the
                // cannot-proceed screen is shown.
                if (TpaOptionExt.AllowParticipantAccess.hasRight(
                        viewModel.service.userInfo.participantAccessRights
                    )
                ) {
                    // The edit-reimbursement graph id is passed along so the two-factor flow knows
                    // where to continue.
                    reimbursementFragment.twoFaViewModel.request2faUpdate(R.id.edit_profile_reimbursement_graph)
                } else {
                    val message =
                        reimbursementFragment.getString(R.string.mfa_error_for_edit_your_reimbursement_method)
                    // The message comes from the mfa_error string; TITLE_KEY is true and the back
                    // action is CLOSE_FRAGMENT, so leaving that screen goes through its
                    // close-fragment outcome.
                    reimbursementFragment.navigateTo(
                        R.id.cannot_proceed_action,
                        bundleOf(
                            "MESSAGE_KEY" to message,
                            "TITLE_KEY" to true,
                            "BACK_BUTTON_ACTION" to CannotProceedFragment.ActionOutcome.CLOSE_FRAGMENT
                        )
                    )
                }
            }
            20 -> {
                val repaymentFragment = fragment as NorveLioFragment
                val viewModel = repaymentFragment.repaymentViewModel
                // A fresh PayAmountState built from the current amount replaces any earlier state,
                // so the pay screen always starts from this amount and not from a previous visit.
                viewModel.amountState = RepaymentViewModel.PayAmountState(viewModel.amount)
                repaymentFragment.navigateTo(R.id.repayment_pay)
            }
            21 -> {
                val apf = fragment as NorveLioPayFragment
                val amountState = apf.viewModel.amountState
                // The mode is set to PART on the shared state object before submission;
                // submitPayment then reads mode and amount from the view model's amountState,
                // which is this same object.
                amountState.paymentMode = RepaymentViewModel.PayAmountMode.PART

                // ShowInvalidAmountAction is not run here; it is handed to submitPayment as the
                // callback for an invalid amount.
                apf.submitPayment(
                    apf.viewModel.amountState.paymentMode,
                    apf.viewModel.amountState.paymentAmount,
                    { ShowInvalidAmountAction(apf).invoke() }
                )
            }
            22 -> {
                val apf = fragment as NorveLioPayPreviewFragment
                val viewModel = apf.viewModel
                val paymentMode = viewModel.amountState.paymentMode
                val launcher = viewModel.transactionEvents
                // Only TRANSACTION mode submits by transactions; every other mode, including the
                // PART set by branch 21, submits by amount.
                if (paymentMode == RepaymentViewModel.PayAmountMode.TRANSACTION) {
                    // Both paths launch through transactionEvents with loadInScopeWithUser, and
                    // the lambda's argument is passed on to the chosen submitter.
                    launcher.loadInScopeWithUser(
                        viewModel.viewModelScope
                    ) { SubmitByTransactionContinuation(viewModel)(it) }
                } else {
                    launcher.loadInScopeWithUser(
                        viewModel.viewModelScope
                    ) { viewModel.submitByAmount(it) }
                }
            }
            23 -> {
                val obf = fragment as AddEmailAddressSuccessFragment
                // Both success screens, this one and the mobile-phone one below, return to the
                // home destination.
                obf.navigateTo(R.id.home_fragment)
            }
            24 -> {
                val obf = fragment as AddMobilePhoneSuccessFragment
                obf.navigateTo(R.id.home_fragment)
            }
            25 -> {
                val ipf = fragment as InsuranceProviderFragment
                // Advancing needs the onboarding activity, so this throws if the fragment is
                // hosted by any other activity.
                ipf.onboardingViewModel.jumpToNext(ipf.requireOnboardingActivity())
            }
            26 -> {
                val ocb = fragment as OpportunityEnterCodeFragment
                // The login-mode check applies only when the host is ActivityLogin or
                // ActivityMain; under any other activity the code is always sent.
                if (ocb.requireBaseActivityFromFragment() is ActivityLogin ||
                    ocb.requireBaseActivityFromFragment() is ActivityMain
                ) {
                    // In the two password-recovery modes the click navigates to the
                    // withdrawal-account screen, skipping navigation if it is already the current
                    // one, and returns before any code is sent.
                    if (ocb.loginViewModel.loginMode == LoginViewModel.LoginMode.PASSWORD_RECOVERY ||
                        ocb.loginViewModel.loginMode == LoginViewModel.LoginMode.RESET_QUESTIONS_RESET_PASSWORD
                    ) {
                        ocb.requireBaseActivityFromFragment()
                            .navigateIfNotCurrent(R.id.opportunity_withdrawal_account_fragment)
                        return
                    }
                }
                val viewModel = ocb.viewModel
                // Outside those modes, the send-code action runs through responseEvent in the view
                // model's scope, passed as a reference to its invoke.
                viewModel.responseEvent.launch(viewModel.viewModelScope, SendCodeAction(viewModel, null)::invoke)
            }
            27 -> {
                val psf = fragment as PrescriptionSavingsFragment
                val reporter = psf.requireBaseActivityFromFragment().settingsViewModel
                val event = AnalyticsEvents.PRESCRIPTION_SAVINGS_CARD_OPENED_ALTERNATE
                // When savingsModel holds no value, the drug id, annual savings and both
                // coordinates are all null, and the event is still sent with them.
                val drugId = psf.prescriptionViewModel.savingsModel.value?.genericDrug?.id
                val annualSavings = psf.prescriptionViewModel.savingsModel.value?.annualSavings()
                val longitude = psf.prescriptionViewModel.savingsModel.value?.currentPharmacy?.longitude
                val latitude = psf.prescriptionViewModel.savingsModel.value?.currentPharmacy?.latitude
                // The last two PharmacySavingsParams arguments are fixed at null and 0 for this
                // event.
                reporter.trackPharmacySavings(
                    event,
                    PharmacySavingsParams(
                        drugId,
                        annualSavings,
                        longitude,
                        latitude, null, 0
                    )
                )
                psf.navigateTo(R.id.renvavik_saving_card_fragment)
            }
            28 -> {
                val edf = fragment as EditDependentFragment
                val vm = edf.detailsViewModel

                // Errors are added in the order the fields are checked, so the list follows the
                // form: phone, address, city, state, zip, then the shipping fields.
                val errorList = arrayListOf<DependentValidationError>()
                val dependent = vm.editState

                // The phone is optional: a null or blank value adds no error even when validation
                // fails; only a non-blank invalid number does.
                with(dependent.phone) {
                    validate()
                    if (get()?.isNotBlank() == true && !isValid) {
                        errorList.add(DependentValidationError.INVALID_PHONE)
                    }
                }

                with(dependent) {
                    addressLine1.validate()
                    addressLine2.validate()
                    if (!addressLine1.isValid || !addressLine2.isValid) {
                        // display the first error
                        if (!addressLine1.checkRule("NOT_BLANK").get()) {
                            errorList.add(DependentValidationError.ADDRESS_EMPTY)
                        } else if (!addressLine1.checkRule("ALLOWED_SYMBOLS_TAG")
                                .get() ||
                            !addressLine2.checkRule("ALLOWED_SYMBOLS_TAG").get()
                        ) {
                            errorList.add(DependentValidationError.ADDRESS_INVALID_DIGITS)
                        }
                    }
                }

                with(dependent.city) {
                    validate()
                    // As with the address, only the first failing rule is reported; an invalid
                    // city that passes both named rules adds nothing.
                    if (!isValid) {
                        // display the first error
                        if (!checkRule("NOT_BLANK").get()) {
                            errorList.add(DependentValidationError.CITY_EMPTY)
                        } else if (!checkRule("ALLOWED_SYMBOLS_TAG").get()) {
                            errorList.add(DependentValidationError.CITY_INVALID_DIGITS)
                        }
                    }
                }

                // The state is checked only for emptiness and is not run through validate().
                if (dependent.state.isEmpty()) {
                    errorList.add(DependentValidationError.STATE_EMPTY)
                }

                with(dependent.zip) {
                    validate()
                    // A blank zip gives ZIP_EMPTY; a non-blank zip failing the ZIP rule gives
                    // ZIP_INVALID, never both.
                    if (!isValid) {
                        // display the first error
                        if (!checkRule("NOT_BLANK").get()) {
                            errorList.add(DependentValidationError.ZIP_EMPTY)
                        } else if (!checkRule("ZIP").get()) {
                            errorList.add(DependentValidationError.ZIP_INVALID)
                        }
                    }
                }

                // Shipping fields are checked only when shippingDiffers is true; otherwise their
                // contents never affect the result.
                if (dependent.shippingDiffers) {
                    with(dependent) {
                        shippingAddressLine1.validate()
                        shippingAddressLine2.validate()
                        // Same first-error rule as the billing address, using the SHIPPING_ error
                        // values.
                        if (!shippingAddressLine1.isValid || !shippingAddressLine2.isValid) {
                            // display the first error
                            if (!shippingAddressLine1.checkRule("NOT_BLANK").get()) {
                                errorList.add(DependentValidationError.SHIPPING_ADDRESS_EMPTY)
                            } else if (!shippingAddressLine1.checkRule("ALLOWED_SYMBOLS_TAG")
                                    .get() ||
                                !shippingAddressLine2.checkRule("ALLOWED_SYMBOLS_TAG")
                                    .get()
                            ) {
                                errorList.add(DependentValidationError.SHIPPING_ADDRESS_INVALID_DIGITS)
                            }
                        }
                    }

                    with(dependent.shippingCity) {
                        validate()
                        if (!isValid) {
                            // display the first error
                            if (!checkRule("NOT_BLANK").get()) {
                                errorList.add(DependentValidationError.SHIPPING_CITY_EMPTY)
                            } else if (!checkRule("ALLOWED_SYMBOLS_TAG").get()) {
                                errorList.add(DependentValidationError.SHIPPING_CITY_INVALID_DIGITS)
                            }
                        }
                    }

                    if (dependent.shippingState.isEmpty()) {
                        errorList.add(DependentValidationError.SHIPPING_STATE_EMPTY)
                    }

                    with(dependent.shippingZip) {
                        validate()
                        if (!isValid) {
                            // display the first error
                            if (!checkRule("NOT_BLANK").get()) {
                                errorList.add(DependentValidationError.SHIPPING_ZIP_EMPTY)
                            } else if (!checkRule("ZIP").get()) {
                                errorList.add(DependentValidationError.SHIPPING_ZIP_INVALID)
                            }
                        }
                    }
                }

                // The error set is cleared on every click, so errors from an earlier attempt never
                // mix with this one's.
                val dependentErrors = vm.errorSet
                dependentErrors.clear()

                // With no errors the update is launched through headerText in the view model's
                // scope; otherwise the list is published to errors and copied into errorSet, and
                // nothing is sent.
                if (errorList.isEmpty()) {
                    vm.headerText.loadInScopeWithUser(
                        vm.viewModelScope
                    ) { EditDependentUpdateAction(vm, dependent, null)(it) }
                } else {
                    vm.errors.value = errorList
                    dependentErrors.addAll(errorList)
                }

                // DEPENDENT_EDITED is recorded on every click, whether or not validation passed
                // and before any update finishes.
                EventReporter.trackDefaultParameters(
                    edf.requireBaseActivityFromFragment().settingsViewModel,
                    AnalyticsEvents.DEPENDENT_EDITED
                )
            }
            else -> {
                val epf = fragment as EditProfileFragment
                val vm = epf.editViewModel

                val errorList = arrayListOf<ProfileFieldError>()
                val profile = vm.form

                with(profile.email) {
                    validate()
                    // Email is required: an error is added only when validation fails and either
                    // NOT_BLANK or EMAIL fails; an email failing only some other rule adds
                    // nothing.
                    if (!isValid && (!checkRule("NOT_BLANK").get() || !checkRule("EMAIL").get())) {
                        errorList.add(ProfileFieldError.EMAIL_ERROR)
                    }
                }

                // Both phone numbers are optional: an empty or null value passes, and only a
                // non-blank invalid value adds an error.
                with(profile.phone) {
                    validate()
                    if (get()?.isNotBlank() == true && !isValid) {
                        errorList.add(ProfileFieldError.PHONE_ERROR)
                    }
                }

                with(profile.mobilePhone) {
                    validate()
                    if (get()?.isNotBlank() == true && !isValid) {
                        errorList.add(ProfileFieldError.MOB_PHONE_ERROR)
                    }
                }

                with(profile) {
                    addressLine1.validate()
                    addressLine2.validate()
                    // Unlike the dependent form, any failure in either address line gives a single
                    // ADDRESS_ERROR, whatever rule failed.
                    if (!addressLine1.isValid || !addressLine2.isValid) {
                        errorList.add(ProfileFieldError.ADDRESS_ERROR)
                    }
                }

                with(profile.city) {
                    validate()
                    if (!isValid) {
                        errorList.add(ProfileFieldError.CITY_ERROR)
                    }
                }

                // A stateIndex of 0 counts as no state chosen and adds STATE_ERROR; any other
                // index passes.
                if (profile.stateIndex == 0) {
                    errorList.add(ProfileFieldError.STATE_ERROR)
                }

                with(profile.zip) {
                    validate()
                    if (!isValid) {
                        errorList.add(ProfileFieldError.ZIP_ERROR)
                    }
                }

                // Shipping fields are checked only when shippingAddressSameAsBilling is true; when
                // it is false they are not validated.
                if (profile.shippingAddressSameAsBilling) {
                    with(profile) {
                        shippingAddressLine1.validate()
                        shippingAddressLine2.validate()
                        if (!shippingAddressLine1.isValid || !shippingAddressLine2.isValid) {
                            errorList.add(ProfileFieldError.SHIPPING_ADDRESS_ERROR)
                        }
                    }

                    with(profile.shippingCity) {
                        validate()
                        if (!isValid) {
                            errorList.add(ProfileFieldError.SHIPPING_CITY_ERROR)
                        }
                    }

                    // Index 0 of the shipping state is treated the same way as the billing state
                    // index.
                    if (profile.shippingStateIndex == 0) {
                        errorList.add(ProfileFieldError.SHIPPING_STATE_ERROR)
                    }

                    with(profile.shippingZip) {
                        validate()
                        if (!isValid) {
                            errorList.add(ProfileFieldError.SHIPPING_ZIP_ERROR)
                        }
                    }
                }

                // The error field is cleared before each check, so errors from the previous click
                // do not linger.
                val profileErrors = vm.errorField
                profileErrors.clear()

                // With no errors the profile update is launched through profileState in the view
                // model's scope; otherwise the errors are stored and published, and no request is
                // made. Unlike the dependent branch, no analytics event is recorded here.
                if (errorList.isEmpty()) {
                    vm.profileState.loadInScopeWithUser(
                        vm.viewModelScope
                    ) { UpdateProfileAction(vm, profile, null)(it) }
                } else {
                    profileErrors.addAll(errorList)
                    vm.errors.value = errorList
                }
            }
        }
    }
}
