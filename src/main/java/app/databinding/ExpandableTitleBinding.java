/*
 * Concrete binding for a row layout with a title and an expand CheckBox, handed to
 * CheckBoxRowBinding. It has no observed fields and no variables, so its binding pass only clears
 * the dirty flag set at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;

public final class ExpandableTitleBinding extends CheckBoxRowBinding {
    /**
     * The title is slot 1 and the checkbox slot 2. Slot 0 is the root LinearLayout, so three slots
     * are mapped.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(R.id.expand_checkbox, 2);
    }

    public ExpandableTitleBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ExpandableTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the other bindings: the root comes first and the binding
        // component last, as CheckBoxRowBinding's constructor takes them.
        super(root, (CheckBox) bindings[2], (TextView) bindings[1], bindingComponent);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind defers executeBindings. Until that runs, mDirtyFlags stays 1 and
        // hasPendingBindings returns true.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Written under the same lock as invalidateAll and hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
