/*
 * Binds a provider's locations into recycler rows. The locations list is replaced from outside,
 * and the adapter is not notified by doing so. Each bind resets the texts, the visibility and both
 * click listeners, so a recycled row keeps nothing from the location it showed before.
 */
package com.zenrador.fismobile.view.quanoTix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.FormatUtils
import app.fragment.DispatchingClickListener
import com.fbas.fismobile.R
import com.zenrador.fismobile.repository.model.provider.Location

/**
 * The provider's other locations in the details screen: each row shows the location's name,
 * address and first phone number; a tap on the row hands the location to onLocationClick, a tap
 * on the number hands the number to onPhoneClick.
 */
class QuanoTixProviderLocationsAdapter(
    val onLocationClick: (Location) -> Unit,
    val onPhoneClick: (String) -> Unit
) : RecyclerView.Adapter<QuanoTixProviderLocationsAdapter.LocationViewHolder>() {

    /**
     * Read on every count and every bind; whoever replaces it must also notify the adapter.
     */
    var locations: List<Location> = emptyList()

    /**
     * Looks each view up once per holder instead of once per bind.
     */
    class LocationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.location_name)
        val address: TextView = view.findViewById(R.id.location_address)
        val phone: TextView = view.findViewById(R.id.location_phone)
    }

    override fun getItemCount(): Int = locations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder =
        LocationViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_find_care_locations_adapter_item, parent, false)
        )

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val location = locations[position]
        holder.name.text = location.name
        holder.address.text = location.address
        // A null or blank address hides its line, so no empty gap is left.
        holder.address.visibility = if (location.address.isNullOrBlank()) View.GONE else View.VISIBLE
        // Takes the first non-blank number across all entries. With [null, "", "A"] it picks "A".
        // With no entries, or only blank ones, phone is null.
        val phone = location.phoneNumbers?.map { it.phone }?.firstOrNull { !it.isNullOrBlank() }
        holder.phone.text = FormatUtils.formatPhone(phone, null)
        // A missing number hides the phone view, whatever formatPhone returned for null.
        holder.phone.visibility = if (phone == null) View.GONE else View.VISIBLE
        // The listener is set even while the view is hidden, and with a null phone a tap does
        // nothing.
        holder.phone.setOnClickListener { phone?.let(onPhoneClick) }
        // A tap anywhere on the row hands this location to onLocationClick through
        // DispatchingClickListener.
        holder.itemView.setOnClickListener(DispatchingClickListener(22, location, onLocationClick))
    }
}
