/*
 * Shows an account's activity list with a horizontal action menu, and wires receipt attachment and
 * mark-as-paid selection into it; subclasses supply the activity view model and whether history is
 * hidden. onViewCreated builds the adapter, the filter dialog and the observers, and each
 * successful activity load or accounts update calls refreshMenu to rebuild the menu from
 * view-model flags and the loaded items. Choosing an item's receipt action stores that item in the
 * fragment arguments under itemKey, and the pick, permission and capture launchers read it back to
 * upload. setSelectedAction keeps the adapter's selection mode, the confirm button, the header and
 * activityState's selected item in step. onDestroyView drops the binding, so later calls that
 * reach it do nothing.
 */
package ui.accountactivity

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging.logError
import app.logging.logWarning
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.accountactivity.filter.BaseAccountActivityViewModel
import app.analytics.AnalyticsEvents
import app.analytics.EventReporter
import app.analytics.OpportunityTypeParams
import app.analytics.ActivityFilterParams
import app.analytics.TransactionParams
import app.base.IntentResultContract
import app.base.TypedIntentResultContract
import app.base.UriResultContract
import app.beneficiaries.ClickActionListener
import app.common.SpacingItemDecoration2
import app.common.UiExtensionsKt.navigateTo
import app.common.navigateTo
import app.common.UiExtensionsKt.registerForResult
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.UiExtensionsKt.requireMainActivityFromFragment
import app.databinding.HorizontalMenuBinding3
import androidx.core.os.bundleOf
import app.fragment.ErrorMessages
import app.menu.HorizontalMenuItem
import app.receipt.ReceiptDialogViewModel
import app.webview.ClaimsPortalArgs
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import filterdialog.FilterDialogFragment
import androidx.lifecycle.viewModelScope

abstract class AccountActivityFragment : Fragment() {
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Builds the menu from current state: FILTER_ACTIVITY always comes first, then each action
         * whose condition holds, in a fixed order. For example, with isSubmitting true,
         * isRefreshing, isLoadingUser and isFilterApplied false, and one loaded item with
         * attachReceiptAvailable, the list is FILTER_ACTIVITY, SCHEDULED_PAYMENTS, ADD_EXPENSE,
         * ADD_RECEIPT. Called from the activity-list and accounts-list observers, since both feed
         * these conditions.
         */
        fun refreshMenu(fragment: AccountActivityFragment) {
            val accountVM = fragment.accountViewModel.value
            val menuItems = mutableListOf(AccountActivityAction.FILTER_ACTIVITY)

            if (accountVM.isSubmitting || accountVM.isRefreshing) {
                menuItems.add(AccountActivityAction.SCHEDULED_PAYMENTS)
            }

            if (accountVM.isLoadingUser || accountVM.isSubmitting) {
                menuItems.add(AccountActivityAction.ADD_EXPENSE)
            }

            // Before the first load the observed value is null and is treated as no items, so the
            // receipt and mark-as-paid actions are left out.
            val activitiesList = fragment.activityViewModel.coroutineLauncher.value ?: emptyList()

            if (activitiesList.any { it.attachReceiptAvailable }) {
                menuItems.add(AccountActivityAction.ADD_RECEIPT)
            }

            if (activitiesList.any { it.isMarkAsPaidAvailable }) {
                menuItems.add(AccountActivityAction.MARK_AS_PAID)
            }

            if (!fragment.isHistoryHidden && accountVM.isFilterApplied) {
                menuItems.add(AccountActivityAction.HISTORICAL_ACTIVITY)
            }

            val menuView = fragment.binding?.menuView

            // Rebuilding is skipped when the actions on screen already match, in the same order.
            // A null binding means the view is gone and there is nothing to update.
            if (menuView == null || menuItems == menuView.getMenuItems().map { it.tag }) {
                return
            }

            val menuEntries = menuItems.map {
                HorizontalMenuItem(it.titleRes, it.iconRes, it)
            }

            menuView.updateMenuItems(true, menuEntries.toMutableList())
        }
    }

    /**
     * Key for the item awaiting a receipt: written into the arguments when the receipt dialog
     * opens and read by all three result launchers.
     */
    val itemKey = "itemToUploadKey"
    abstract val activityViewModel: BaseAccountActivityViewModel
    abstract val isHistoryHidden: Boolean
    var filterDialog: FilterDialogFragment? = null
        set
    var binding: HorizontalMenuBinding3? = null
        set
    val activityAdapter: AccountActivityAdapter?
        get() = binding?.recyclerView?.adapter as? AccountActivityAdapter
    /**
     * Created on first access, without synchronization.
     */
    val receiptViewModel = lazy(LazyThreadSafetyMode.NONE, ActivityViewModelProvider(
        this,
        ActivityOwnerProvider(this)
    ))

    val receiptDialogViewModel: ReceiptDialogViewModel
        get() = this.receiptViewModel.value

    val accountViewModel = lazy(LazyThreadSafetyMode.NONE, ActivityViewModelProvider2(
        this,
        ActivityOwnerProvider2(this)
    ))
    /**
     * Created while the fragment is constructed, before any lifecycle callback. A null result
     * shows the receipt error; otherwise the item saved under itemKey gets the chosen Uri
     * uploaded, and nothing happens if no item is stored there.
     */
    val pickImageLauncher: ActivityResultLauncher<Uri> =
        registerForResult(this, UriResultContract()) { contractResult ->
            if (contractResult == null) {
                requireBaseActivityFromFragment(this).showErrorText(getString(R.string.receipt_dialog_error))
            }

            if (contractResult != null) {
                val obj = requireArguments().getParcelable<Parcelable>(itemKey)
                val activityArgs = obj as? AccountActivityItem
                if (activityArgs != null) {
                    receiptDialogViewModel.upload(activityArgs, contractResult)
                }
            }
        }
    /**
     * Same flow as the picker, except the Uri comes from the returned intent's data and a missing
     * intent or missing data both show the error.
     */
    val permissionLauncher: ActivityResultLauncher<Boolean> =
        registerForResult(this, IntentResultContract()) { intentResult ->
            if(intentResult?.data== null) {
                requireBaseActivityFromFragment(this).showErrorText(getString(R.string.receipt_dialog_error))
            }

            val file_Uri = intentResult?.data
            if (file_Uri != null) {
                val obj = requireArguments().getParcelable<Parcelable>(itemKey)
                val activityArgs = obj as? AccountActivityItem
                if (activityArgs != null) {
                    receiptDialogViewModel.upload(activityArgs, file_Uri)
                }
            }
        }

    /**
     * Unlike the other two launchers, the upload runs through uploadRunner in the receipt view
     * model's scope, the same runner observed in onViewCreated.
     */
    val captureImageLauncher: ActivityResultLauncher<Boolean> =
        registerForResult(this,
        TypedIntentResultContract(0)) { intentResult ->

            if(intentResult?.data== null) {
                requireBaseActivityFromFragment(this).showErrorText(getString(R.string.receipt_dialog_error))
            }

            val imagePath = intentResult?.data
            if (imagePath != null) {
                val obj = requireArguments().getParcelable<Parcelable>(itemKey)
                val activityArgs = obj as? AccountActivityItem
                if (activityArgs != null) {
                    val viewModel = receiptDialogViewModel
                    viewModel.uploadRunner.loadInScope(
                        viewModel.viewModelScope
                    ) {
                        viewModel.addReceipt(activityArgs, imagePath)
                    }
                }
            }
        }

    /**
     * Both branches clear the adapter's selection and call notifyDataSetChanged so every row
     * rebinds in the new mode; only MARK_AS_PAID turns selection mode on. Passing null, or any
     * other action, leaves selection mode and restores the header and the hidden button.
     */
    fun setSelectedAction(action: AccountActivityAction?) {
        if (action == AccountActivityAction.MARK_AS_PAID) {
            val adapter = activityAdapter
            if (adapter != null) {
                adapter.isSelectionMode = true
                val selectedActivities = adapter.selectedActivities
                selectedActivities.clear()
                adapter.notifyDataSetChanged()
            }
            // The confirm button shows only while marking items as paid, and
            // the header is hidden so the selection list has the screen.
            binding?.button?.visibility = View.VISIBLE
            requireMainActivityFromFragment(this).updateHeaderVisibility(false, false)
        } else {
            val activityAdapter = activityAdapter
            if (activityAdapter != null) {
                activityAdapter.isSelectionMode = false
                val selectedActivities = activityAdapter.selectedActivities
                selectedActivities.clear()
                activityAdapter.notifyDataSetChanged()
            }
            // The confirm button takes no space outside mark-as-paid mode.
            binding?.button?.visibility = View.GONE
            requireMainActivityFromFragment(this).updateHeaderVisibility(true, true)
        }
        // Stores the action in the shared state, which onResume reads to decide whether the header
        // stays hidden.
        activityViewModel.activityState.value?.let { state ->
            state.selectedItem = action
            // data binding id of the selected item property
            state.notifyPropertyChanged(7)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // A fresh binding on each view creation; onDestroyView sets it back to null.
        this.binding = HorizontalMenuBinding3.inflate(inflater)
        return binding?.root
    }

    /**
     * Brings the header back before leaving, since mark-as-paid mode may have hidden it.
     */
    override fun onPause() {
        val mainActivity = requireMainActivityFromFragment(this)
        mainActivity.updateHeaderVisibility(true, true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val mainActivity = requireMainActivityFromFragment(this)
        val interceptBackHandler = activityViewModel.activityState.value
        val isMarkAsPaidSelected =
            interceptBackHandler?.selectedItem === AccountActivityAction.MARK_AS_PAID
        // Reapplies the header state for the stored action, so returning to the screen in
        // mark-as-paid mode keeps the header hidden.
        mainActivity.updateHeaderVisibility(!isMarkAsPaidSelected, !isMarkAsPaidSelected)
        activityViewModel.loadActivity(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.menuView?.onItemSelectedListener = DashboardActionHandler(view, this)
        // Deselecting any of these three menu actions leaves its selection mode; other actions
        // need no reset.
        binding?.menuView?.onItemDeselectedListener = { menuItem ->
            val tag = menuItem.tag
            if (tag === AccountActivityAction.ADD_RECEIPT || tag === AccountActivityAction.MARK_AS_PAID || tag === AccountActivityAction.PAY_CLAIM) {
                setSelectedAction(null)
            }
        }

        binding?.menuView?.onMenuExpanded = {
            val settingsViewModel = requireBaseActivityFromFragment(this).settingsViewModel
            EventReporter.trackDefaultParameters(settingsViewModel, AnalyticsEvents.ACCOUNT_ACTIVITY_MENU_EXPANDED)
        }
        binding?.menuView?.onMenuCollapsed = {
            val settingsViewModel = requireBaseActivityFromFragment(this).settingsViewModel
            EventReporter.trackDefaultParameters(settingsViewModel, AnalyticsEvents.ACCOUNT_ACTIVITY_MENU_COLLAPSED)
        }
        val context = requireContext()
        // Read once here, so the adapter keeps this flag for the life of the view.
        val isLoadingOrSubmitting = accountViewModel.value.isLoadingUser || accountViewModel.value.isSubmitting
        val accountActivityAdapter = AccountActivityAdapter(context, isLoadingOrSubmitting)
        accountActivityAdapter.onItemClickListener = { item ->
            val settingsViewModel = requireBaseActivityFromFragment(this).settingsViewModel
            settingsViewModel.trackTransaction(
                AnalyticsEvents.CLAIM_DETAILS_OPENED,
                TransactionParams(item.amounts.total, item.claimId, item.statusDescription)
            )
            navigateTo(this, R.id.account_activity_details_graph, AccountActivityDetailsFragmentArgs(item).toBundle())
        }

        // Only two ordinals are handled; any other action only logs a warning.
        accountActivityAdapter.onSelectionChanged = { action: AccountActivityAction, item: AccountActivityItem ->
            // PAY_CLAIM and ADD_RECEIPT, matched by ordinal
            when (action.ordinal) {
                1 -> {
                    EventReporter.trackDefaultParameters(requireBaseActivityFromFragment(this).settingsViewModel, AnalyticsEvents.EXPENSE_PORTAL_OPENED)
                    navigateTo(this, R.id.claims_portal, ClaimsPortalArgs(item).toBundle())
                }
                5 -> {
                    // Replaces the whole arguments bundle with one holding just the item, so the
                    // launcher callbacks can find it after the picker or camera returns.
                    arguments = bundleOf(Pair(itemKey, item))
                    receiptDialogViewModel.bindLaunchers(pickImageLauncher, permissionLauncher, captureImageLauncher, null).show(childFragmentManager, "ReceiptDialog")
                }
                else -> {
                    logWarning("Unhandled event $action")
                }
            }
        }
        // Argument 4 is passed as shown to the click listener, together with the adapter whose
        // selection the button acts on.
        binding?.button?.setOnClickListener(ClickActionListener(4, this, accountActivityAdapter))
        // Starts disabled when nothing is selected; EmptyStateObserver, registered on the same
        // selection set, is added next and removed in onDestroyView.
        binding?.button?.isEnabled = !accountActivityAdapter.selectedActivities.isEmpty()
        accountActivityAdapter.selectedActivities.addObserver(EmptyStateObserver(this))
        // Runs before the adapter is attached, so activityAdapter is still null here and only the
        // button, header and stored action are reset.
        setSelectedAction(null)
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.adapter = accountActivityAdapter
            val dimension = resources.getDimension(R.dimen.margin).toInt()
            val dimension2 = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
            // Spacing passed as margin, side margin, 0 and side margin again.
            recyclerView.addItemDecoration(SpacingItemDecoration2(dimension, dimension2, 0, dimension2))
        }
        val entries = activityViewModel.loadEntries()
        // On apply, the merged entries go to the view model and the menu selection is cleared.
        // Analytics gets only entries with selected children, mapped from title to their display
        // strings, e.g. one entry with two selected children yields one key with a two-string
        // list.
        this.filterDialog = FilterDialogFragment(entries) { mutableEntries ->
            activityViewModel.onEntriesMerged(mutableEntries)
            binding?.menuView?.clearSelection()
            val settingsViewModel = requireBaseActivityFromFragment(this).settingsViewModel
            val activitiesList = mutableEntries.filter { item -> item.hasSelectedChildren() }.associate { item -> getString(item.titleRes) to item.selectedChildren.map { it.toDisplayString() } }
            settingsViewModel.trackTransactionEvent(AnalyticsEvents.ACCOUNT_ACTIVITY_FILTERED, ActivityFilterParams(activitiesList))
        }

        // Takes a success handler, spinner show and hide callbacks, and an error handler; load
        // errors are only logged.
        activityViewModel.coroutineLauncher.observe(viewLifecycleOwner, { activitiesList ->

            activityAdapter?.let { adapter ->
                adapter.updateItems(SetItemsTask(adapter, activitiesList ?: emptyList()))
            }

            // Runs after the adapter update because the menu depends on the loaded items' flags.
            refreshMenu(this)
        }, requireBaseActivityFromFragment(this)::showSpinner, requireBaseActivityFromFragment(this)::hideSpinner) { exception ->
            val activity = requireBaseActivityFromFragment(this)
            val message = ErrorMessages.appendError(activity,exception, null, "Error loading claims: ", exception)
            logError(message)
        }

         // After a successful upload the menu selection and selection mode are reset before moving
         // to the confirmation screen; a failure is only logged.
         receiptDialogViewModel.uploadRunner.observe(viewLifecycleOwner, { _: Unit? ->

                this.binding?.menuView?.clearSelection()
                this.setSelectedAction(null)
                navigateTo(
                    this,
                    R.id.attach_receipt_confirmation_fragment
                )

        }, requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner
        ) { exception ->
            val activity = requireBaseActivityFromFragment(this)
            val message = ErrorMessages.appendError(activity,exception, null, "Error uploading receipt: ", exception
            )
            logError(message)
        }
        // Account changes can alter the view-model flags that refreshMenu reads.
        accountViewModel.value.accountsList.observe(viewLifecycleOwner, {
            refreshMenu(this)
        })
        activityViewModel.activityState.observe(viewLifecycleOwner, LiveDataObserver(0, this))

    }

    /**
     * Removes the selection observers registered in onViewCreated, then drops the dialog and
     * binding; this must happen before binding is nulled, because the adapter is reached through
     * it.
     */
    override fun onDestroyView() {
        val adapter = activityAdapter
        if (adapter != null) {
            val selectedActivities = adapter.selectedActivities
            selectedActivities?.deleteObservers()
        }
        filterDialog = null
        binding = null
        super.onDestroyView()
    }
}
