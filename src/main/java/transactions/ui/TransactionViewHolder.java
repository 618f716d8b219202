/*
 * Row holder for TransactionAdapter: it keeps the inflated data binding and uses the binding's
 * root view as the item view, so onBindViewHolder can set the transaction, account and day flag on
 * the kept binding.
 */
package transactions.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TransactionDetailBinding2;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final TransactionDetailBinding2 binding;

    public TransactionViewHolder(TransactionDetailBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
