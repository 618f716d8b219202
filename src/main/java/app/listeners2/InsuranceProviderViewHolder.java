package app.listeners2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBaseBinding;

/**
 * Keeps the binding so binds can reach titleText without a view lookup.
 */
public final class InsuranceProviderViewHolder extends RecyclerView.ViewHolder {

    public final SingleTextBaseBinding binding;

    public InsuranceProviderViewHolder(SingleTextBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
