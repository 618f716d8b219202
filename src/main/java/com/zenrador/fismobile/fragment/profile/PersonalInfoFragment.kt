/*
 * Shows the participant's personal details screen, built on the activity-scoped ProfileViewModel
 * that it shares with other fragments of the same activity. onCreateView inflates the binding with
 * an empty ProfileUser placeholder. onViewCreated then attaches the dependents and HSA account
 * adapters and their click listeners. It also registers observers on four view-model states, each
 * of which redraws one section of the layout and reports errors through the host activity. Only
 * after every observer is in place does it call loadAll, so the observers receive the first
 * results. The binding is dropped in onDestroyView, so every callback reaches views through
 * binding?. and does nothing once the view is gone.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.base.ObserverCallback as EventObserver
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.profile.BankAccountValidationStatus
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import app.common.ValidationState
import app.common.observe
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.databinding.ProfileDetailsBinding2
import app.accountactivity.ProfileMapper.isDirectDepositValidationRequired
import app.parallel.FeatureFlag
import app.logging.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.DependentsAdapter
import app.click.HsaContributionsAccountDetailsFragmentArgs as HsaContributionAccountDetailsFragmentArgs
import app.click.HsaContributionsAdapter
import app.click.PersonalInfoAddDependentClickListener
import app.click.PersonalInfoNavClickListener
import app.profile.ProfileViewModel

class PersonalInfoFragment : Fragment() {
    companion object {
        const val REQUEST_NONE = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ProfileDetailsBinding2? = null
    /**
     * Koin's sharedViewModel returns the instance owned by the host activity, so data loaded here
     * is the same data seen by other fragments of that activity.
     */
    private val viewModel by sharedViewModel<ProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ProfileDetailsBinding2.inflate(inflater, container, false).apply {
            // Gives the layout's expressions a non-null user until the profileState observer
            // assigns the real one.
            profileUser = ProfileUser()
            viewModel = this@PersonalInfoFragment.viewModel
            resources = this@PersonalInfoFragment.resources
            // Setting the lifecycle owner lets the binding observe LiveData referenced from the
            // layout.
            lifecycleOwner = this@PersonalInfoFragment
            executePendingBindings()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            val dependentsAdapter = DependentsAdapter(this@PersonalInfoFragment.viewModel)
            this.historyList.adapter = dependentsAdapter

            // The same AddDependent flag also decides whether the dependents section stays visible
            // when the list is empty or fails to load.
            profileAddDependent.visibility = if (this@PersonalInfoFragment.viewModel.participant.isEnabled(FeatureFlag.AddDependent))
                View.VISIBLE else View.GONE
            profileAddDependent.setOnClickListener(PersonalInfoAddDependentClickListener(this@PersonalInfoFragment, 0))
            // Tapping an account opens its details screen, with the account packed into the
            // navigation arguments bundle.
            val hsaContributionsAdapter = HsaContributionsAdapter({ account ->
                navigateTo(
                    this@PersonalInfoFragment,
                    R.id.hsa_contributions_account_details_fragment,
                    HsaContributionAccountDetailsFragmentArgs(account).toBundle()
                )
            })
            transactionList.adapter = hsaContributionsAdapter
            valueText.setOnClickListener(PersonalInfoNavClickListener(this@PersonalInfoFragment, 0))
        }

        val loadableRequests = ValidationState(
            viewModel.profileState,
            viewModel.dependentsState,
            viewModel.hsaAccountsState,
            viewModel.accessAllowedState)

        // The four states are passed to ValidationState together, with the activity's spinner show
        // and hide methods as the two callbacks.
        loadableRequests.observe(viewLifecycleOwner, requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner)

        viewModel.profileState.observe(viewLifecycleOwner, { user ->
            binding?.apply {
                // direct deposit account status
                if (user?.isDirectDeposit == true && this@PersonalInfoFragment.viewModel.participant.isEnabled(FeatureFlag.ViewDirectDepositInfo)) {
                    // The status description is written only for these four statuses. For any
                    // other status, accountStatus keeps whatever it showed before.
                    val statusList = arrayOf(BankAccountValidationStatus.ACTIVE,
                        BankAccountValidationStatus.PENDING_VALIDATION,
                        BankAccountValidationStatus.VALIDATION_REQUIRED,
                        BankAccountValidationStatus.VALIDATION_FAILED);
                    if (user.bankAcctValStatus in statusList) {
                        // Example: status ACTIVE with a blank description hides the view, but
                        // setValue still receives the blank text.
                        accountStatus.visibility = if (!user.bankAcctValStatusDesc.isNullOrBlank())
                            View.VISIBLE else View.GONE
                        accountStatus.setValue(user.bankAcctValStatusDesc);
                    }

                } else {
                    // Clears the value as well as hiding the view, so a stale description cannot
                    // reappear if the view is later made visible.
                    accountStatus.setValue(null);
                    accountStatus.visibility = View.GONE;
                }
                //Set Click actions
                if (user != null && isDirectDepositValidationRequired(user) && this@PersonalInfoFragment.viewModel.participant.isEnabled(FeatureFlag.DirectDepositBankAccountValidation)) {
                    accountValidationButton.visibility = View.VISIBLE
                    accountValidationButton.setOnClickListener(PersonalInfoNavClickListener(this@PersonalInfoFragment, 1))
                }else{
                    accountValidationButton.visibility = View.GONE
                }
                // The user is assigned after the visibility logic. executePendingBindings applies
                // it at once instead of on the next frame.
                profileUser = user
                this.executePendingBindings()
            }
        }, onError = {
            requireBaseActivityFromFragment().showApiError(it, null)
            logError("Error while loading user: $it")
        })

        // should be hidden if there are no dependents and none can be added
        viewModel.dependentsState.observe(viewLifecycleOwner, {
            // The type check also covers a null binding: in both cases the list update is skipped.
            val adapter = binding?.historyList?.adapter
            if (adapter is DependentsAdapter) {
                // A null list is treated as empty.
                adapter.setData(it ?: listOf())
                adapter.notifyDataSetChanged()
            }
            binding?.detailsContainer?.apply {
                // Example: no dependents with the flag off gives GONE. No dependents with the flag
                // on gives VISIBLE, so the add action stays reachable.
                this.visibility = if (it.isNullOrEmpty() && !viewModel.participant.isEnabled(FeatureFlag.AddDependent)) View.GONE else View.VISIBLE
            }
        }, onError = {
            requireBaseActivityFromFragment().showApiError(it, null)
            binding?.detailsContainer?.apply {
                // On a load error, visibility depends only on the AddDependent flag.
                this.visibility = if (viewModel.participant.isEnabled(FeatureFlag.AddDependent)) View.VISIBLE else View.GONE
            }
            logError("Error while loading dependent: $it")
        })

        viewModel.hsaAccountsState.observe(viewLifecycleOwner, {
            // A null list counts as empty, for both the adapter data and the margin below.
            val hsaAccountsEmpty = it.isNullOrEmpty()

            val dependentsAdapter = binding?.transactionList?.adapter
            if (dependentsAdapter is HsaContributionsAdapter) {
                dependentsAdapter.setData(accounts = it ?: listOf())
                dependentsAdapter.notifyDataSetChanged()
            }

            // if the list is not empty apply standard margin for this recycler view else 0.
            binding?.transactionList?.apply {
                // The cast requires the list's parent to be a LinearLayout; any other parent
                // throws ClassCastException.
                val layoutParams = this.layoutParams as LinearLayout.LayoutParams
                val margin = if (!hsaAccountsEmpty) {
                    this@PersonalInfoFragment.resources.getDimensionPixelSize(R.dimen.adapter_item_half_divider)
                } else {
                    0
                }
                // Only the top margin changes; the other three are copied back unchanged.
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    margin,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin)

                // Assigning layoutParams again is what makes the view re-layout with the new
                // margin.
                this.layoutParams = layoutParams
            }
        }, onError = {
            requireBaseActivityFromFragment().showApiError(it, null)
            logError("Error while loading external accounts: $it")
        })

        viewModel.accessAllowedState.observe(viewLifecycleOwner, {
            // A null value is treated as not allowed, which hides both the footer and the account
            // list.
            val allowed = it ?: false

            binding?.footerContainer?.visibility = if (allowed) View.VISIBLE else View.GONE
            binding?.transactionList?.visibility = if (allowed) View.VISIBLE else View.GONE
        }, onError = {
            requireBaseActivityFromFragment().showApiError(it, null)
        })

        viewModel.dependentList.observe(viewLifecycleOwner, EventObserver(5, this))
        binding?.titleText?.setOnClickListener(PersonalInfoAddDependentClickListener(this, 1))
        // Starts loading only after every observer above has been registered.
        viewModel.loadAll()
    }

    override fun onDestroyView() {
        // Releases the view hierarchy while the fragment instance itself may live on.
        binding = null
        super.onDestroyView()
    }
}
