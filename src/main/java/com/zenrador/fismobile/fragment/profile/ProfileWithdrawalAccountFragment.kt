/*
 * Collects the bank account that reimbursements are withdrawn to and reacts when the profile
 * update succeeds. The data-bound form model comes from a fragment-scoped view model seeded with
 * the profile view model's current withdrawal account, and each input field is bound to one of its
 * fields. Outside the onboarding activity, a successful update sets direct deposit as the
 * reimbursement method, then either shows a validation dialog or navigates back. The onboarding
 * hooks `onViewReady` and `setupViews` instead advance the onboarding flow and restyle the screen.
 * A back-press callback is created once in `onCreate`, registered for each view and removed in
 * `onDestroyView`.
 */
package com.zenrador.fismobile.fragment.profile

import app.accountactivity.ProfileMapper.isDirectDepositValidationRequired
import accounts.titleId
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.logging.logError
import app.dialog.DirectDepositDialogs
import androidx.lifecycle.ViewModelStoreOwner
import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import app.databinding.WithdrawalAccountBinding
import app.fragment.ErrorMessages.appendError
import app.common.observe
import errors.appendError
import onboarding.OnboardingStep as OnboardingEvent
import app.common.FormViewModel as FormField
import app.common.MaskedAccountNumberTransformation.INSTANCE as MaskedAccountNumberTransformation
import app.common.UiExtensionsKt.canNavigateTo
import app.common.canNavigateTo
import extensions.navigationSource
import extensions.parentGraphId
import app.common.UiExtensionsKt.popBackStackTo
import extensions.session
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.setVisibleOrGone
import app.parallel.FeatureFlag
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import navigation.navController
import app.dialogs.OnboardingBaseFragment
import app.profile.ProfileViewModel
import app.profile.ProfileViewModel2 as ReimbursementViewModel
import app.profile.UserProfileViewModel

class ProfileWithdrawalAccountFragment : OnboardingBaseFragment() {
    /**
     * Set in `onCreateView` and cleared in `onDestroyView`, so it is null whenever no view exists;
     * code that runs outside that window reaches views through safe calls.
     */
    private var binding: WithdrawalAccountBinding? = null

    // The owner of the reimbursement view model depends on the graph this fragment was opened from
    private val reimbursementViewModel =
        lazy {
            // Outside onboarding, the activity owns the view model, so screens across the activity
            // share it. Inside onboarding, the onboarding graph's back-stack entry owns it, so its
            // state lasts only while that graph stays on the back stack.
            val ownerProducer: () -> ViewModelStoreOwner =
                if (parentGraphId != R.id.onboarding_graph) {
                    { requireActivity() }
                } else {
                    { navController.getBackStackEntry(R.id.onboarding_graph) }
                }
            // Resolved through Koin with no qualifier and no constructor parameters; the lazy
            // wrapper delays this until first use.
            getSharedViewModel(ReimbursementViewModel::class, null, ownerProducer, null) as ReimbursementViewModel
        }
    /**
     * Shared at activity scope, so other screens in the same activity see the same profile state
     * and update flow.
     */
    val profileViewModel =
        lazy {
            getSharedViewModel(ProfileViewModel::class, null, { activity as ViewModelStoreOwner }, null) as ProfileViewModel
        }

    /**
     * Scoped to this fragment. The parameter lambda runs only when the view model is first
     * created, so the form starts from whatever withdrawal account the profile view model holds at
     * that moment.
     */
    private val formViewModel =
        lazy {
            getViewModel(UserProfileViewModel::class, null, {
                parametersOf(*arrayOf<Any?>(getProfileViewModel().withdrawalAccount))
            }) as UserProfileViewModel
        }

    /**
     * Kept as a field so the same instance can be added on each view creation and removed on view
     * destruction.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes itself before popping, so a repeated back press cannot trigger it again. Passing
        // false keeps the reimbursement method selector on the stack.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                navController.popBackStack(R.id.fragment_reimbursement_method_selector, false)
            }
        }
        // Sent once per fragment creation, not each time the view is recreated.
        EventReporter.trackDefault(session.settingsViewModel, AnalyticsEvents.WITHDRAWAL_ACCOUNT_VIEWED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // Tying the callback to `viewLifecycleOwner` also makes the dispatcher drop it once the
        // view is destroyed.
        backPressedCallback?.let {
            session.onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        // Assigns the data-binding variables `account` and `viewModel` so the layout can read the
        // form model and the profile view model.
        binding = WithdrawalAccountBinding.inflate(inflater, container).apply {
            account = formViewModel.value.profileModel
            viewModel = getProfileViewModel()
        }

        // Cannot be null here, because `binding` was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keys are the localized titles and values are the enum constants, so the selected label
        // maps straight back to an `AccountType`.
        binding?.radioButton?.accountTypeRadio?.apply {
            setValue(mapOf(
                getString(AccountType.CHECKING.titleId) to AccountType.CHECKING,
                getString(AccountType.SAVINGS.titleId) to AccountType.SAVINGS))
        }

        // `filterNotNull` drops any field whose binding or view is absent, so the masking below is
        // applied only to views that exist.
        arrayOf(
            binding?.formInput?.firstName,
            binding?.formInput?.lastName,
            binding?.formInput?.accountNumber,
            binding?.formInput?.routingNumber).filterNotNull().forEach {
            // Masked by default. The focus listener switches the mask off while a field has focus
            // and back on when it loses focus.
            it.transformationMethod = MaskedAccountNumberTransformation
            // Shows the plain value only while the field is focused
            it.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                it.transformationMethod = if (hasFocus) null else MaskedAccountNumberTransformation
            }
        }

        // Connect the model's fields with their inputs.
        formViewModel.value.profileModel.let { model ->
            FormField.bind(model.accountHolder, binding?.formInput?.accountHolder)
            // Each bound pair keeps a model field and its input in step, so the form model holds
            // what the user typed.
            FormField.bind(model.firstName, binding?.formInput?.firstName)
            FormField.bind(model.lastName, binding?.formInput?.lastName)
            FormField.bind(model.accountNumber, binding?.formInput?.accountNumber)
            FormField.bind(model.routingNumber, binding?.formInput?.routingNumber)
        }

        // Onboarding handles success in `onViewReady`. Observing with `viewLifecycleOwner` stops
        // delivery once the view is destroyed.
        if (!isOnboardingActivity()) {
            getProfileViewModel().profileFlow
                .observe(
                    viewLifecycleOwner,
                    onSuccess = { profileUser: ProfileUser? ->
                        profileUser?.let {
                            // A null user is ignored. For a non-null user, the shared form is
                            // switched to direct deposit and a property change is raised so bound
                            // views refresh.
                            reimbursementViewModel.value.form.apply {
                                reimbursementMethod = ReimbursementMethod.DIRECT_DEPOSIT
                                notifyPropertyChanged(59)
                            }
                            // The dialog is non-null only when the validation feature flag is on
                            // and the user needs validation. For example, flag on with no
                            // validation required yields null, so the navigation fallback below
                            // runs.
                            val dialog = when (getProfileViewModel().featureFlags.isEnabled(
                                FeatureFlag.DirectDepositBankAccountValidation)) {
                                true -> {
                                    when (isDirectDepositValidationRequired(it)) {
                                        true -> {
                                            // The callback receives the chosen option: 1 starts
                                            // validation, and any other value pops back to home.
                                            DirectDepositDialogs.validationRequired(requireContext()) {
                                                // Validate Now (1) opens the account validation
                                                // (ProfileWithdrawalAccountLambda).
                                                if (it == 1) ProfileWithdrawalAccountLambda(this@ProfileWithdrawalAccountFragment).invoke(it) else
                                                popBackStackTo(R.id.home_fragment, this@ProfileWithdrawalAccountFragment, false)
                                            }
                                        }
                                        else -> null
                                    }
                                }
                                else -> null
                            }

                            // With a dialog, only the dialog is shown and no navigation happens
                            // here. Without one, the `run` block navigates away.
                            dialog?.let { session.showDialogFragment(it, true) }
                                ?: run {
                                    // Returns to the edit profile screen when it can be reached
                                    // from here, and otherwise to home, keeping the target on the
                                    // stack in both cases.
                                    when (canNavigateTo(R.id.edit_profile_fragment)) {
                                        true -> navController.popBackStack(R.id.edit_profile_fragment, false)
                                        else -> popBackStackTo(R.id.home_fragment, this@ProfileWithdrawalAccountFragment, false)
                                    }
                                }
                        }
                    },
                    onProgress = session::showSpinner,
                    onComplete = session::hideSpinner,
                    onError = { e: ApiException ->
                        this@ProfileWithdrawalAccountFragment.logError(session.appendError(e,
                            null, "Error during updating an employee profile: ", e))
                    }
                )
        }

        // Logs an analytics event each time the help section is expanded.
        binding?.titledLayout?.onHelpExpanded = {
            EventReporter.trackDefault(session.settingsViewModel, AnalyticsEvents.INFORMATION_EXPANDED_CHANGE)
        }
    }

    /**
     * Observes the profile update and continues the onboarding flow once it succeeds.
     */
    override fun onViewReady() {
        // Same spinner and error handling as the non-onboarding observer, but a non-null user only
        // advances onboarding navigation from `navigationSource`, and a null user does nothing.
        getProfileViewModel().profileFlow
            .observe(
                viewLifecycleOwner,
                onSuccess = { profileUser: ProfileUser? ->
                    if (profileUser != null) {
                        onboardingViewModel().navigate(navigationSource)
                    }
                },
                onProgress = session::showSpinner,
                onComplete = session::hideSpinner,
                onError = { e: ApiException ->
                    this@ProfileWithdrawalAccountFragment.logError(session.appendError(e,
                        null, "Error during updating an employee profile: ", e))
                }
            )
    }

    override fun setupViews() {
        // Reports the switch to the direct-deposit step, tagged with the source screen, before the
        // views are adjusted.
        onboardingViewModel().onEvent(OnboardingEvent.SwitchToDirectDeposit, navigationSource)

        binding?.titledLayout?.apply {
            title = getString(R.string.onboarding_direct_deposit_title)
        }

        binding?.titledLayout?.apply {
            setSubtitle(getString(R.string.onboarding_direct_deposit_subtitle))
        }

        // Looked up by id from the root, and hidden when found.
        binding?.root?.findViewById<View>(R.id.example_account_information)?.setVisibleOrGone(false)
        // Lets the user skip entering an account during onboarding through `onSkip`.
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener { onSkip() }
        }
        // Relabels the continue button as Submit for this flow.
        binding?.continueButton?.apply { text = getString(R.string.submit) }
    }

    override fun onDestroyView() {
        // Removes the callback before the binding is cleared, so a back press cannot reach this
        // fragment once its view is gone.
        backPressedCallback?.remove()
        binding = null
        super.onDestroyView()
    }

    /**
     * Forces the lazy activity-scoped view model, creating it on first call.
     */
    private fun getProfileViewModel(): ProfileViewModel {
        return profileViewModel.value
    }
}
