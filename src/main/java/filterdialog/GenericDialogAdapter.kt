/*
 * Shows a list of ReceiptDialogItem entries as text rows, each inflated from one layout whose root
 * must be a TextView. Callers assign items and onItemClick before binding, and a tap passes that
 * row's item to the callback.
 */
package filterdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fbas.fismobile.R

class GenericDialogAdapter(private val context: Context) :
    RecyclerView.Adapter<TextViewHolder>() {

    @JvmField var items: List<ReceiptDialogItem> = emptyList()
    @JvmField var onItemClick: ((ReceiptDialogItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder =
        LayoutInflater.from(context)
            .inflate(R.layout.view_generic_dialog_item, parent, false)
            .let { it as TextView }
            .let { TextViewHolder(it) }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        val item = items[position]
        // Read once, so the listener uses the callback set at bind time; when it is null, no new
        // listener is attached.
        val onClick = onItemClick

        holder.text.apply {
            setText(item.textRes)
            if (onClick != null)
                setOnClickListener { onClick(item) }
        }
    }

    override fun getItemCount(): Int = items.size
}
