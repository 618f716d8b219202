/*
 * RecyclerView adapter showing key–value pairs from a map, one row per pair. setItemsFromMap
 * replaces the rows and sets the view model's loading flag from whether the list is empty. Each
 * bind shows the pair's value as the row title and attaches a fresh click listener built with this
 * adapter and that pair.
 */
package app.quanotix.adapter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.beneficiaries.ClickActionListener;
import app.databinding.SearchItemBinding;
import app.quanotix.viewmodel.QuanoTixViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class QuanoTixAdapter
        extends RecyclerView.Adapter {
    public final QuanoTixViewModel quanoTixViewModel;
    /**
     * Holds Pair entries from setItemsFromMap; positions index straight into this list.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuanoTixViewHolder vh = (QuanoTixViewHolder) viewHolder;
        Pair item = (Pair) this.items.get(position);
        // The title is the pair's second element, the map value.
        vh.binding.titleText.setText((CharSequence) item.getSecond());
        // A new listener is built at every bind, so a recycled row always refers to its current
        // pair.
        ClickActionListener listener = new ClickActionListener(5, this, item);
        vh.itemView.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SearchItemBinding binding = SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new QuanoTixViewHolder(binding);
    }

    public final void setItemsFromMap(Map<String, String> dataMap) {
        // Clear then addAll replaces the rows; pairs keep the map's entry iteration order.
        this.items.clear();
        this.items.addAll((Collection) MapsKt.toList(dataMap));
        QuanoTixViewModel viewModel = this.quanoTixViewModel;
        // An empty map sets loading to true; a map with two entries sets it to false.
        viewModel.loading.set(this.items.isEmpty());
        // Every row is redrawn, because the whole list may have changed.
        notifyDataSetChanged();
    }

    public QuanoTixAdapter(QuanoTixViewModel quanoTixViewModel) {
        super();
        Intrinsics.checkNotNullParameter(quanoTixViewModel, "quanoTixViewModel");
        this.quanoTixViewModel = quanoTixViewModel;
    }
}
