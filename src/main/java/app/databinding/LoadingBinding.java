/*
 * Binds a loading layout whose root linear layout holds one animated indicator, which is passed to
 * the base class. The constructor maps two slots, clears the root's tag, attaches this binding to
 * the root and schedules a bind. With no variables, executeBindings() only resets the dirty flags,
 * so hasPendingBindings() turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.AnimatedLoadingIndicator;

public final class LoadingBinding extends LoadingIndicatorBinding  {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    public LoadingBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the root at 0, found by its tag, and the spinner at 1 from viewIdIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdIndexes));
    }

    private LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AnimatedLoadingIndicator) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdIndexes.put( R.id.spinner , 1);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any nonzero bit, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
