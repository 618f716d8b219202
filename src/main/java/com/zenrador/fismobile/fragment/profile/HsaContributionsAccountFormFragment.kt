/*
 * Drives a form for creating or editing the external bank account tied to an HSA contribution
 * account. onCreateView inflates the form binding and hands the fragment and the form view model
 * to data binding. onViewCreated subscribes to the view model's submit, navigation and
 * account-update events, binds the text inputs to form fields, and disables some inputs when
 * editing. onConfirm copies the typed text into formState, validates it, and then either asks the
 * view model to create or update the account or scrolls to the first invalid field. The binding
 * exists only between onCreateView and onDestroyView, so every later access goes through ?. and
 * does nothing outside that window.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs

import com.fbas.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView

import app.databinding.LabeledFormBinding

import app.dialog.DialogHelper as SelectionDialogs

import app.fragment.ErrorMessages

import kotlin.math.roundToInt

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

import app.click.HsaContributionsAccountDetailsFragmentArgs
import app.click.HsaContributionsAccountFormFragmentArgs
import app.click.ConfirmationCallbacks

import util.FragmentUtils
import app.common.MaskedAccountNumberTransformation.INSTANCE as MaskTransformationMethod
import util.binds
import util.dispatches
import util.handle

import app.profile.HsaContributionsAccountFormViewModel
import app.profile.ProfileViewModel

class HsaContributionsAccountFormFragment : Fragment(), ConfirmationCallbacks {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not hold the destroyed
     * view hierarchy.
     */
    private var binding: LabeledFormBinding? = null
    /**
     * args.account is null for a new account; onViewCreated uses that to decide which inputs stay
     * editable.
     */
    private val args: HsaContributionsAccountFormFragmentArgs by navArgs()

    private val profileViewModel: ProfileViewModel by lazy {
        // Scoped to the host activity, so refreshAccounts after an update reaches the same
        // instance other profile screens share.
        getSharedViewModel(ProfileViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    val formViewModel: HsaContributionsAccountFormViewModel by lazy {
        // Built on first access with args.account and args.hsaAccount as parameters, so it needs
        // the navigation arguments to be present by then.
        getViewModel(HsaContributionsAccountFormViewModel::class, null) {
            parametersOf(args.account, args.hsaAccount)
        }
    }

    /**
     * Opens a custodian selection dialog, but only while custodianSelectionEnabled is true. The
     * dialog gets (flexAccountId, displayHeader) pairs with the current selection preselected, and
     * the chosen index is mapped back into the same list; getOrNull turns an out-of-range index
     * into a cleared selection.
     */
    override fun onCancel() {
        if (!formViewModel.formState.custodianSelectionEnabled.get()) {
            return
        }

        // A null accounts list becomes empty, so the dialog simply has no entries.
        val availableAccounts = formViewModel.formState.accounts.get() ?: emptyList()
        SelectionDialogs.showSelectionDialog(
            this,
            R.string.hsa_contribution_account_choose_hsa_custodian,
            availableAccounts.map { it.flexAccountId to it.displayHeader },
            formViewModel.formState.selectedAccount.get()?.let { it.flexAccountId to it.displayHeader }
        ).selection().observe(viewLifecycleOwner) { index ->
            formViewModel.formState.selectedAccount.set(availableAccounts.getOrNull(index))
        }
    }

    override fun onConfirm() {
        val errorLabels = mutableListOf<HorizontalLabeledContainerView>()

        val formState = formViewModel.formState
        // Text is read from the views right before validation, so the checks see what is on
        // screen. The mirror fields get the same text, so the later all-valid check runs them on
        // that input too.
        formState.accountNickname.text.set(binding?.accountNicknameInput?.text.toString())
        formState.bankName.text.set(binding?.bankNameInput?.text.toString())
        formState.accountNumber.text.set(binding?.accountNumberInput?.text.toString())
        formState.accountNumberMirror.text.set(binding?.accountNumberInput?.text.toString())
        formState.zipCode.text.set(binding?.zipCodeInput?.text.toString())
        formState.zipCodeMirror.text.set(binding?.zipCodeInput?.text.toString())

        // Yields true only when the custodian container is visible, marked required and no account
        // is selected; a hidden or optional container, or a missing binding, yields false.
        val isCustodianSelectionError = binding?.custodianContainer
            ?.takeIf { it.visibility == View.VISIBLE && it.isRequired }
            ?.run { formState.selectedAccount.get() == null }
            ?: false

        // The order labels are added (custodian, nickname, bank name, account number, zip code)
        // decides which field is scrolled to first.
        isCustodianSelectionError.takeIf { it }?.let {
            binding?.custodianContainer?.setErrorVisible(true)
            binding?.custodianContainer?.let { errorLabels.add(it) }
        }

        if (!formState.accountNickname.isValid()) {
            formState.accountNickname.showError()
            binding?.accountNicknameContainer?.let { errorLabels.add(it) }
        }

        if (!formState.bankName.isValid()) {
            formState.bankName.showError()
            binding?.bankNameContainer?.let { errorLabels.add(it) }
        }

        if (!formState.accountNumber.isValid()) {
            formState.accountNumber.showError()
            binding?.accountNumberContainer?.let { errorLabels.add(it) }
        }

        if (!formState.zipCode.isValid()) {
            formState.zipCode.showError()
            binding?.zipCodeContainer?.let { errorLabels.add(it) }
        }

        // With no visible errors the mirrors and the selected account are checked as well; if any
        // of those fail, nothing is submitted and no error is shown.
        if (errorLabels.isEmpty()) {
            val viewModel = formViewModel
            if ((
                listOf(
                    formState.accountNickname,
                    formState.bankName,
                    formState.accountNumber,
                    formState.zipCode,
                    formState.accountNumberMirror,
                    formState.zipCodeMirror
                ).all { it.isValid() }
                    ) &&
                formState.selectedAccount.get() != null
            ) {
                val currentAccount = viewModel.currentAccount
                val bankAccountInfoId = currentAccount?.key
                val bankName = formState.bankName.value()
                val accountNumber = formState.accountNumber.value()
                val accountNickname = formState.accountNickname.value()
                val externalTransferAccountType = formState.accountType.get()
                // A missing account type falls back to AccountType.NONE.value.
                val accountType = externalTransferAccountType?.value ?: AccountType.NONE.value
                val zipCode = formState.zipCode.value()
                val customerId = viewModel.sessionManager().currentUser().tpaId
                // Cannot be null here, because the enclosing condition already required a selected
                // account.
                val productPartnerId = formState.selectedAccount.get()!!.productPartnerId
                // For a new account currentAccount is null, so its key, confirmDate and status all
                // go into ExternalBankAccountInfo as null.
                val confirmDate = currentAccount?.confirmDate
                val status = currentAccount?.status

                val accountInfo = ExternalBankAccountInfo(
                    status,
                    accountType,
                    bankAccountInfoId,
                    accountNumber,
                    zipCode,
                    accountNickname,
                    bankName,
                    productPartnerId,
                    confirmDate,
                    customerId
                )

                // A null currentAccount means nothing is being edited, so the account is created
                // rather than updated.
                if (currentAccount == null) {
                    viewModel.createExternalAccount(accountInfo)
                } else {
                    viewModel.updateExternalAccount(accountInfo)
                }
            }
        } else {
            // Center the first invalid field in the scroll view
            binding?.scrollView?.let { scrollView ->
                val firstTopPosition = errorLabels.first().y.roundToInt()
                // Centers the first error label. Example: label y 900, height 100, scroll view
                // height 600 gives 900 + 50 - 300 = 650; a label at y 100 gives -150, which
                // Math.max clamps to 0.
                scrollView.smoothScrollTo(
                    0,
                    Math.max(
                        0,
                        firstTopPosition + (errorLabels.first().height / 2) - (scrollView.height / 2)
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root itself.
        val binding = LabeledFormBinding.inflate(
            inflater,
            container,
            false
        )

        // Exposes the fragment and the form view model to the layout's binding expressions.
        binding.model = this
        binding.viewModel = formViewModel

        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Submit events show and hide the activity spinner, and failures are logged with the
        // "Error loading accounts: " prefix.
        formViewModel.submitEvents.dispatches(
            viewLifecycleOwner,
            onLoading = FragmentUtils.baseActivity(this)::showSpinner,
            onLoaded = FragmentUtils.baseActivity(this)::hideSpinner,
            onFailure = { error: ApiException ->
                logError(ErrorMessages.format(FragmentUtils.baseActivity(this), error, null, "Error loading accounts: ", error)
                )
            }
        )

        // The lambdas are passed by position: the navigation action, spinner show, spinner hide,
        // then failure logging.
        formViewModel.navigationEvents.handle(
            viewLifecycleOwner,
            {
                FragmentUtils.navigate(this, R.id.profile_graph, null) {
                    // Popping up to profile_graph inclusively removes the graph's existing
                    // entries, including this form, before the graph opens again.
                    popUpTo(R.id.profile_graph) { inclusive = true }
                }
            },
            FragmentUtils.baseActivity(this)::showSpinner,
            FragmentUtils.baseActivity(this)::hideSpinner,
            { error: ApiException ->
                logError(ErrorMessages.format(
                        FragmentUtils.baseActivity(this),
                        error,
                        null,
                        "Error creating external bank account: ",
                        error
                    )
                )
            }
        )

        // After an update the shared accounts are refreshed first; a null account stops there
        // without navigating.
        formViewModel.accountUpdateEvents.dispatches(
            viewLifecycleOwner,
            onSuccess = { account: HsaContributionAccount? ->
                profileViewModel.refreshAccounts()
                account?.let {
                    FragmentUtils.navigate(
                        this,
                        R.id.hsa_contributions_account_details_fragment,
                        HsaContributionsAccountDetailsFragmentArgs(it).toBundle()
                    ) {
                        // Reuses a details screen already on top of the back stack instead of
                        // stacking a duplicate.
                        launchSingleTop = true
                    }
                }
            },
            onLoading = FragmentUtils.baseActivity(this)::showSpinner,
            onLoaded = FragmentUtils.baseActivity(this)::hideSpinner
        )

        // Only the four primary fields are bound; the mirror fields receive text only in
        // onConfirm.
        formViewModel.formState.accountNickname.binds(binding?.accountNicknameInput)
        formViewModel.formState.bankName.binds(binding?.bankNameInput)
        formViewModel.formState.accountNumber.binds(binding?.accountNumberInput)
        formViewModel.formState.zipCode.binds(binding?.zipCodeInput)

        // Existing accounts keep their custodian, account number and zip code
        val visibility = args.account == null
        binding?.run {
            // These inputs stay enabled only for a new account, since args.account is null only in
            // that case.
            custodianSelector.isEnabled = visibility
            accountNumberInput.isEnabled = visibility
            zipCodeInput.isEnabled = visibility
        }

        // The account number and zip code are masked. Their hint shows "*" while unfocused and is
        // cleared on focus, and it also starts cleared.
        binding?.run { listOf(accountNumberInput, zipCodeInput) }
            ?.forEach {
                it.hint = null
                it.transformationMethod = MaskTransformationMethod
                it.setOnFocusChangeListener { _, hasFocus ->
                    it.hint = if (!hasFocus) "*" else null
                }
            }
    }

    override fun onDestroyView() {
        // Cleared before super so no later callback reaches the old views through binding.
        binding = null
        super.onDestroyView()
    }
}
