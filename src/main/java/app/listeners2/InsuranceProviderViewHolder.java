/*
 * Row holder for the insurance provider list; it keeps the inflated binding so the adapter can set
 * the title and attach the click to its root view.
 */
package app.listeners2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchItemBinding;

public final class InsuranceProviderViewHolder extends RecyclerView.ViewHolder {

    public final SearchItemBinding binding;

    public InsuranceProviderViewHolder(SearchItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
