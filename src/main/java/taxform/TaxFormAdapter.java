/*
 * Lists the user's tax forms, one row each, labelled Download document with the form name in
 * quotes. items starts as an empty list and may be swapped or set to null; either case yields a
 * count of 0, so no row is bound. Each bound row gets a BeneficiaryClickListener made from this
 * adapter, the row position and 2. listener holds a TaxFormDocumentClickListener, whose
 * onDocumentClick receives a row position.
 */
package taxform;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.api.model.TaxFormInfoData;

import app.beneficiaries.BeneficiaryClickListener;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TaxFormAdapter extends RecyclerView.Adapter {

    public List<TaxFormInfoData.TaxFormInfo> items;
    public TaxFormDocumentClickListener listener;

    public TaxFormAdapter() {
        this.items = EmptyList.INSTANCE;
    }

    public interface TaxFormDocumentClickListener {
        void onDocumentClick(int position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaxFormViewHolder viewHolder = (TaxFormViewHolder) holder;
        Collection<TaxFormInfoData.TaxFormInfo> collection = this.items;
        boolean isEmpty;
        // A null list counts as empty, just like a list with no entries, and then nothing is
        // bound.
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
            List<TaxFormInfoData.TaxFormInfo> list = this.items;
            TaxFormInfoData.TaxFormInfo info;
            // A null entry keeps dataFormName null, so the label reads Download document "null".
            // Positions at or past the size would make get throw, but RecyclerView binds only
            // positions below getItemCount.
            if (list != null && (info = list.get(position)) != null) {
                dataFormName = info.getFormName();
            }

            String text = "Download document \"" + dataFormName + "\"";
            TextView documentNameView = viewHolder.documentNameView;
            documentNameView.setText(text);
            // A fresh listener is set on each bind, so a recycled holder never keeps the position
            // of the row it showed before.
            documentNameView.setOnClickListener(new BeneficiaryClickListener(this, position, 2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches each row; parent supplies the layout
        // params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tax_form_adapter_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new TaxFormViewHolder(view);
    }

    public static final class TaxFormViewHolder extends RecyclerView.ViewHolder {

        public final TextView documentNameView;

        public TaxFormViewHolder(View itemView) {
            super(itemView);
            View found = itemView.findViewById(R.id.documentName);
            // Throws if the inflated layout has no R.id.documentName, so a broken layout fails
            // when the holder is built.
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.documentName)");
            this.documentNameView = (TextView) found;
        }

    }

    @Override
    public final int getItemCount() {
        boolean hasItems = false;
        Collection<TaxFormInfoData.TaxFormInfo> collection = this.items;
        boolean isEmpty;
        if (collection != null && !collection.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        // A non-null, non-empty list always has a size above zero, so the result is items.size().
        // Otherwise it is 0.
        if (!isEmpty) {
            List<TaxFormInfoData.TaxFormInfo> list = this.items;
            Intrinsics.checkNotNull(list);
            if (list.size() > 0) {
                hasItems = true;
            }

            if (hasItems) {
                list = this.items;
                Intrinsics.checkNotNull(list);
                return list.size();
            }
        }

        return 0;
    }

}
