/*
 * The row holder shared by both drug adapters. It looks up the text and value views once, and
 * create inflates the drug text layout without attaching it.
 */
package drugs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fbas.fismobile.R

/** A row of the drug lists: a text and, on the right, a value. */
class DrugTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val text: TextView = view.findViewById(R.id.drugItemText)
    val value: TextView = view.findViewById(R.id.drugItemValue)

    companion object {
        // Inflates with attachToRoot false, because the RecyclerView adds the row itself.
        fun create(parent: ViewGroup) =
            DrugTextViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.drug_text_item, parent, false))
    }
}
