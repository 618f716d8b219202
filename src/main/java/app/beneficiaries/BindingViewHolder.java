/*
 * Holds a beneficiaries view binding so a bind step can reach its views directly; the binding's
 * root is the row view that RecyclerView recycles.
 */
package app.beneficiaries;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewBeneficiariesBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewBeneficiariesBinding binding;

    public BindingViewHolder(ViewBeneficiariesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
