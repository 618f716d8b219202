/*
 * Shows autocomplete suggestions as tappable text rows and narrows them to match typed text.
 * Callers set allItems. On each query the filter derives the visible items from allItems, and
 * publishResults swaps them in and redraws the whole list. A tap passes the row's text to
 * onItemClick.
 */
package app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fbas.fismobile.R

class AutocompleteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

  private var items = emptyList<String>()
  var allItems = emptyList<String>()

  private val filter = AutocompleteFilter()

  var onItemClick: ((id: String) -> Unit)? = null

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = items[position]

    with((holder as TextViewHolder)) {
      // Captured at bind time, so a later change to onItemClick reaches a row only after that row
      // is bound again.
      val listener = onItemClick
      textView.apply {
        text = item
        setOnClickListener {
          listener?.invoke(item)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return TextViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.view_autocomplete_item, parent, false) as TextView
    )
  }

  override fun getItemCount() = items.size

  override fun getFilter(): Filter = filter

  inner class AutocompleteFilter : Filter() {

    override fun performFiltering(constraint: CharSequence): FilterResults {
      val pattern = constraint.toString()
      val charSequence = if (pattern.isEmpty()) allItems else allItems.filter { it.contains(pattern, true) }

      // Drops duplicates and sorts in case-sensitive String order. For pattern "an" and allItems
      // Banana, ant, Anchor, the sorted set is Anchor, Banana, ant. The final list is Anchor, ant,
      // Banana.
      val sorted = charSequence.toSortedSet()
      // Entries starting with the pattern come first, the remaining matches follow
      val startingWith = sorted.filter { it.startsWith(pattern, true) }.toSet()
      val rest = sorted - startingWith
      return FilterResults().apply { this.values = (startingWith + rest).toList() }
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults?) {
      val values = results?.values
      // A null or non-list result clears the list.
      items = if (values is List<*>) values as List<String> else emptyList()
      notifyDataSetChanged()
    }
  }
}
