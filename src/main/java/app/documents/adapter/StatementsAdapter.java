/*
 * Lists statements as "Download document" rows, each labelled with its statement date. Rows are
 * bound from a sorted copy of statements, so they appear newest first whatever order the owner
 * supplies. Clicks go to an ActionClickListener built with the row position, and statements and
 * listener are public fields set by the owner.
 */
package app.documents.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import app.dialog.ActionClickListener;
import app.parallel.DateUtils;
import kotlin.jvm.internal.Intrinsics;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.api.model.StatementsInfoData;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class StatementsAdapter extends RecyclerView.Adapter {

    public OnStatementClickListener listener;

    public List<StatementsInfoData.StatementsInfo> statements = EmptyList.INSTANCE;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatementViewHolder statementViewHolder = (StatementViewHolder) holder;
        // Binding is skipped for a null or empty list or a negative position, so a recycled row
        // keeps whatever text and click handler it had before.
        if (!((statements == null) || ((Collection) statements).isEmpty()) && position >= 0) {
            String formattedDate = null;
            Date formatterDate = null;
            List statementList = statements;
            if (statementList != null) {
                // sortedWith returns a new sorted list and leaves statements untouched; sorting on
                // every bind keeps position pointing into the newest-first order.
                List sortedStatements = CollectionsKt.sortedWith((Iterable) statementList, new app.documents.adapter.StatementDateComparator());
                StatementsInfoData.StatementsInfo statementInfo = (StatementsInfoData.StatementsInfo) sortedStatements.get(position);
                if (statementInfo != null) {
                    formatterDate = statementInfo.getStatementDate();
                }
            }
            if (formatterDate != null) {
                formattedDate = DateUtils.longDateFormat.format(formatterDate);
            }
            // A missing date yields the label Download document "" with empty quotes.
            String string = "Download document \"" + (formattedDate == null ? "" : formattedDate) + "\"";

            statementViewHolder.documentText.setText(string);
            // The position handed on is an index into the sorted order, not into statements, so
            // click handling has to sort the same way to find the matching statement.
            statementViewHolder.documentText.setOnClickListener(new ActionClickListener(position, 1, this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_statement_adapter_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new StatementViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {

        int size;
        // Returns 0 for a null or empty list and the list size otherwise; the inner re-check
        // repeats the same test.
        if ((statements == null) || ((Collection) statements).isEmpty()) {
            size = 0;
        } else {
            List reAssociatedStatements = this.statements;
            Intrinsics.checkNotNull(reAssociatedStatements);
            if (!((Collection) reAssociatedStatements).isEmpty()) {
                size = reAssociatedStatements.size();
            } else {
                size = 0;
            }
        }
        return size;
    }


    public interface OnStatementClickListener {
        void onStatementClick(int position);
    }


    public static final class StatementViewHolder extends RecyclerView.ViewHolder {

        public final TextView documentText;


        public StatementViewHolder(View itemView) {
            super(itemView);
            documentText = (TextView) itemView.findViewById(R.id.documentName);
        }
    }
}
