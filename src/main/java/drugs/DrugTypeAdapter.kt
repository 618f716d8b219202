/*
 * Lists drug groups with the number of drugs in each.
 */
package drugs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.repository.model.drugs.Drug

/**
 * The drug search's groups: one row per product name with how many drugs it holds; a click gives
 * the group (its name and its drugs).
 */
class DrugTypeAdapter(private val onGroupClick: (Pair<String, List<Drug>>) -> Unit) : RecyclerView.Adapter<DrugTextViewHolder>() {
    /**
     * Filled by the owner, which must also notify the adapter of changes.
     */
    val items: MutableList<Pair<String, List<Drug>>> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DrugTextViewHolder.create(parent)

    override fun onBindViewHolder(holder: DrugTextViewHolder, position: Int) {
        val group = items[position]
        holder.text.text = group.first
        // Shows the number of drugs in the group; a group of three drugs shows 3.
        holder.value.text = group.second.size.toString()
        // The whole pair is captured, so the click receives the name and drugs exactly as bound.
        holder.itemView.setOnClickListener { onGroupClick(group) }
    }

    override fun getItemCount() = items.size
}
