/*
 * Binds a layout whose only view is a ProgressBar, with no expressions. The constructor passes
 * slot 0 of a one-slot mapBindings array to the superclass, clears its binding tag, registers on
 * the root and calls invalidateAll. executeBindings only clears the dirty bit that invalidateAll
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class LoadingIndicatorBinding2 extends AbstractProgressBinding {
    public long mDirtyFlags = -1L;

    public LoadingIndicatorBinding2(View root, DataBindingComponent component) {
        super(component, root, (ProgressBar) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings stays true from here until
            // executeBindings clears it.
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
