/*
 * Shows account activity in a RecyclerView as a flat list mixing section headers with activity
 * rows. Each entry of displayItems is one row: an entry without an item is a header drawn as a
 * plain TextView, and an entry with one is filled through data binding. getItemViewType picks the
 * kind, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it, passing taps
 * on activity rows to onItemClick.
 */
package app.accountactivity2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountActivityItemBinding
import androidx.core.widget.TextViewCompat
import app.accountactivity.AccountActivityDetailsKt
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

class AccountActivityAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var items: List<AccountActivityItem> = emptyList()
  /**
   * Rows on screen, one per entry; assigning it does not notify the adapter.
   */
  var displayItems: List<AccountActivityParams> = emptyList()

  var onItemClick: ((AccountActivityItem) -> Unit)? = null

  override fun getItemViewType(position: Int): Int {
    // 0 marks a header and 1 an activity row, the codes onCreateViewHolder switches on.
    return if (displayItems[position].item == null) 0 else 1
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val displayItem = displayItems[position]
    val item = displayItem.item
    when (holder) {
      is TextViewHolder -> {
        holder.textView.text = displayItem.label
        TextViewCompat.setTextAppearance(holder.textView, displayItem.count)
      }
      else -> {
        if(item != null) {
          (holder as ItemBindingViewHolder).binding
            .apply {
              setItem(item)
              this.amountView?.text = AccountActivityDetailsKt.formatAmount(item.amounts.balanceDue)
              // Applies the binding now rather than on the next frame, so the row is complete
              // before it is drawn.
              executePendingBindings()
              checkBox.visibility = View.GONE
              root.setOnClickListener { onItemClick?.invoke(item) }
            }
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(context)

    return when (viewType) {
      0 -> TextViewHolder(inflater.inflate(R.layout.view_account_activity_section, parent, false) as TextView )
      else -> ItemBindingViewHolder(AccountActivityItemBinding.inflate(inflater, parent, false))
    }
  }

  override fun getItemCount() = displayItems.size
}
