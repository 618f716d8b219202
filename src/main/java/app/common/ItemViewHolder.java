/*
 * Base RecyclerView holder for items that carry an id of type K. Subclasses implement bind to fill
 * the view from one item.
 */
package app.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.parallel.HasId;

public abstract class ItemViewHolder<K, T extends HasId<K>> extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }

    public abstract void bind(T t);
}
