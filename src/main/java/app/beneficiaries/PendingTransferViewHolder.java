/*
 * Keeps the two-line summary binding, with its root as the row view, so onBindViewHolder can set
 * the three text views directly.
 */
package app.beneficiaries;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryTextTwoBinding;

public final class PendingTransferViewHolder extends RecyclerView.ViewHolder {
    public final SummaryTextTwoBinding binding;

    public PendingTransferViewHolder(SummaryTextTwoBinding summaryTextTwoBinding) {
        super(summaryTextTwoBinding.getRoot());
        this.binding = summaryTextTwoBinding;
    }
}
