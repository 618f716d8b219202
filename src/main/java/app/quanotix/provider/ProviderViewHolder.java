/*
 * Row holder keeping the data binding, which ProviderListAdapter checks by type before setting the
 * provider on it.
 */
package app.quanotix.provider;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ProviderViewHolder
        extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public ProviderViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
