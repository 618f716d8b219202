/*
 * Lists filter groups, one FilterGroupView per row, starting from an empty list. Each created view
 * is sized full width with wrap-content height and gets this adapter as its notifier. Binding
 * hands the group at that position to the view's setItem. Through onRetry, the notifier callback,
 * a view holding this adapter can have every group rebound.
 */
package filterdialog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.common.OnRetryListener;

public final class FilterGroupAdapter extends RecyclerView.Adapter implements OnRetryListener {
    public final Context context;
    public List<FilterGroupItem> items;

    public FilterGroupAdapter(Context context2) {
        this.context = context2;
        this.items = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context2 = this.context;
        FilterGroupView filterGroupView = new FilterGroupView(context2);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        filterGroupView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        filterGroupView.setNotifier(this);
        return new FilterGroupHolder(filterGroupView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterGroupHolder filterGroupHolder = (FilterGroupHolder) viewHolder;
        FilterGroupItem filterGroupItem = this.items.get(position);
        filterGroupHolder.groupView.setItem(filterGroupItem);
    }

    @Override
    public final void onRetry() {
        notifyDataSetChanged();
    }
}
