/*
 * Holds a row's inflated data binding so the adapter can set its account without looking up views
 * again.
 */
package app.click;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HsaAccountBinding;

public final class HsaContributionViewHolder extends RecyclerView.ViewHolder {

    public final HsaAccountBinding binding;

    public HsaContributionViewHolder(HsaAccountBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
