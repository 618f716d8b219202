/*
 * Lists the scheduled payments through DiffListAdapter. computeItems filters pendingItems into the
 * shown items whenever a diff runs, so a filter change shows only at the next diff. The selection
 * flag, in contrast, takes effect on the next bind. SetSelectionModeAction and FilterAction are
 * small function objects that change that state.
 */
package billpay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.DiffListAdapter
import app.databinding.FutureRecurringPaymentBinding
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import filterdialog.FilterGroupItem
import filterdialog.FilterType
import filterdialog.ValueMatcher
import ui.accountactivity.ActionClickListener

/**
 * The scheduled payments of the bill pay list. A row click goes to [listener]; while selection is
 * enabled (cancelling), it goes to [altListener] instead (ActionClickListener kind 1). Changes go
 * through [submit], which diffs the old list against the filtered new one.
 */
class BillPayAdapter(@JvmField val listener: (FutureRecurringPayment) -> Unit) :
    DiffListAdapter<Int, FutureRecurringPayment, BillPayAdapter.PaymentViewHolder>() {

    /**
     * onCancelClick and selectionEnabled below read and write these two fields, so Java code and
     * the Kotlin properties share one state.
     */
    @JvmField
    var altListener: ((FutureRecurringPayment) -> Unit)? = null

    @JvmField
    var useAltListener = false

    /** Called for a row tapped while selection is enabled. */
    var onCancelClick: ((FutureRecurringPayment) -> Unit)?
        get() = altListener
        set(value) {
            altListener = value
        }

    var selectionEnabled: Boolean
        get() = useAltListener
        set(value) {
            useAltListener = value
        }

    /** The filter groups applied to the payments; an item is shown when it passes every group. */
    var filters: List<FilterGroupItem> = emptyList()

    fun submit(action: () -> Unit) = applyDiff(action)

    /**
     * With no filter groups every payment passes, since all over an empty list is true.
     */
    override fun computeItems(): List<FutureRecurringPayment> = pendingItems.filter(::matches)

    /**
     * An OR group with nothing selected hides every payment, since any over an empty list is
     * false. For example, with an AND group where A and B are selected plus an OR group with C and
     * D, a payment is shown when A and B both match and C or D matches.
     */
    private fun matches(payment: FutureRecurringPayment): Boolean = filters.all { group ->
        val selected = group.selectedChildren
        @Suppress("UNCHECKED_CAST")
        val test = { item: filterdialog.FilterItem -> (item.validator as ValueMatcher<Any?, Any?>).test(payment, item.value) }
        // AND groups need every selected option to match (none selected passes); OR groups need one.
        if (group.filterType == FilterType.AND) selected.all(test) else selected.any(test)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder =
        PaymentViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.bill_pay_item, parent, false))

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        // items is the filtered list, so position indexes the shown rows, not pendingItems.
        val payment = items[position]
        holder.binding.setPayment(payment)
        // Binds at once so that the row holds its data before it is measured.
        holder.binding.executePendingBindings()
        // A new listener is set on every bind, so a recycled row clicks the payment it now shows.
        holder.itemView.setOnClickListener(ActionClickListener(1, this, payment))
    }

    class PaymentViewHolder(val binding: FutureRecurringPaymentBinding) : RecyclerView.ViewHolder(binding.root)
}

/** Turns the cancel selection mode on or off; rows are rebound so their clicks follow it. */
class SetSelectionModeAction(private val adapter: BillPayAdapter, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        adapter.selectionEnabled = enabled
        adapter.notifyDataSetChanged()
    }
}

/** Replaces the adapter's filter groups; the diff that runs it applies them. */
class FilterAction(private val adapter: BillPayAdapter, private val groups: List<FilterGroupItem>) : () -> Unit {
    override fun invoke() {
        adapter.filters = groups
    }
}
