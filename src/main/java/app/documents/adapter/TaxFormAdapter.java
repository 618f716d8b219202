/*
 * Lists re-associated statements as "Download document" rows labelled with the statement date in
 * US-English long form. Unlike the statements list, rows follow the order of
 * reAssociatedStatements as given. reAssociatedStatements and listener are public fields set by
 * the owner, and clicks are passed to a BeneficiaryClickListener built with the adapter, the row
 * position and 1.
 */
package app.documents.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.beneficiaries.BeneficiaryClickListener;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.api.model.StatementsInfoData;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class TaxFormAdapter extends RecyclerView.Adapter {

    /**
     * The pattern gives the full month name, the day without a leading zero and a four-digit year;
     * Locale.US keeps English month names whatever the device language.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
    public OnDocumentClickListener listener;
    public List<StatementsInfoData.ReAssociatedStatementsInfo> reAssociatedStatements = EmptyList.INSTANCE;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaxFormViewHolder taxFormViewHolder = (TaxFormViewHolder) holder;
        // A null or empty list or a negative position leaves the row unbound, so a recycled row
        // keeps what it showed before.
        if (!((reAssociatedStatements == null) || ((Collection) reAssociatedStatements).isEmpty()) && position >= 0) {
            String formattedDate = null;
            List reAssociatedStatement = this.reAssociatedStatements;
            Date date = null;
            if (reAssociatedStatement != null) {
                // Position indexes the list directly with no sorting, and getItemCount keeps
                // RecyclerView within 0 until size.
                StatementsInfoData.ReAssociatedStatementsInfo reAssociatedStatementsInfo = (StatementsInfoData.ReAssociatedStatementsInfo) reAssociatedStatement.get(position);
                if (reAssociatedStatementsInfo != null) {
                    date = reAssociatedStatementsInfo.getStatementDate();
                }
            }
            if (date != null) {
                formattedDate = dateFormat.format(date);
            }
            // Without a date the label becomes Download document "" with empty quotes.
            String string = "Download document \"" + (formattedDate == null ? "" : formattedDate) + "\"";
            taxFormViewHolder.documentText.setText(string);
            taxFormViewHolder.documentText.setOnClickListener(new BeneficiaryClickListener(this, position, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tax_form_adapter_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new TaxFormViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {

        int size;
        // Null and empty both count as no rows; otherwise the count is the list size.
        if ((reAssociatedStatements == null) || ((Collection) reAssociatedStatements).isEmpty()) {
            size = 0;
        } else {
            List reAssociatedStatements = this.reAssociatedStatements;
            Intrinsics.checkNotNull(reAssociatedStatements);
            if (!((Collection) reAssociatedStatements).isEmpty()) {
                size = reAssociatedStatements.size();
            } else {
                size = 0;
            }
        }
        return size;
    }


    public interface OnDocumentClickListener {
        void onDocumentClick(int position, int showReferenceDialog);
    }

    public static final class TaxFormViewHolder extends RecyclerView.ViewHolder {

        public final TextView documentText;

        public TaxFormViewHolder(View itemView) {
            super(itemView);
            // The row layout needs a TextView with id documentName; otherwise findViewById returns
            // null and setText fails when the row is bound.
            documentText = (TextView) itemView.findViewById(R.id.documentName);
        }
    }
}
