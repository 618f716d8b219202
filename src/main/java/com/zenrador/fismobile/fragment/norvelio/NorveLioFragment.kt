/*
 * Builds a screen listing account activity in sections, one per service start date, with a warning
 * block that appears when the user's profile lacks a bank account number or still needs direct
 * deposit validation. The layout binding exists only between onCreateView and onDestroyView, and
 * every use goes through a nullable reference. Profile state, a repayment label and the activity
 * list each arrive through observers that update the binding. All observers are registered in
 * onViewCreated before the activity and balance alert loads are started. The activity view model
 * is shared across the online repayment navigation graph, while the repayment and profile view
 * models come from Koin's default shared scope.
 */
package com.zenrador.fismobile.fragment.norvelio

import app.beneficiaries.ActionClickListener
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.fbas.fismobile.R
import app.accountactivity.filter.ClosedAccountActivityViewModel
import app.accountactivity2.AccountActivityAdapter
import app.accountactivity2.AccountActivityParams
import app.analytics.AnalyticsEvents
import app.analytics.TransactionParams
import app.common.SpacingItemDecoration2
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.observeState
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireBaseActivityFromView
import app.common.requireBaseActivityFromView
import app.common.UiExtensionsKt.setGone
import app.common.setGone
import app.common.UiExtensionsKt.setHtmlText
import app.common.setHtmlText
import app.common.UiExtensionsKt.show
import app.common.show
import app.databinding.ListSectionBinding
import app.norvelio.coroutines.LoadBalanceAlertContinuation
import app.norvelio.coroutines.RepaymentViewModel
import app.parallel.DateFormats
import app.parallel.FeatureFlag
import app.profile.ProfileViewModel
import app.accountactivity.ProfileMapper.isDirectDepositValidationRequired
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.accountactivity.AccountActivityDetailsFragmentArgs
import ui.accountactivity.ActivityItemsDiffCallback
import app.ui.observe
import app.base.BaseBindingActivity

/** The app's analytics (the activity's event reporter). */
private val BaseBindingActivity<*>.analytics get() = settingsViewModel

class NorveLioFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses safe calls, so an
     * observer firing without a view changes nothing.
     */
    private var binding: ListSectionBinding? = null

    // Scoped to the online repayment navigation graph
    private val accountActivityViewModel: ClosedAccountActivityViewModel by sharedViewModel(from = {
        findNavController().getViewModelStoreOwner(R.id.online_repayment_graph)
    })
    /**
     * Unlike accountActivityViewModel, this uses Koin's default shared owner rather than the
     * navigation graph.
     */
    val repaymentViewModel: RepaymentViewModel by sharedViewModel()
    private val profileViewModel: ProfileViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        val binding = ListSectionBinding.inflate(inflater, container, false)
        // Lets layout expressions in the binding read from the repayment view model.
        binding.viewModel = repaymentViewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerList?.apply {
            // getDimension returns pixels as a float, and toInt truncates the fraction.
            val verticalMargin = resources.getDimension(R.dimen.margin).toInt()
            val horizontalMargin = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()

            addItemDecoration(SpacingItemDecoration2(verticalMargin, horizontalMargin, 0, horizontalMargin))

            adapter = AccountActivityAdapter(requireContext()).apply {
                // Records the claim-opened event with the transaction's total, claim id and
                // status, then opens the details graph with the transaction packed into its
                // arguments bundle.
                onItemClick = { transaction ->
                    requireBaseActivityFromView().analytics.trackTransaction(
                        AnalyticsEvents.CLAIM_DETAILS_OPENED,
                        TransactionParams(transaction.amounts.total, transaction.claimId, transaction.statusDescription)
                    )
                    val args = AccountActivityDetailsFragmentArgs(transaction).toBundle()
                    this@NorveLioFragment.navigateTo(R.id.account_activity_details_graph, args)
                }
            }
            layoutManager = LinearLayoutManager(context)
        }

        // The divider's background must be a GradientDrawable, or this cast throws.
        binding?.divider?.apply {
            (background as GradientDrawable).setColor(ContextCompat.getColor(view.context, R.color.error_red))
        }
        // The button and the content layout each get their own listener, built from the same
        // fragment and value.
        binding?.actionButton?.setOnClickListener(ActionClickListener(this, 20))
        binding?.contentLayout?.setOnClickListener(ActionClickListener(this, 20))

        // A null profile state is skipped. If both checks fail, missing bank account takes
        // priority, so a blank account number with validation required still shows the bank
        // warning. Nothing here hides the layout or re-enables the button, so once shown they stay
        // that way for this view.
        profileViewModel.profileState.observeState(viewLifecycleOwner, {
            it ?: return@observeState

            // The && means the profile check runs only when the participant has the
            // update-direct-deposit access right.
            val directDepositValidationRequired = profileViewModel.participant.hasAccessRight(FeatureFlag.UpdateDirectDepositInfo) && isDirectDepositValidationRequired(it)
            val missingBankAccount = it.bankAccountNumber.isNullOrBlank()

            if (missingBankAccount || directDepositValidationRequired) {
                if(missingBankAccount) {
                    binding?.subtitleText?.text = getString(R.string.online_repayment_bank_warning)
                } else {
                    binding?.subtitleText?.text = getString(R.string.online_repayment_valid_warning)
                }

                binding?.contentLayout?.show()
                binding?.actionButton?.isEnabled = false
            }
        }, onError = {
            requireBaseActivityFromFragment().showApiError(it, null)
            logError("Error during loading profile: $it")
        })

        // The label text is rendered as HTML in the empty-text view.
        repaymentViewModel.amountLabel.observeState(viewLifecycleOwner, { avoidOverpaymentText ->
            binding?.emptyText?.setHtmlText(avoidOverpaymentText)
        }, onError = {
            logError("Error loading avoid overpayment text: $it")
        })

        // onStart hides the list and shows the loader, each result rebuilds the sectioned rows,
        // and onFinish removes the loader whether the load succeeded or failed.
        accountActivityViewModel.coroutineLauncher.observe(viewLifecycleOwner, { activityItems ->
            binding?.recyclerList?.let { rv ->
                (rv.adapter as? AccountActivityAdapter)?.let {
                    // A null result becomes an empty list, which yields no sections and no rows.
                    val activityItems = activityItems ?: emptyList()
                    // The old rows are copied before displayItems is replaced, so the diff can
                    // compare them with the new rows.
                    val oldDisplayItems = it.displayItems.toList()
                    it.items = activityItems
                    // One section header per service start date, followed by that date's items
                    it.displayItems = activityItems
                        .groupBy { it.serviceStartDate?.let { it2 -> DateFormats.utcDateFormat.format(it2)} }
                        .flatMap { group ->
                            listOf(
                                AccountActivityParams(
                                    label = group.key,
                                    style = R.style.Text_AccountActivitySection
                                )
                            ).plus(group.value.map {AccountActivityParams(
                                item = it
                            )})
                        }.toList()
                    // groupBy keeps keys in first-seen order, so items dated d1, d2, d1 become
                    // five rows: header d1, both d1 items, header d2, its item. Items without a
                    // date share one group whose header label is null.
                    DiffUtil.calculateDiff(ActivityItemsDiffCallback(oldDisplayItems, it.displayItems)).dispatchUpdatesTo(it)
                }
                // Shown again here because onStart hid the list.
                rv.show()
            }
        }, onStart = {
            requireBaseActivityFromFragment().showLoadingIndicator()
            binding?.recyclerList?.setGone()
        }, onFinish = {
            requireBaseActivityFromFragment().dismissLoadingIndicator()
        }, onError = {
            requireBaseActivityFromFragment().showApiError(it, null)
            logError("Error loading transactions: $it")
        })

        // Runs after the activity observer is registered, so the observer's start, result and
        // error callbacks react to this load.
        accountActivityViewModel.loadActivity(refresh = true)

        with(repaymentViewModel) {
            // The load runs in the repayment view model's own scope, so it is not cancelled when
            // this view is destroyed.
            balanceAlerts.loadInScopeWithUser(viewModelScope, LoadBalanceAlertContinuation(this, null))
        }

    }

    override fun onDestroyView() {
        // Released before super so the destroyed view hierarchy is not kept alive; later callbacks
        // find a null binding.
        binding = null
        super.onDestroyView()
    }
}
