/*
 * Shows account activity in a RecyclerView as one flat list of rows: an optional hint row, then,
 * for each display date, a header row followed by that date's items. updateItems runs the caller's
 * change, rebuilds the rows from activities through two filter predicates and date grouping, then
 * diffs them against the previous rows. Item rows carry a checkbox, shown only in selection mode,
 * that adds the item to selectedActivities or removes it. The set's observer passes each reported
 * item, with the current action, to onSelectionChanged.
 */
package ui.accountactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import app.common.ObservableSet
import app.databinding.AccountActivityItemBinding
import extensions.displayAmount
import filterdialog.FilterGroupItem
import app.parallel.DateFormats
import app.accountactivity.AccountActivityDetailsKt
import sorting.sortedDisplayDate

class AccountActivityAdapter(private val context: Context, @JvmField val selectable: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClickListener: ((item: AccountActivityItem) -> Unit)? = null
    var isSelectionMode: Boolean = false
    var onSelectionChanged: ((action: AccountActivityAction, activityItem: AccountActivityItem) -> Unit)? = null
    /**
     * Picks the hint row in updateItems and is passed with every selection change that
     * onSelectionChanged receives.
     */
    @JvmField var action: AccountActivityAction? = null
    /**
     * Source list only; the display changes after updateItems rebuilds rows from it.
     */
    @JvmField var activities: List<AccountActivityItem> = emptyList()
    /**
     * Derived rows: header and hint rows have a title and style but no activity item; item rows
     * have only the item.
     */
    private var rows: List<AccountActivityFilter> = emptyList()
    @JvmField var footers: List<FilterGroupItem> = emptyList()

    val selectedActivities = ObservableSet<AccountActivityItem>(HashSet<AccountActivityItem>()).apply {
        // The observer reports a selected item that the set sends with its change; a change that
        // sends none (a clear, before the adapter's action is set) reports nothing.
        addObserver { _, any -> (any as? AccountActivityItem)?.let { onSelectionChanged?.invoke(action!!, it) } }
    }

    /**
     * Rows without an activity item (hints and date headers) use type 0, which inflates a section
     * TextView; item rows use type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (rows[position].activityItem) {
            null -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == 0) {
            val view = inflater.inflate(R.layout.view_account_activity_section, parent, false) as TextView
            TextViewHolder(view)
        } else {
            val binding = AccountActivityItemBinding.inflate(inflater, parent, false)
            BindingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (holder is TextViewHolder) {
            holder.apply {
                textView.text = row.title
                TextViewCompat.setTextAppearance(textView, row.titleStyle)
            }
        } else {
            row.activityItem?.let { item ->
                (holder as BindingViewHolder).apply {
                    // Read from the selection set by equality, so a recycled view shows the
                    // checked state of the row it is now bound to.
                    val checked = selectedActivities.any { it == row.activityItem }

                    val onCheckedChange = { checked: Boolean, activity: AccountActivityItem ->
                        when (checked) {
                            true -> selectedActivities.add(activity)
                            false -> selectedActivities.remove(activity)
                        }
                        Unit
                    }

                    val binding = binding

                    binding.setItem(item)
                    binding.amountView?.text = AccountActivityDetailsKt.formatAmount(item.displayAmount)

                    // Applies the new item binding at once rather than on the next frame, so a
                    // recycled row never briefly shows its previous item.
                    binding.executePendingBindings()

                    val checkbox = binding.checkBox

                    // isSelectionMode is read only when a row is bound.
                    checkbox.visibility = if (isSelectionMode) View.VISIBLE else View.GONE

                    // The listener is detached while the checked state is restored so that it isn't reported as a change.
                    checkbox.setOnCheckedChangeListener(null)

                    checkbox.isChecked = checked

                    // Each bind replaces the previous listener, so the recycled checkbox always
                    // acts on the item it now shows.
                    checkbox.setOnCheckedChangeListener { _, isChecked -> onCheckedChange(isChecked, item) }
                    binding.root.setOnClickListener(ActionClickListener(0, this@AccountActivityAdapter, row))
                }
            }
        }
    }

    /**
     * Counts the hint and header rows as well as the activity rows.
     */
    override fun getItemCount() = rows.size

    fun updateItems(callback: () -> Unit) {

        // The previous rows are captured before the callback runs, so the diff compares the old
        // list with the list built after the callback's changes.
        val oldActivities = rows.toList()

        callback()

        // Only these three actions produce a hint row; any other action, or null, produces none.
        val hint = when (action) {
            AccountActivityAction.ADD_RECEIPT -> R.string.account_activity_select_target_add_receipt_hint
            AccountActivityAction.MARK_AS_PAID -> R.string.account_activity_select_target_mark_as_paid_hint
            AccountActivityAction.PAY_CLAIM -> R.string.account_activity_select_target_pay_claim_hint
            else -> null
        }?.let {
            AccountActivityFilter(title = context.getString(it), titleStyle = R.style.Text_AccountActivitySection_Hint)
        }

        // The hint row, if any, comes before the date sections.
        rows = listOfNotNull(
                hint
        ) + this.activities
                .asSequence()
                .filter { activity -> ActionAvailabilityPredicate(this@AccountActivityAdapter).invoke(activity) as Boolean }
                .filter { activity -> AllGroupsMatchPredicate(this@AccountActivityAdapter).invoke(activity) as Boolean }
                .groupBy { it.sortedDisplayDate?.let(DateFormats.utcDateFormat::format) }.flatMap { (sectionTitle, accountActivities) ->
                    val section = listOf(AccountActivityFilter(title = sectionTitle, titleStyle = R.style.Text_AccountActivitySection))
                    // Each date group becomes a header row followed by one row per activity.
                    // groupBy keeps the groups in the order their dates first appear, so
                    // activities dated A, B, A give section A with two items, then section B.
                    // Activities without a date share one group whose header has a null title.
                    val items = accountActivities.map { activity -> AccountActivityFilter(activityItem = activity) }
                    section + items
                }

        // Dispatches only the changed ranges to the adapter instead of a full refresh.
        DiffUtil.calculateDiff(ActivityItemsDiffCallback(oldActivities, rows, 0)).dispatchUpdatesTo(this)

    }

}
