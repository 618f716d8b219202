/*
 * Lists selectable accounts as check boxes and keeps each box's state in its Selectable item, so
 * the checked accounts can be read from items at any time. A new list set on items shows only
 * after refresh, which redraws every row.
 */
package app.click

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.common.Selectable
import com.zenrador.fismobile.repository.model.account.Account

/**
 * The accounts a new dependent can be linked to, one check box each; every change of the
 * selection is reported to onSelectionChanged.
 */
class AccountsAdapter(
    private val onSelectionChanged: () -> Unit
) : RecyclerView.Adapter<AccountsAdapter.AccountViewHolder>() {

    var items: List<Selectable<Account>> = emptyList()

    /** The accounts checked now. */
    val accounts: List<Account> get() = items.filter { it.selected }.map { it.item }

    fun getSelectedAccounts(): List<Account> = accounts

    fun refresh() = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AccountViewHolder(CheckBox(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val selectable = items[position]
        // The old listener is removed before the state is set. Otherwise setting isChecked on a
        // reused box would fire the previous row's listener and change that row's selection.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = selectable.item.displayHeader
        holder.checkBox.isChecked = selectable.selected
        // The item is updated before the callback runs, so accounts already includes this change
        // when onSelectionChanged runs.
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            selectable.selected = checked
            onSelectionChanged()
        }
    }

    override fun getItemCount() = items.size

    class AccountViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)
}
