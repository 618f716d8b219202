/*
 * RecyclerView holder for an account activity row that keeps the row's data binding, so an adapter
 * reaches the row's views through it.
 */
package ui.accountactivity;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountActivityItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final AccountActivityItemBinding binding;

    public BindingViewHolder(AccountActivityItemBinding accountActivityItemBinding) {
        super(accountActivityItemBinding.getRoot());
        this.binding = accountActivityItemBinding;
    }
}
