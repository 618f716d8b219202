/*
 * RecyclerView adapter that lists entries taken from a map as key/value pairs and shows each key
 * as the row title. submitCarriers and submitGroups both replace the whole list with the map's
 * entries in iteration order. Both then update the view model's isEmpty flag and redraw every row.
 * Clicks go to a SelectionClickListener built on each bind from the pair, this adapter and the
 * holder.
 */
package app.listeners2;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchItemBinding;
import viewmodel.insurance.CarrierViewModel;

import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class InsuranceProviderAdapter extends RecyclerView.Adapter<InsuranceProviderViewHolder> {

    public final CarrierViewModel insuranceProviderViewModel;
    /**
     * Raw Pairs: first is the map key, which is cast to CharSequence for the title, and second is
     * the map value.
     */
    public final ArrayList<Pair> items;

    public InsuranceProviderAdapter(CarrierViewModel insuranceProviderViewModel) {
        Intrinsics.checkNotNullParameter(insuranceProviderViewModel, "insuranceProviderViewModel");
        this.insuranceProviderViewModel = insuranceProviderViewModel;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public InsuranceProviderViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is cast to RecyclerView, so this adapter has to be attached to one.
        SearchItemBinding binding =
                SearchItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        (androidx.recyclerview.widget.RecyclerView) parent
                );
        Intrinsics.checkNotNullExpressionValue(
                binding,
                "inflate(\n               …      false\n            )"
        );
        return new InsuranceProviderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(InsuranceProviderViewHolder holder, int i) {
        Pair pair = items.get(i);
        holder.binding.titleText.setText((CharSequence) pair.getFirst());
        // A new listener is made on each bind, so a recycled holder's click refers to the pair it
        // now shows.
        SelectionClickListener listener = new SelectionClickListener(0, pair, this, holder);
        holder.itemView.setOnClickListener(listener);
    }

    public void submitCarriers(Map<String, ? extends List<InsuranceCarrier>> carriers) {
        items.clear();
        // MapsKt.toList keeps the map's iteration order; an empty map sets isEmpty to true.
        items.addAll(kotlin.collections.MapsKt.toList(carriers));
        insuranceProviderViewModel.isEmpty.set(items.isEmpty());
        // Full refresh, with no item-level diff.
        notifyDataSetChanged();
    }

    public void submitGroups(LinkedHashMap groups) {
        items.clear();
        // Same steps as submitCarriers for a raw LinkedHashMap, whose insertion order becomes the
        // row order.
        items.addAll(kotlin.collections.MapsKt.toList(groups));
        insuranceProviderViewModel.isEmpty.set(items.isEmpty());
        notifyDataSetChanged();
    }
}
