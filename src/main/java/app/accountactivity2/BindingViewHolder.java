package app.accountactivity2;

import androidx.recyclerview.widget.RecyclerView;

import binding.RootAccessor;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {
    public BindingViewHolder(RootAccessor rootAccessor) {
        super(rootAccessor.getRoot());
    }
}
