/*
 * Shows the details of the payment selected in an activity-scoped view model and lets the user
 * cancel it while it is still scheduled. onCreateView inflates the layout and passes it the
 * selected payment. onViewCreated then observes the cancel result, offers the cancel action,
 * builds ordered label/value rows from the payment's optional fields and attaches the confirmation
 * listener. A confirmed cancel goes through the view model, whose result either pops this screen
 * off the back stack or shows an API error. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.zenrador.fismobile.fragment.billpay

import billpay.MenuAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.logging.logError
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.payment.FrequencyType
import com.zenrador.fismobile.repository.model.payment.RecurringClaimType
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus
import com.zenrador.fismobile.view.common.DetailsRow
import app.common.UiExtensionsKt.popBackStack
import app.common.UiExtensionsKt.requireBaseActivityFromFragment
import app.databinding.HorizontalMenuBinding
import app.parallel.DateFormats
import app.dialog.DialogHelper
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.accountactivity.BillPayMapper
import app.menu.HorizontalMenuItem
import app.payment.BillPayListViewModel

class BillPayListDetailsFragment : Fragment() {
    // View model shared with the host activity
    val viewModel: BillPayListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoping to the activity's ViewModelStore lets this fragment read the selectedPayment set
        // elsewhere in the same activity; NONE skips locking, so the first access happens on the
        // main thread in onCreateView.
        getSharedViewModel(BillPayListViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * Nullable because onDestroyView clears it; every later use goes through a safe call, so
     * nothing happens once the view is gone.
     */
    private var binding: HorizontalMenuBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return HorizontalMenuBinding.inflate(inflater, container, false).also {
            it.setPayment(viewModel.selectedPayment)
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The three callbacks cover success, loading and failure. Success hides the spinner and
        // leaves this screen, loading shows the spinner, and failure hides it, shows the API error
        // and logs it.
        viewModel.cancelResult.observe(viewLifecycleOwner, {
            requireBaseActivityFromFragment(this).dismissLoadingIndicator()
            popBackStack(this)
        }, requireBaseActivityFromFragment(this)::showSpinner, onError = {
            requireBaseActivityFromFragment(this).dismissLoadingIndicator()
            requireBaseActivityFromFragment(this).showApiError(it, null)
            logError("Error cancelling payment: $it")
        })

        viewModel.selectedPayment?.also {
            // Only SCHEDULED payments get the cancel action; any other status leaves the menu
            // untouched.
            if (it.viewBillPayItemStatus == ViewBillPayItemStatus.SCHEDULED) {
                binding?.menuView?.run {
                    val action = MenuAction.CANCEL_BILL_PAY
                    updateMenuItems(true, mutableListOf(HorizontalMenuItem(action.titleRes, action.iconRes, action)))
                }
            }
        }

        // mutableMapOf keeps insertion order, so rows appear as added below: next payment, payee,
        // type, recurrence, remaining payments, account, scc.
        val detailsMenu = mutableMapOf<String, String>()

        viewModel.selectedPayment?.also {
            it.nextRunDate?.also {
                // If the formatter returns null, there is no pair and the next payment row is
                // skipped.
                val nextRunDate = DateFormats.shortDateParser.format(it)?.let {
                    getString(R.string.bill_pay_next_payment) to it
                }
                if (nextRunDate != null) detailsMenu += nextRunDate
            }

            it.payee?.also {
                detailsMenu += getString(R.string.bill_pay_payee) to it
            }

            it.type?.also {
                when (it) {
                    // Only these two claim types are looked up for a label; any other type, or a
                    // null label, adds no payment type row.
                    RecurringClaimType.RECURRING_CLAIM, RecurringClaimType.HSA_ONLINE_PAYMENT ->
                        BillPayMapper.getRecurringTypeLabel(it)
                    else -> null
                }?.let {
                    detailsMenu += getString(R.string.bill_pay_payment_type) to
                            getString(it)
                }
            }

            // A null or unlisted frequency falls to the else branch, yields null and adds nothing.
            it.frequencyType.also {
                val recurrenceLabel =
                    when (it) {
                        FrequencyType.YEARLY -> R.string.bill_pay_payment_occurrence_yearly
                        FrequencyType.QUARTERLY -> R.string.bill_pay_payment_occurrence_quarterly
                        FrequencyType.BIMONTHLY -> R.string.bill_pay_payment_occurrence_bimonthly
                        FrequencyType.MONTHLY -> R.string.bill_pay_payment_occurrence_monthly
                        FrequencyType.SEMIMONTHLY -> R.string.bill_pay_payment_occurrence_semimonthly
                        // Frequencies not listed get no recurrence row at all.
                        FrequencyType.BIWEEKLY -> R.string.bill_pay_payment_occurrence_biweekly
                        FrequencyType.WEEKLY -> R.string.bill_pay_payment_occurrence_weekly
                        FrequencyType.DAILY -> R.string.bill_pay_payment_occurrence_daily
                        FrequencyType.ONCE -> R.string.bill_pay_payment_occurrence_once
                        else -> null
                    }
                recurrenceLabel?.let {
                    detailsMenu += getString(R.string.bill_pay_recurrence) to
                            getString(it)
                }
            }

            it.remainingNumRecurrences?.also {
                // Only a positive count is shown; for example 3 adds a "3" row, while 0 adds none.
                val remainingPayments = it.toInt()
                if (remainingPayments > 0) {
                    detailsMenu += getString(R.string.bill_pay_remaining_payments) to remainingPayments.toString()
                }
            }

            it.acctTypeDesc?.also {
                detailsMenu += getString(R.string.bill_pay_account) to it
            }

            it.scc?.also {
                detailsMenu += getString(R.string.bill_pay_scc) to it
            }
        }

        // Rows with blank values are not shown
        val updatedDetailsMenu = LinkedHashMap<String, String>()
        // A value that is empty or only whitespace, such as a payee of "  ", is dropped here
        // before any view is created.
        detailsMenu.forEach { (key, value) ->
            if (!value.isBlank()) {
                updatedDetailsMenu[key] = value
            }
        }
        updatedDetailsMenu.forEach { (key, value) ->
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // One dimension serves as both the top margin and the top and bottom padding of each
            // row.
            val margin =
                resources.getDimensionPixelSize(R.dimen.margin)
            params.setMargins(0, margin, 0, 0)
            binding?.menuContainer?.run {
                addView(
                    DetailsRow(requireBaseActivityFromFragment(this@BillPayListDetailsFragment)).apply {
                        setLabel(key)
                        setValue(value)
                        setPadding(0, margin, 0, margin)
                    },
                    params
                )
            }
        }

        with(binding?.menuView) {
            this?.onItemSelectedListener = {
                when (it.tag) {
                    MenuAction.CANCEL_BILL_PAY -> {
                        DialogHelper.showConfirmDialog(
                            this@BillPayListDetailsFragment,
                            R.string.bill_pay_cancel_confirm_description,
                            R.string.bill_pay_cancel_confirm_title,
                            intArrayOf(R.string.no, R.string.yes)
                        ) { dialog, _, index ->
                            when (index) {
                                // Index 0 is the first button, "no", so it only closes the dialog;
                                // any other index confirms.
                                DEFAULT_INDEX -> dialog.dismiss()
                                else -> {
                                    // Cancels the payment only if one is still selected; the
                                    // cancelResult observer then handles the spinner and
                                    // navigation.
                                    viewModel.selectedPayment?.let(viewModel::cancelPayment)
                                    dialog.dismiss()
                                }
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding before the superclass call keeps it from holding on to the
        // destroyed view hierarchy while the fragment instance lives on.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
