/*
 * Shows one row per re-associated tax form, each labelled Download document with the form name in
 * quotes. The rows come from items, which starts empty and may be replaced or set to null;
 * getItemCount reports 0 in both cases, so nothing gets bound. Each bound row gets an
 * IndexedClickListener built from this adapter, the row position and 1. listener holds a
 * ReAssociatedDocumentClickListener, whose onDocumentClick takes a row position.
 */
package taxform;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData;

import app.click.IndexedClickListener;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ReAssociatedTaxFormAdapter extends RecyclerView.Adapter {

    public List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> items;
    public ReAssociatedDocumentClickListener listener;

    public ReAssociatedTaxFormAdapter() {
        this.items = EmptyList.INSTANCE;
    }

    public interface ReAssociatedDocumentClickListener {
        void onDocumentClick(int position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReAssociatedViewHolder viewHolder = (ReAssociatedViewHolder) holder;
        Collection<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> collection = this.items;
        boolean isEmpty;
        // A null list and an empty list both count as empty, and binding then does nothing.
        if (collection != null && !collection.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            if (position < 0) {
                return;
            }

            String dataFormName = null;
            List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> list = this.items;
            ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo info;
            // A null entry leaves dataFormName null, and concatenation renders it as Download
            // document "null". get throws IndexOutOfBoundsException at or past the size, which
            // RecyclerView avoids by binding only positions below getItemCount.
            if (list != null && (info = list.get(position)) != null) {
                dataFormName = info.getFormName();
            }

            String text = "Download document \"" + dataFormName + "\"";
            TextView documentNameView = viewHolder.documentNameView;
            documentNameView.setText(text);
            // A new click listener is made on every bind, so the captured position matches the row
            // this recycled holder now shows.
            documentNameView.setOnClickListener(new IndexedClickListener(this, position, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tax_form_adapter_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ReAssociatedViewHolder(view);
    }

    public static final class ReAssociatedViewHolder extends RecyclerView.ViewHolder {
        public final TextView documentNameView;

        public ReAssociatedViewHolder(View itemView) {
            super(itemView);
            View found = itemView.findViewById(R.id.documentName);
            // Throws if the item layout lacks R.id.documentName, so a missing view shows up when
            // the holder is created rather than on bind.
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.documentName)");
            this.documentNameView = (TextView) found;
        }

    }

    @Override
    public final int getItemCount() {
        int count = 0;
        Collection<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> collection = this.items;
        // For a non-empty list the inner checks repeat the outer one, so the count is
        // items.size(). Null or empty gives 0.
        if (collection != null && !collection.isEmpty()) {
            List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> list = this.items;
            Intrinsics.checkNotNull(list);
            if (!list.isEmpty()) {
                List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo> current = this.items;
                Intrinsics.checkNotNull(current);
                count = current.size();
            }
        }

        return count;
    }

}
