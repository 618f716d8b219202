/*
 * Lists the drugs of one group, each with a ready-made label and, on the right, the drug's type.
 */
package drugs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.repository.model.drugs.Drug

/** The drugs of one group, each under its label (name, strength, package size); a click gives the drug. */
class DrugTypeDetailsAdapter(private val onDrugClick: (Drug) -> Unit) : RecyclerView.Adapter<DrugTextViewHolder>() {
    /**
     * Each label arrives already built alongside its drug; this adapter does not build labels.
     */
    val items: MutableList<Pair<String, Drug>> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DrugTextViewHolder.create(parent)

    override fun onBindViewHolder(holder: DrugTextViewHolder, position: Int) {
        val (label, drug) = items[position]
        holder.text.text = label
        // A drug without a type shows an empty value.
        holder.value.text = drug.type.orEmpty()
        // The click hands over the bound drug, not its label.
        holder.itemView.setOnClickListener { onDrugClick(drug) }
    }

    override fun getItemCount() = items.size
}
