/*
 * Shows the filter items of one group, choosing a row kind from each item's class. getItemViewType
 * maps the item to a FilterItemViewType ordinal, and onCreateViewHolder turns that ordinal back
 * into the enum to pick a layout and a holder. onBindViewHolder binds the item and tells the
 * holder whether its keyboard action should move on. Only SelectFilterHolder receives this
 * adapter, whose onItemSelected redraws just the row at the given position.
 */
package filterdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

import java.util.List;

import app.common.OnItemSelectedListener;

public final class FilterItemAdapter extends RecyclerView.Adapter implements OnItemSelectedListener {
    public final Context context;
    public List<? extends FilterItem> items;

    public FilterItemAdapter(Context context2) {
        this.context = context2;
        this.items = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        FilterItem filterItem = this.items.get(position);
        FilterItemViewType filterItemViewType;
        // The first matching class wins. Any other FilterItem subclass throws, so a new kind of
        // item needs a branch here and a case in both switches below.
        if (filterItem instanceof LabeledOption) {
            filterItemViewType = FilterItemViewType.SELECT;
        } else if (filterItem instanceof CurrencyFilterItem) {
            filterItemViewType = FilterItemViewType.CURRENCY;
        } else if (filterItem instanceof TextFilterItem) {
            filterItemViewType = FilterItemViewType.TEXT;
        } else {
            if (!(filterItem instanceof DateFilterItem)) {
                throw new IllegalStateException("Unsupported filter item type: " + filterItem);
            }
            filterItemViewType = FilterItemViewType.DATE;
        }
        return filterItemViewType.ordinal();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int layoutRes;
        // This relies on getItemViewType returning the enum ordinal; both sides use the same enum,
        // so its order does not matter.
        FilterItemViewType filterItemViewType = FilterItemViewType.values()[viewType];
        LayoutInflater from = LayoutInflater.from(this.context);
        switch (filterItemViewType) {
            case SELECT:
                layoutRes = R.layout.view_filter_dialog_select_item;
                break;
            case CURRENCY:
                layoutRes = R.layout.view_filter_dialog_currency_item;
                break;
            case TEXT:
                layoutRes = R.layout.view_filter_dialog_text_item;
                break;
            case DATE:
                layoutRes = R.layout.view_filter_dialog_date_item;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        View inflate = from.inflate(layoutRes, viewGroup, false);
        switch (filterItemViewType) {
            case SELECT:
                return new SelectFilterHolder(inflate, this);
            case CURRENCY:
                return new CurrencyFilterHolder(inflate);
            case TEXT:
                return new TextFilterHolder(inflate);
            case DATE:
                return new DateFilterHolder(inflate);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterItemHolder filterItemHolder = (FilterItemHolder) viewHolder;
        FilterItem filterItem = this.items.get(position);
        // Trace for [Text, Date, Date]: position 0 checks [Text, Date], finds itself and gives
        // true; position 1 checks [Date] and gives false; the last position always gives false.
        // The checked range starts at the item itself and stops before the last item.
        boolean hasNext = true;
        if (position != this.items.size() - 1) {
            // The IME "next" action is only offered while a text or currency item is in the checked range.
            boolean editableFollows = false;
            for (FilterItem next : this.items.subList(position, this.items.size() - 1)) {
                if (next instanceof TextFilterItem || next instanceof CurrencyFilterItem) {
                    editableFollows = true;
                    break;
                }
            }
            if (!editableFollows) {
                hasNext = false;
            }
        } else {
            hasNext = false;
        }
        filterItemHolder.bind(filterItem, hasNext);
    }

    @Override
    public final void onItemSelected(int position) {
        // Only the row at this position is rebound.
        notifyItemChanged(position);
    }
}
