package app.click;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewHsaContributionAccountBinding;

/**
 * Holds the binding so rows can rebind without looking up views again.
 */
public final class HsaContributionViewHolder extends RecyclerView.ViewHolder {

    public final ViewHsaContributionAccountBinding binding;

    public HsaContributionViewHolder(ViewHsaContributionAccountBinding binding) {
        super(binding.i);
        this.binding = binding;
    }
}
