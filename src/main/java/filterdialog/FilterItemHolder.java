/*
 * Base holder for filter rows. It keeps the inflated root view and requires a bind that fills the
 * row from one item and the hasNext flag given by FilterItemAdapter.
 */
package filterdialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterItemHolder<T extends FilterItem> extends RecyclerView.ViewHolder {
    public final View root;

    public FilterItemHolder(View view) {
        super(view);
        this.root = view;
    }

    public abstract void bind(T item, boolean hasNext);
}
