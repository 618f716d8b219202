/*
 * Lets the user pick a reimbursement method from a grid and reacts to the saved profile. The grid
 * is filled from profileViewModel each time its profileState emits. A pick goes through
 * selectReimbursementMethod, either at once or, for CONNECTED_CASH, from a dialog callback; it
 * writes the method into editProfileViewModel's form and enables the continue button. When
 * editProfileViewModel.profileState emits a profile, the screen either goes to the withdrawal
 * account screen or leaves: by going back outside onboarding (onViewCreated) or by moving to the
 * next step (onViewReady). The binding lives from onCreateView until onDestroyView, and every use
 * of it is null-safe.
 */
package com.zenrador.fismobile.fragment.profile

import app.parallel.FeatureFlag
import app.analytics.AnalyticsEventParams
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter.trackDefaultParameters
import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.listeners2.DispatchingClickListener
import app.click.ReimbursementActivityOwner
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.view.GridSelectableView
import app.common.requireBaseActivityFromFragment as baseActivity
import app.common.UiExtensionsKt.getParentGraphId
import app.common.getParentGraphId
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.common.requireOnboardingActivity
import app.common.UiExtensionsKt.setVisibleOrGone
import app.common.setVisibleOrGone
import app.databinding.OnboardingBinding6
import app.dialog.DialogHelper
import app.fragment.ErrorMessages
import app.logging.logError as showError
import java.util.Locale
import app.click.MultiActionClickListener
import com.zenrador.fismobile.fragment.profile.resId
import app.dialogs.OnboardingBaseFragment
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.location.AccessRightChecker
import onboarding.OnboardingStep
import app.profile.ProfileViewModel2 as EditProfileViewModel
import app.profile.ProfileViewModel

class ReimbursementMethodFragment : OnboardingBaseFragment() {

  /**
   * Null before onCreateView and after onDestroyView, so each ?. access does nothing outside that
   * window.
   */
  private var binding: OnboardingBinding6? = null

  /** The onboarding view model shared by the onboarding steps. */
  private val viewModel get() = onboardingViewModel

  /**
   * The Koin lookup happens on first access, not at construction.
   */
  private val accessRightChecker: AccessRightChecker by lazy {
    get<AccessRightChecker>()
  }

  /**
   * The owner depends on the parent graph and is read on first access: inside onboarding_graph it
   * is ReimbursementMethodGraphAction, elsewhere ReimbursementActivityOwner. The chosen object is
   * invoked and its result cast to ViewModelStoreOwner, so a result of any other type throws
   * ClassCastException.
   */
  private val editProfileViewModel: EditProfileViewModel by lazy {
    val navOptions = if (getParentGraphId() == R.id.onboarding_graph) {
      ReimbursementMethodGraphAction(this)
    } else {
      ReimbursementActivityOwner(this)
    }

    return@lazy getSharedViewModel(EditProfileViewModel::class, from = { navOptions() as ViewModelStoreOwner })
  }

  /**
   * With no owner given, Koin's getSharedViewModel scopes this to the host activity.
   */
  private val profileViewModel: ProfileViewModel by lazy {
    return@lazy getSharedViewModel(ProfileViewModel::class)
  }

  /** The edit form's view model and the access rights, as the continue click reads them. */
  @JvmName("getEditViewModel")
  fun getViewModel(): EditProfileViewModel = editProfileViewModel

  /**
   * Calling this triggers the lazy Koin lookup if it has not happened yet.
   */
  fun getFlagProvider(): AccessRightChecker = accessRightChecker

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment's container adds the root itself;
    // executePendingBindings applies pending data-binding updates before the view is returned.
    return OnboardingBinding6.inflate(inflater, container, false).apply {
      binding = this
      executePendingBindings()
    }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.continueButton?.setOnClickListener(DispatchingClickListener(7, this))

    // The four arguments are the success handler, the spinner show and hide hooks, and the error
    // handler.
    profileViewModel.profileState.observe(
      viewLifecycleOwner, {
      binding?.gridView?.apply {
        // The grid is rebuilt on every emission. Labels are uppercased with Locale.US so the
        // result does not vary with the device locale.
        setElements(profileViewModel.reimbursementMethods.map {
          GridSelectableView.SelectableItem(
            getString(it.resId).uppercase(Locale.US),
            it,
            GridSelectableView.ItemType.TEXT_VIEW
          )
        })
      }
      // Registered again on each emission, after the elements are set.
      binding?.gridView?.setOnItemSelectedListener { value ->
        when (value.value as ReimbursementMethod) {
          // The selection is applied only from the dialog's callback, never right when the item is
          // tapped.
          ReimbursementMethod.CONNECTED_CASH -> {
            DialogHelper.showDialog(
              this,
              message = getString(R.string.edit_profile_reimb_method_connected_cash_message),
              callback = { selectReimbursementMethod(value) }
            )
          }
          else -> selectReimbursementMethod(value)
        }
      }

      // The title text shows only when CARD is offered and this is not the onboarding activity,
      // for example CARD offered inside onboarding → hidden.
      if (profileViewModel.reimbursementMethods.contains(ReimbursementMethod.CARD) && !isOnboardingActivity) {
        binding?.titledLayout?.setSubTitle(-1)
        binding?.titleText?.setVisibleOrGone(true)
      } else {
        binding?.titleText?.setVisibleOrGone(false)
      }
    }, baseActivity()::showSpinner, baseActivity()::hideSpinner,
      {
        showError(
          ErrorMessages.appendError(
            baseActivity(),
            it,
            null,
            "Error while loading user: ",
            it
          )
        )
      }
    )


    // Only outside onboarding; there the saved profile ends the screen by going back.
    if (!isOnboardingActivity) {
      editProfileViewModel.profileState.observe(
        viewLifecycleOwner, {
        // This is tracked on every emission, including a null one, because it runs before the null
        // check.
        baseActivity().settingsViewModel.trackDefaultParameters(AnalyticsEvents.REIMBURSEMENT_ACCOUNT_SUBMITTED)

        it ?: return@observe

        profileViewModel.setProfileUser(it)

        // DIRECT_DEPOSIT with both update and view rights → withdrawal account screen; missing
        // either right, or any other method → back.
        when (it.reimbursementMethod) {
          ReimbursementMethod.DIRECT_DEPOSIT -> {
            with(accessRightChecker) {
              if (hasAccessRight(FeatureFlag.UpdateDirectDepositInfo) && hasAccessRight(
                  FeatureFlag.ViewDirectDepositInfo
                )
              ) {
                baseActivity().navigateIfNotCurrent(R.id.edit_withdrawal_account_action)
              } else {
                baseActivity().onBackPressed()
              }
            }
          }
          else -> {
            baseActivity().onBackPressed()
          }
        }
      }, baseActivity()::showSpinner, baseActivity()::hideSpinner,
        {
          showError(
            ErrorMessages.appendError(
              baseActivity(),
              it,
              null,
              "Error while updating user profile: ",
              it
            )
          )
        }
      )
    }
  }

  /**
   * Uses the same branching as the observer in onViewCreated, but moves to the next onboarding
   * step where that one goes back.
   */
  override fun onViewReady() {
    editProfileViewModel.profileState.observe(
      viewLifecycleOwner, {
      it ?: return@observe

      profileViewModel.setProfileUser(it)

      when (it.reimbursementMethod) {
        ReimbursementMethod.DIRECT_DEPOSIT -> {
          with(accessRightChecker) {
            if (hasAccessRight(FeatureFlag.UpdateDirectDepositInfo) && hasAccessRight(
                FeatureFlag.ViewDirectDepositInfo
              )
            ) {
              baseActivity().navigateIfNotCurrent(R.id.edit_withdrawal_account_action)
            } else {
              viewModel.moveToNextStep(requireOnboardingActivity())
            }
          }
        }
        else -> {
          viewModel.moveToNextStep(requireOnboardingActivity())
        }
      }
    }, baseActivity()::showSpinner, baseActivity()::hideSpinner,
      {
        showError(
          ErrorMessages.appendError(
            baseActivity(),
            it,
            null,
            "Error while updating user profile: ",
            it
          )
        )
      }
    )
  }

  /**
   * The current onboarding step is set before the title, skip and continue views are configured.
   */
  override fun setupViews() {
    viewModel.setCurrentStep(
      OnboardingStep.SwitchToDirectDeposit,
      requireOnboardingActivity()
    )

    binding?.titledLayout?.setTitle(getString(R.string.onboarding_direct_deposit_title))
    binding?.titledLayout?.setSubTitle(R.string.onboarding_reimbursement_selector_subtitle)

    binding?.skipButton?.apply {
      setVisible(true)
      setOnClickListener(MultiActionClickListener(1, this@ReimbursementMethodFragment))
    }

    // The continue button is enabled in selectReimbursementMethod.
    binding?.continueButton?.setText(R.string.submit)
  }

  override fun onDestroyView() {
    // Cleared before super so no reference to the destroyed view hierarchy remains.
    binding = null
    super.onDestroyView()
  }

  /**
   * The cast throws if the item's value is not a ReimbursementMethod. The form field is set before
   * the property change is announced, so bound views read the new value.
   */
  private fun selectReimbursementMethod(it: GridSelectableView.SelectableItem) {
    val reimbursementMethod = it.value as ReimbursementMethod

    editProfileViewModel.form.apply {
      this.reimbursementMethod = reimbursementMethod
      notifyPropertyChanged(59)
    }

    binding?.gridView?.setSelected(it)
    binding?.continueButton?.isEnabled = true

    // The method's toString() is sent as the event parameter.
    baseActivity().settingsViewModel.trackParametersOnly(
      AnalyticsEvents.REIMBURSEMENT_METHOD_SELECTED,
      AnalyticsEventParams(reimbursementMethod.toString())
    )
  }

  companion object {
    private const val DEFAULT_INDEX = 0

    /** Applies the chosen method once the CONNECTED_CASH dialog is confirmed (ReimbursementMethodSelectLambda). */
    @JvmStatic
    fun handleSelection(fragment: ReimbursementMethodFragment, item: GridSelectableView.SelectableItem) =
      fragment.selectReimbursementMethod(item)
  }
}
