/*
 * Row holder whose item view is the root of a SearchItemBinding, kept so binding can set
 * titleText.
 */
package app.quanotix.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchItemBinding;

public final class QuanoTixViewHolder
        extends RecyclerView.ViewHolder {
    public final SearchItemBinding binding;

    public QuanoTixViewHolder(SearchItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
