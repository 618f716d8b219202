/*
 * Lists a savings card's drug orders in a RecyclerView. Each row is inflated from drug_order_item,
 * its holder looks up the name and price views once, and binding fills them from the order at that
 * position.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.parallel.MoneyFormats
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.drugs.DrugOrder

/**
 * Rows of the savings card's order list: each drug's name and its price.
 */
class DrugOrderAdapter(private val orders: List<DrugOrder>) : RecyclerView.Adapter<DrugOrderAdapter.DrugOrderViewHolder>() {

    class DrugOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so rebinding does not search the view tree again.
         */
        val name: TextView = view.findViewById(R.id.drugOrderName)
        val price: TextView = view.findViewById(R.id.drugOrderPrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrugOrderViewHolder =
        DrugOrderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.drug_order_item, parent, false))

    override fun onBindViewHolder(holder: DrugOrderViewHolder, position: Int) {
        val order = orders[position]
        holder.name.text = order.name
        // The price goes through the shared plainCurrencyFormat, so every row formats money the
        // same way.
        holder.price.text = MoneyFormats.plainCurrencyFormat.format(order.price)
    }

    override fun getItemCount(): Int = orders.size
}
