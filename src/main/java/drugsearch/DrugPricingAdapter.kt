/*
 * Callers fill the public items list and then call refresh, which redraws every row; the adapter
 * never loads or sorts prices itself. Each bound row shows the pharmacy name and one price. Its
 * click stores the pharmacy as the provider list's selected item before navigating, so the details
 * screen finds it already set.
 */
package drugsearch

import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.parallel.MoneyFormats
import app.provider.search.ProviderListItem
import app.provider.search.ProviderListViewModel
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.drugs.DrugPricing
import drugs.DrugTextViewHolder

/**
 * The drug's prices, one row per pharmacy with its price; a click opens that pharmacy's details
 * (through the provider list's selection).
 */
class DrugPricingAdapter(private val providerListViewModel: ProviderListViewModel) : RecyclerView.Adapter<DrugTextViewHolder>() {
    val items: MutableList<DrugPricing> = mutableListOf()
    // the provider list model, under the name ClickListener reads
    @JvmField val viewModel: ProviderListViewModel = providerListViewModel

    /** Shows the items as they are now. */
    fun refresh() = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DrugTextViewHolder.create(parent)

    override fun onBindViewHolder(holder: DrugTextViewHolder, position: Int) {
        val pricing = items[position]
        holder.text.text = pricing.pharmacy.name.orEmpty()
        // The brand price wins when present. With brand null and generic 12.5, 12.5 is formatted;
        // with both null the price text is empty.
        holder.value.text = (pricing.brandPrice ?: pricing.genericPrice)?.let { MoneyFormats.plainCurrencyFormat.format(it) }.orEmpty()
        holder.itemView.setOnClickListener { view ->
            providerListViewModel.selectedItem.set(ProviderListItem.ProviderItemFactory.fromPharmacy(view.context, pricing.pharmacy))
            view.findNavController().navigate(R.id.provider_details_fragment)
        }
    }

    override fun getItemCount() = items.size
}
