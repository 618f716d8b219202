/*
 * Common base for holders built from a view binding; it passes the binding's root view up as the
 * holder's item view.
 */
package app.accountactivity2;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {
    public BindingViewHolder(ViewBinding rootAccessor) {
        super(rootAccessor.getRoot());
    }
}
