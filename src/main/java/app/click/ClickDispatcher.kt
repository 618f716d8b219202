/*
 * A single View.OnClickListener serves many screens and custom views by switching on an integer
 * kind and casting target to the type that kind expects. It then runs that screen's action:
 * navigation, launching a view model event on its viewModelScope, or invoking a callback held by
 * the target. The kind and target must be paired correctly when the dispatcher is built, because a
 * mismatch throws ClassCastException only when the view is clicked. Kind 14 and every value not
 * listed fall through to the CategoryAdapter branch.
 */
package app.click

import app.common.launch
import app.provider.search.launch
import account.ui.AccountItemBase
import android.os.Bundle
import android.view.View
import app.challenge.ChangePasswordFragment
import app.common.UiExtensionsKt.navigateTo
import app.common.UiExtensionsKt.popBackStackTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireBaseActivityFromView
import app.common.UiExtensionsKt.requireOnboardingActivity
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.common.UiExtensionsKt.show
import app.common.show
import androidx.core.os.bundleOf
import app.quanotix.ui.CategoryAdapter
import app.login3.LoginViewModel
import app.mfa.TwoFaConfirmationFragment
import app.profile.SendCodeAction
import app.receipt2.TitledLayout
import com.fbas.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.fragment.profile.ProfileWithdrawalAccountFragment
import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment
import com.zenrador.fismobile.fragment.signup.SignUpConfirmationFragment
import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment
import com.zenrador.fismobile.fragment.signup.SignUpFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment
import com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment
import com.zenrador.fismobile.fragment.statement.StatementFragment
import com.zenrador.fismobile.fragment.statement.StatementsDeliveryPreferenceFragment
import com.zenrador.fismobile.fragment.syrevo.SyreVoDeliveryPreferenceFragment
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.view.ConfirmationCodeEditView
import com.zenrador.fismobile.view.GridSelectableView
import filterdialog.DateFilterHolder
import androidx.lifecycle.viewModelScope
import signup.viewmodel.SearchEmployeeContinuation
import signup.viewmodel.SendVerificationCodeContinuation
import signup.viewmodel.SignUpContinuation
import signup.viewmodel.SubmitCredentialsContinuation
import calendar.WizardHeaderView
import calendar.WizardNextButton
import calendar.WizardPrevButton

/**
 * kind selects the branch in onClick and target is cast to that branch's type; the listener holds
 * no other state.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as ProfileWithdrawalAccountFragment
                // Advances onboarding to its next step, using the onboarding activity resolved
                // from the fragment.
                fragment.onboardingViewModel.goToNextStep(requireOnboardingActivity(fragment))
            }
            1 -> {
                val fragment = target as ProviderDetailsFragment
                navigateTo(fragment, R.id.home_fragment, null, 6)
            }
            2 -> {
                val fragment = target as SignUpConfirmationFragment
                val mode = fragment.challengeViewModel.loginMode
                val viewModel = fragment.accountViewModel
                // A non-null login mode means credentials are submitted; with no mode the employee
                // search runs instead. Both launch on the account view model's scope with a
                // continuation built around that view model.
                if (mode != null) {
                    viewModel.submitCredentialsEvent.launch(
                        viewModel.viewModelScope,
                        SubmitCredentialsContinuation(viewModel, null)
                    )
                } else {
                    viewModel.searchEmployeeEvent.launch(
                        viewModel.viewModelScope,
                        SearchEmployeeContinuation(viewModel, null)
                    )
                }
            }
            3 -> {
                val fragment = target as SignUpEmployeeFragment
                fragment.handleContinue()
            }
            4 -> {
                val fragment = target as SignUpFragment
                val viewModel = fragment.viewModel
                viewModel.signUpEvent.launch(viewModel.viewModelScope, SignUpContinuation(viewModel, null))
            }
            5 -> {
                val fragment = target as SignUpVerificationConfirmationFragment
                // The entered OTP code is cleared before a new verification code is requested, so
                // the field does not keep a code from the earlier send.
                fragment.viewModel.credentialsForm.validationState.otpCode.set("")
                val viewModel = fragment.viewModel
                viewModel.sendVerificationCodeEvent.launch(
                    viewModel.viewModelScope,
                    SendVerificationCodeContinuation(viewModel, null)
                )
            }
            6 -> {
                val fragment = target as SignUpVerificationFragment
                // The bundle carries MESSAGE_KEY and BACK_BUTTON_ACTION. Kind 7 reads
                // BACK_BUTTON_ACTION back from UnableToRegisterFragment's arguments.
                val msg = fragment.getString(R.string.unable_proceed_default_message)
                val action = UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT
                val pair1 = Pair("MESSAGE_KEY", msg)
                val pair2 = Pair("BACK_BUTTON_ACTION", action)
                navigateTo(
                    fragment,
                    R.id.unable_to_register_fragment,
                    bundleOf(*arrayOf(pair1, pair2)),
                    4
                )
            }
            7 -> {
                val fragment = target as UnableToRegisterFragment
                // Once SignUpFragment.unableToRegisterShown is set, the back stack is popped to
                // the landing screen. Otherwise a stored BACK_BUTTON_ACTION of SIGN_UP_FRAGMENT,
                // as kind 6 stores it, pops to the sign-up screen. Any other value, including null
                // when there are no arguments, hands off to the activity's back press and returns
                // without popping.
                val destId = if (SignUpFragment.unableToRegisterShown) {
                    R.id.landing_fragment
                } else {
                    val args = fragment.arguments
                    val backButtonAction = args?.getSerializable("BACK_BUTTON_ACTION")
                    // This local target shadows the dispatcher's target property inside this
                    // block.
                    val target = UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT
                    if (backButtonAction != target) {
                        val act = fragment.activity
                        if (act != null) {
                            act.onBackPressed()
                        }
                        return
                    } else {
                        R.id.sign_up_fragment
                    }
                }
                popBackStackTo(destId, fragment, false)
            }
            8 -> {
                val fragment = target as StatementFragment
                // With no page number, the historical statements screen opens without arguments.
                // Otherwise it receives the selected account's flexAccountId and the page number
                // as spinnerPosition; for example, pageNumber 2 becomes spinnerPosition 2.
                val position = fragment.pageNumber
                val args = if (position != null) {
                    val p = position.toInt()
                    // Read from a companion-level selectedAccount, not from this fragment
                    // instance.
                    val accountId = StatementFragment.selectedAccount.flexAccountId
                    val bundle = Bundle()
                    bundle.putString("flexAccountId", accountId)
                    bundle.putInt("spinnerPosition", p)
                    bundle
                } else {
                    null
                }
                navigateTo(fragment, R.id.historical_statements_fragment, args, 4)
            }
            9 -> {
                val fragment = target as StatementsDeliveryPreferenceFragment
                // Sets statement delivery to electronic; no navigation happens here.
                fragment.setDeliveryType(StatementDeliveryType.ELECTRONIC)
            }
            10 -> {
                val fragment = target as SyreVoDeliveryPreferenceFragment
                fragment.setDeliveryMethod(TaxFormType.EMAIL)
            }
            11 -> {
                val fragment = target as SyreVoFragment
                // Follows the same pattern as kind 8 for tax forms, using this fragment's
                // spinnerPosition and SyreVoFragment's shared selectedAccount.
                val position = fragment.spinnerPosition
                val args = if (position != null) {
                    val p = position.toInt()
                    val accountId = SyreVoFragment.selectedAccount.flexAccountId
                    val bundle = Bundle()
                    bundle.putString("flexAccountId", accountId)
                    bundle.putInt("spinnerPosition", p)
                    bundle
                } else {
                    null
                }
                navigateTo(fragment, R.id.historical_tax_forms_fragment, args, 4)
            }
            12 -> {
                val fragment = target as TwoFaConfirmationFragment
                // Hosted by ActivityLogin or ActivityMain and in PASSWORD_RECOVERY or
                // RESET_QUESTIONS_RESET_PASSWORD mode, the fragment treats verification as done
                // and no code is sent. Every other case falls through to launching responseEvent
                // with SendCodeAction.
                if ((requireBaseActivityFromFragment(fragment) is ActivityLogin) || (requireBaseActivityFromFragment(fragment) is ActivityMain)) {
                    // lazyOf wraps a value that has already been read, so loginViewModel is
                    // fetched once here and only its loginMode is compared twice.
                    val loginViewModel = lazyOf(fragment.loginViewModel)
                    if (loginViewModel.value.loginMode == LoginViewModel.LoginMode.PASSWORD_RECOVERY
                        || loginViewModel.value.loginMode == LoginViewModel.LoginMode.RESET_QUESTIONS_RESET_PASSWORD
                    ) {
                        fragment.onVerificationSuccess()
                        return
                    }
                }
                val viewModel = fragment.viewModel2
                viewModel.responseEvent
                    .launch(
                        viewModel.viewModelScope, SendCodeAction(
                            viewModel
                        )::invoke
                    )
            }
            13 -> {
                val fragment = target as ChangePasswordFragment
                navigateTo(fragment, R.id.login_problems_fragment, null, 6)
            }
            15 -> {
                val view2 = target as ConfirmationCodeEditView
                // Focuses the inner edit text, then asks the base activity found from that view to
                // show the soft keyboard for it.
                val input = view2.editText
                input.requestFocus()
                requireBaseActivityFromView(input).showSoftwareKeyboard(input)
            }
            16 -> {
                // The cast to a function type is unchecked. The callback runs only when the
                // clicked view's tag is a SelectableValue; clicks with any other tag are ignored.
                val func = target as (GridSelectableView.SelectableValue) -> Unit
                if (view.tag is GridSelectableView.SelectableValue) {
                    func.invoke(view.tag as GridSelectableView.SelectableValue)
                }
            }
            17 -> {
                val adapter = target as GridSelectableView.GridAdapter
                // Forwards the click to the adapter's listener; with no listener set, the click
                // does nothing.
                adapter.clickListener?.onClick(view)
            }
            18 -> {
                val view2 = target as AccountItemBase
                view2.onItemClicked()
            }
            19 -> {
                // Kinds 19 to 21 each invoke a no-argument callback property on the target view,
                // and the property differs per kind.
                val view2 = target as WizardNextButton
                view2.onHeaderClick.invoke()
            }
            20 -> {
                val view2 = target as WizardPrevButton
                view2.onNextClick.invoke()
            }
            21 -> {
                val view2 = target as WizardHeaderView
                view2.onPrevClick.invoke()
            }
            22 -> {
                val view2 = target as DateFilterHolder
                // Hides the label and shows the picker, switching the holder into its editing
                // state.
                view2.labelView.setGone()
                view2.pickerView.show()
            }
            else -> {
                // Marks the adapter expanded and redraws every row, because notifyDataSetChanged
                // gives no per-item change information.
                val adapter = target as CategoryAdapter
                adapter.expanded = true
                adapter.notifyDataSetChanged()
            }
        }
    }
}
