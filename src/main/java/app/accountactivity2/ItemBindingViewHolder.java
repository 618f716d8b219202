package app.accountactivity2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBinding;

public final class ItemBindingViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public ItemBindingViewHolder(ListItemBinding listItemBinding) {
        super(listItemBinding.getRoot());
        this.binding = listItemBinding;
    }
}
