/*
 * The row view for one filter group: a clickable header with a title and an arrow, above a nested
 * RecyclerView of the group's filter items. setItem redraws the whole row from a FilterGroupItem:
 * it picks the header text, fills or creates the nested FilterItemAdapter, sets the arrow icon and
 * size, shows or hides the children, and rebinds the header click. The notifier is set by
 * FilterGroupAdapter and can be read back through getNotifier.
 */
package filterdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import app.common.OnRetryListener;
import app.fragment.DispatchingClickListener;

public final class FilterGroupView extends LinearLayout {
    public static final int viewType = 0;
    public final RecyclerView childList;
    public final ImageView arrow;
    public final TextView title;
    public final LinearLayout header;
    public OnRetryListener notifier;

    public FilterGroupView(Context context) {
        super(context, null, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.view_filter_dialog_group_item, this);
        View findViewById = findViewById(R.id.filter_dialog_group_item_children);
        this.childList = (RecyclerView) findViewById;
        View findViewById2 = findViewById(R.id.filter_dialog_group_item_arrow);
        this.arrow = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.filter_dialog_group_item_title);
        this.title = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.filter_dialog_group_item);
        this.header = (LinearLayout) findViewById4;
        // Without an item animator, rebinding the nested list redraws rows in place. With focus
        // preservation off, the list does not try to restore focus after a layout.
        this.childList.setItemAnimator(null);
        this.childList.setPreserveFocusAfterLayout(false);
    }

    public final OnRetryListener getNotifier() {
        return this.notifier;
    }

    public final void setItem(FilterGroupItem filterGroupItem) {
        List<FilterItem> children = filterGroupItem.children;
        ArrayList arrayList = new ArrayList();
        for (FilterItem next : children) {
            if (next.value != null) {
                arrayList.add(next);
            }
        }
        // The title resource is used when the group is expanded or nothing is selected. A
        // collapsed group with selections shows their display strings joined by commas: two
        // selected items showing X and Y give "X, Y". The -1 limit means the list is never cut
        // short, so "..." is not added.
        if (!filterGroupItem.collapsed || !(!arrayList.isEmpty())) {
            this.title.setText(filterGroupItem.titleRes);
        } else {
            this.title.setText(kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", ItemLabelMapper.INSTANCE));
        }
        RecyclerView recyclerView = this.childList;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The nested adapter is created on the first bind only and reused afterwards; recycled
        // rows only swap its items.
        if (adapter == null) {
            Context context = getContext();
            adapter = new FilterItemAdapter(context);
            recyclerView.setAdapter(adapter);
        }
        if (adapter instanceof FilterItemAdapter) {
            FilterItemAdapter filterItemAdapter = (FilterItemAdapter) adapter;
            filterItemAdapter.items = children;
            filterItemAdapter.notifyDataSetChanged();
        }
        boolean collapsed = filterGroupItem.collapsed;
        this.arrow.setImageResource(collapsed ? R.drawable.ic_arrow_right : R.drawable.ic_arrow_down);
        // Width and height swap with the state: collapsed uses arrow_height for the width and
        // arrow_width for the height, expanded the reverse.
        this.arrow.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(collapsed ? R.dimen.arrow_height : R.dimen.arrow_width), getResources().getDimensionPixelSize(collapsed ? R.dimen.arrow_width : R.dimen.arrow_height)));
        // A collapsed group hides its children.
        recyclerView.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        // A new listener is set on every bind with the current group and this view, so the header
        // acts on the group now shown.
        this.header.setOnClickListener(new DispatchingClickListener(20, filterGroupItem, this));
    }

    public final void setNotifier(OnRetryListener onRetryListener) {
        this.notifier = onRetryListener;
    }
}
