/*
 * Shows a transaction's receipts in a RecyclerView, one ReceiptItemView tile per receipt, labelled
 * with its date split into month-day and year, and passes taps to the caller's handler. The list
 * is kept as the caller's own MutableList and read at bind time, so changes to it appear only
 * after the adapter is notified.
 */
package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ReceiptItemView
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The receipts of a transaction, one tile each (day and year of the upload); a tap hands the
 * receipt to [onItemClick].
 */
class ReceiptAdapter(
    private val items: MutableList<ReceiptItem>,
    private val onItemClick: (ReceiptItem) -> Any?
) : RecyclerView.Adapter<ReceiptAdapter.ReceiptHolder>() {

    class ReceiptHolder(val view: ReceiptItemView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReceiptHolder(ReceiptItemView(parent.context))

    override fun onBindViewHolder(holder: ReceiptHolder, position: Int) {
        val item = items[position]
        /**
         * Locale.US keeps the month abbreviation in English on every device; the "MMM d" pattern
         * prints the day without a leading zero.
         */
        holder.view.findViewById<TextView>(R.id.day_text).text = SimpleDateFormat("MMM d", Locale.US).format(item.date)
        holder.view.findViewById<TextView>(R.id.year_text).text = SimpleDateFormat("yyyy", Locale.US).format(item.date)
        /**
         * The listener captures this position's item, so rebinding the holder replaces it with the
         * new row's receipt.
         */
        holder.view.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount() = items.size
}
