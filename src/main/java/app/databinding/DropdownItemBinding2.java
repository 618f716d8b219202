/*
 * Binding for a dropdown row whose only child reference, the name text view, is found by id and
 * passed to the superclass. It carries no variables, so executeBindings writes no views. It only
 * clears the dirty bit that invalidateAll sets at construction, which makes hasPendingBindings
 * false until the next invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class DropdownItemBinding2 extends AbstractSingleTextBinding {
    public long mDirtyFlags;
    // View ids without a variable binding, mapped to their index in the bindings array.
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The name view sits at slot 1 of a two-entry array whose slot 0 is the root frame layout.
        viewsWithIds.put(R.id.dropdown_item_name, 1);
    }
    
    public DropdownItemBinding2(final View container, final DataBindingComponent bindingComponent) {
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 2, null, viewsWithIds));
    }
    
    private DropdownItemBinding2(final View container, final DataBindingComponent bindingComponent, final Object[] mapBindings) {
        super(bindingComponent, container, (TextView) mapBindings[1]);
        
        // The invalidateAll call below replaces this value with 0x1.
        this.mDirtyFlags = -1L;
        ((FrameLayout) mapBindings[0]).setTag(null);
        container.setTag(R.id.dataBinding, this);
        
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending bit, so hasPendingBindings turns false; no view is changed.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // With no observable fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
