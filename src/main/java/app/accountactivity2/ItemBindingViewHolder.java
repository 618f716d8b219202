/*
 * Holds an activity row binding directly on RecyclerView.ViewHolder, without going through
 * BindingViewHolder, and uses the binding's root as its item view.
 */
package app.accountactivity2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountActivityItemBinding;

public final class ItemBindingViewHolder extends RecyclerView.ViewHolder {
    public final AccountActivityItemBinding binding;

    public ItemBindingViewHolder(AccountActivityItemBinding listItemBinding) {
        super(listItemBinding.getRoot());
        this.binding = listItemBinding;
    }
}
