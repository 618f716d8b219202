/*
 * Binds a layout of a LinearLayout holding one value TextView, with no expressions. The TextView,
 * found by id through viewIdIndexes in slot 1, goes to the superclass; the LinearLayout in slot 0
 * is found by binding tag and has that tag cleared. invalidateAll and executeBindings only set and
 * clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class ValueTextBinding extends AbstractSingleTextBinding {
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.value, 1);
    }

    /**
     * -1 holds only until the constructor's invalidateAll sets 1; executeBindings resets it to 0,
     * which is what hasPendingBindings checks.
     */
    public long mDirtyFlags = -1L;

    public ValueTextBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIdIndexes));
    }

    private ValueTextBinding(DataBindingComponent component, View root, Object[] extras) {
        super(component, root, (TextView) extras[1]);
        ((LinearLayout) extras[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Calling invalidateAll last schedules the first bind once every field is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
