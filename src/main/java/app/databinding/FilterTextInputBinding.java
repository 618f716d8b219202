/*
 * Binds a filter dialog row whose root is a labeled container holding one text input, and passes
 * the container, the input and a 0 argument to the parent ViewPairBinding. No variables or
 * observables are bound, so after invalidateAll the only pass clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public final class FilterTextInputBinding extends ViewPairBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the text input is found by id, in slot 1. The container is the root in slot 0, so
        // two slots are mapped.
        sViewsWithIds.put(R.id.filter_dialog_item_text_input, 1);
    }
    public long mDirtyFlags = -1L;

    public FilterTextInputBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FilterTextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenrador.fismobile.view.common.HorizontalLabeledContainerView) bindings[0]
            , (android.widget.EditText) bindings[1]
            );
        // firstView is the parent's field that holds the slot 0 container passed just above.
        this.firstView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single dirty bit only covers the initial binding pass; executeBindings() has no views to
            // update.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so changes never reach this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
