/*
 * Shows one HSA contribution account, taken from navigation arguments, and lets the user delete
 * it, open its validation or open its form. The layout is bound to this fragment, whose
 * ProfileNavigationCallbacks overrides handle its actions: the edit callback confirms and then
 * deletes, the add-dependent callback opens account validation, and dismiss opens the account
 * form. Deletion runs through a fragment-scoped ParticipantHsaViewModel whose hsaState is observed
 * from onViewCreated. On success, the activity-shared ProfileViewModel reloads external accounts
 * before the screen goes back, so other screens of the activity see the change.
 */
package com.zenrador.fismobile.fragment.profile

import app.profile.deleteAccount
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
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.click.HsaContributionsAccountDetailsFragmentArgs as HsaContributionAccountDetailsFragmentArgs
import app.click.HsaContributionsAccountFormFragmentArgs as HsaContributionAccountFormFragmentArgs
import app.click.AccountValidationArgs as HsaContributionAccountValidationFragmentArgs
import app.click.ProfileNavigationCallbacks
import app.databinding.HsaContributionAccountBinding
import app.dialog.AlertDialogFragment
import app.fragment.ErrorMessages
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.profile.ParticipantHsaViewModel
import app.profile.ProfileViewModel

class HsaContributionsAccountDetailsFragment : Fragment(), ProfileNavigationCallbacks {
    private val navArgs: HsaContributionAccountDetailsFragmentArgs by navArgs<HsaContributionAccountDetailsFragmentArgs>()
    /**
     * Scoped to this fragment, so its delete state lasts only as long as this screen.
     */
    private val accountViewModel: ParticipantHsaViewModel by lazy {
        getViewModel(ParticipantHsaViewModel::class, null, null)
    }
    /**
     * Shared through the activity, so the reload on success reaches the other screens of the same
     * activity that use it.
     */
    private val detailsViewModel: ProfileViewModel by lazy {
        getSharedViewModel(
            ProfileViewModel::class, null,
            { activity as ViewModelStoreOwner },
            null
        )
    }

    override fun onEditProfile() {
        val prompt = getString(R.string.hsa_contribution_account_delete_prompt)
        val buttons = arrayOf(getString(R.string.cancel), getString(R.string.ok))
        // Deletion uses the key of the account from the navigation arguments, and cancel (index 0)
        // does nothing.
        val simpleDialog = AlertDialogFragment.create(prompt, null, buttons, onActionClicked = { which: Int ->
            // Index 1 is the "OK" button
            if (which == 1) accountViewModel.deleteAccount(navArgs.account.key)
        })
        requireBaseActivityFromFragment(this).showDialogFragment(simpleDialog, true)
    }

    override fun onAddDependent() {
        navigateTo(R.id.fragment_account_validation, HsaContributionAccountValidationFragmentArgs(account = navArgs.account).toBundle())
    }

    override fun onDismiss() {
        navigateTo(R.id.hsa_contributions_account_form_fragment, HsaContributionAccountFormFragmentArgs(navArgs.account).toBundle())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = HsaContributionAccountBinding.inflate(inflater, container, false)
        binding.account = navArgs.account
        // The fragment itself is bound as the layout's viewModel, so view actions call the
        // callback overrides above.
        binding.viewModel = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambdas handle success, the start and end of loading with the activity spinner, and
        // ApiException failures, which are logged with a prefix naming the delete.
        accountViewModel.hsaState.observe(
            viewLifecycleOwner,
            {
                detailsViewModel.loadExternalAccounts()
                // The reload is requested before going back, so the shared model refreshes while
                // this fragment closes.
                requireBaseActivityFromFragment(this).onBackPressed()
            },
            requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner,
            { error: ApiException ->
                logError(ErrorMessages.appendError(requireBaseActivityFromFragment(this), error, null, "Error deleting external bank account: ", error)
                )
            }
        )
    }

    companion object {
        const val DIALOG_REQUEST_CODE = 0
    }
}
