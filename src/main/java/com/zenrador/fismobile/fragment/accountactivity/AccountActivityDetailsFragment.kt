/*
 * Renders one account activity item from its navigation argument and lets the user act on it.
 * onCreateView binds the item to the layout; onViewCreated builds the action menu from the item's
 * flags, adds title and value rows for each detail section, lists the attached receipts and starts
 * observing the receipt upload. Three result launchers, created along with the fragment, feed a
 * chosen or captured receipt into the shared ReceiptDialogViewModel; the observer then moves to
 * the confirmation screen after a successful upload. The binding lives only between onCreateView
 * and onDestroyView, and every use of it is null-safe.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.ReceiptAdapter
import app.account.viewmodel.AccountDetailsViewModel
import app.accountactivity.AccountActivityDetailsKt
import app.base.IntentResultContract
import app.base.TypedIntentResultContract
import app.base.UriResultContract
import app.beneficiaries.ClickActionListener
import app.claim.ClaimReceiptViewModel
import app.common.UiExtensionsKt.navigateTo
import app.common.UiExtensionsKt.registerForResult
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.common.setVisibleOrGone
import app.databinding.AccountActivityDetailsBinding
import app.fragment.ErrorMessages
import app.logging.logError
import app.menu.HorizontalMenuItem
import app.receipt.ReceiptDialogViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.accountactivity.ListDetails
import com.zenrador.fismobile.repository.model.accountactivity.SingleDetails
import com.zenrador.fismobile.view.common.DetailsRow
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import ui.accountactivity.AccountActivityAction
import ui.accountactivity.AccountActivityDetailsFragmentArgs
import ui.accountactivity.ActivityOwnerProvider
import ui.accountactivity.ActivityOwnerProvider2
import ui.accountactivity.ActivityViewModelProvider
import ui.accountactivity.ActivityViewModelProvider2
import ui.accountactivity.DetailsActionHandler
import ui.accountactivity.ReceiptSelectionHandler

/**
 * One account activity item (claim, expense, card transaction...): its header, its action menu,
 * its detail sections, its receipts and, for items with expense details, the way to its summary.
 */
class AccountActivityDetailsFragment : Fragment() {

    /** The item the screen shows, from the navigation arguments. */
    val detailsViewModel by navArgs<AccountActivityDetailsFragmentArgs>()

    /** Receipt dialog and upload, shared with the host activity. */
    val receiptViewModel: ReceiptDialogViewModel by lazy(LazyThreadSafetyMode.NONE, ActivityViewModelProvider(
        this,
        ActivityOwnerProvider(this)
    ))

    /** The account flags (claim entry and bill pay eligibility) that decide how the claims portal opens. */
    val userSettings: AccountDetailsViewModel by lazy(LazyThreadSafetyMode.NONE, ActivityViewModelProvider2(
        this,
        ActivityOwnerProvider2(this)
    ))

    /** The claim receipt screen's view model, shared with the host activity so that screen reads the chosen file key. */
    @JvmField
    val uploadViewModel: Lazy<ClaimReceiptViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        // Built on first access, with the host activity as store owner so the claim receipt screen
        // gets the same instance; the cast fails if the fragment is not attached at that moment.
        getSharedViewModel(ClaimReceiptViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the ?. calls turn view work into a no-op
     * outside that window.
     */
    private var binding: AccountActivityDetailsBinding? = null

    /**
     * Created with the fragment object, before any lifecycle callback. A null Uri (nothing picked)
     * shows the generic receipt error; any other Uri is uploaded against the item shown.
     */
    @JvmField
    val receiptPickerLauncher: ActivityResultLauncher<Uri> =
        registerForResult(this, UriResultContract()) { uri ->
            if (uri == null) {
                requireBaseActivityFromFragment(this).showErrorText(getString(R.string.receipt_dialog_error))
            } else {
                receiptViewModel.upload(detailsViewModel.accountActivityItem, uri)
            }
        }

    /**
     * Handled like receiptPickerLauncher, but the Uri comes from the returned intent's data; a
     * missing result and a result without data both count as nothing picked.
     */
    @JvmField
    val pickReceiptLauncher: ActivityResultLauncher<Boolean> =
        registerForResult(this, IntentResultContract()) { intentResult ->
            val fileUri = intentResult?.data
            if (fileUri == null) {
                requireBaseActivityFromFragment(this).showErrorText(getString(R.string.receipt_dialog_error))
            } else {
                receiptViewModel.upload(detailsViewModel.accountActivityItem, fileUri)
            }
        }

    /**
     * The returned data is passed to addReceipt as it is; null shows the receipt error.
     */
    @JvmField
    val uploadReceiptLauncher: ActivityResultLauncher<Boolean> =
        registerForResult(this, TypedIntentResultContract(0)) { intentResult ->
            val imagePath = intentResult?.data
            if (imagePath == null) {
                requireBaseActivityFromFragment(this).showErrorText(getString(R.string.receipt_dialog_error))
            } else {
                // Read before the coroutine starts, so the upload is for the item shown when the
                // result arrived.
                val viewModel = receiptViewModel
                val item = detailsViewModel.accountActivityItem
                // A captured image is added through uploadRunner, so its result reaches the
                // observer registered in onViewCreated.
                viewModel.uploadRunner.loadInScope(viewModel.viewModelScope) {
                    viewModel.addReceipt(item, imagePath)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity_details, container, false)
        // Gives the layout's binding expressions the item.
        binding?.setItem(detailsViewModel.accountActivityItem)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = detailsViewModel.accountActivityItem

        // Only the actions the item allows are offered; without any, the menu is hidden.
        val actions = mutableListOf<AccountActivityAction>()
        // The menu order follows these checks, e.g. an item that allows a receipt and a claim but
        // not mark-as-paid shows ADD_RECEIPT, then PAY_CLAIM.
        if (item.attachReceiptAvailable) {
            actions.add(AccountActivityAction.ADD_RECEIPT)
        }
        if (item.isMarkAsPaidAvailable) {
            actions.add(AccountActivityAction.MARK_AS_PAID)
        }
        if (item.canBeReimbursedWithClaim) {
            actions.add(AccountActivityAction.PAY_CLAIM)
        }
        binding?.menuView?.setVisibleOrGone(actions.isNotEmpty())
        // Each menu item takes the action's title and icon, plus the action itself.
        binding?.menuView?.updateMenuItems(true, actions.map { HorizontalMenuItem(it.titleRes, it.iconRes, it) }.toMutableList())
        val actionHandler = DetailsActionHandler(this)
        // The listener forwards whatever the menu reports as selected to one DetailsActionHandler
        // made for this fragment.
        binding?.menuView?.onItemSelectedListener = { actionHandler.invoke(it) }

        // Each detail section gets its title, then one row per non-blank value.
        binding?.itemsLayout?.let { container ->
            AccountActivityDetailsKt.buildDetailSections(item, requireContext()).forEach { section ->
                val rows = when (section) {
                    is SingleDetails -> listOf(section.rows)
                    is ListDetails -> section.rows
                    else -> emptyList()
                }
                // The title is added even when every value below it is blank, and section types
                // other than SingleDetails and ListDetails give a title only. SingleDetails holds
                // one group of rows, which is wrapped in a list so both types iterate alike.
                container.addView(TextView(requireContext()).apply { setText(section.title) })
                rows.forEach { row ->
                    row.forEach { (label, value) ->
                        if (!value.isNullOrBlank()) {
                            // Reached only for non-blank values: null, "" and "   " are all
                            // skipped. Each row fills the width and wraps its height.
                            container.addView(
                                DetailsRow(requireContext()).apply {
                                    // label is a string resource id, resolved here; value is shown
                                    // as given.
                                    setLabel(getString(label))
                                    setValue(value)
                                },
                                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            )
                        }
                    }
                }
            }
        }

        // The receipts already attached, in one horizontal row; a tap opens the receipt.
        binding?.headerLayout?.setVisibleOrGone(item.receipts.isNotEmpty())
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The adapter gets a mutable copy of the receipts, so changes it makes do not reach
            // the item's list; taps go to a ReceiptSelectionHandler for this fragment.
            recyclerView.adapter = ReceiptAdapter(item.receipts.toMutableList(), ReceiptSelectionHandler(this))
        }

        // The summary is offered only for items with expense details.
        binding?.footerLayout?.setVisibleOrGone(item.hasExpenseDetails)
        // Tapping the footer's text runs a ClickActionListener built with this fragment and the
        // item.
        binding?.emptyText?.setOnClickListener(ClickActionListener(3, this, item))

        // On a successful upload the menu selection is cleared before moving to the confirmation
        // screen.
        receiptViewModel.uploadRunner.observe(viewLifecycleOwner, { _: Unit? ->
            binding?.menuView?.clearSelection()
            // Success handler; the activity's showSpinner and hideSpinner, passed next, bracket
            // the upload while it runs.
            navigateTo(this, R.id.attach_receipt_confirmation_fragment, null, 4)
        }, requireBaseActivityFromFragment(this)::showSpinner,
            requireBaseActivityFromFragment(this)::hideSpinner
        ) { exception ->
            val activity = requireBaseActivityFromFragment(this)
            // A failed upload goes to logError with text built by ErrorMessages.appendError; no
            // navigation happens.
            logError(ErrorMessages.appendError(activity, exception, null, "Error uploading receipt: ", exception))
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the menu selection on return (from a picker, the camera or the portal), so an
        // action can be chosen again.
        binding?.menuView?.clearSelection()
    }

    override fun onDestroyView() {
        // Dropped before super, so no view reference outlives the view; later callbacks see null
        // and do nothing.
        binding = null
        super.onDestroyView()
    }
}
