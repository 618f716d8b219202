/*
 * Binds a layout with more than one root view, exposing a title TextView and a RecyclerView but no
 * data. mapBindings fills a two-slot array across all roots, and the first root is passed on as
 * the binding's root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding2 extends RecyclerBinding3
{
    public long dirtyFlags;
    
    public ListBinding2(final DataBindingComponent bindingComponent, final View[] array) {
        this(bindingComponent, array, ViewDataBinding.mapBindings(bindingComponent, array, 2, null, null));
    }
    
    private ListBinding2(final DataBindingComponent bindingComponent, final View[] array, final Object[] array2) {
        super(bindingComponent, array[0], (TextView) array2[0], (RecyclerView) array2[1]);
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.recyclerList.setTag(null);
        // Tags every root view with this binding, not just the first, because the layout has
        // several roots.
        this.setRootTag(array);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough here, since executeBindings binds nothing and only clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
