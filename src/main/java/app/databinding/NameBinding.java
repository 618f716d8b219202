/*
 * Concrete binding for a name item: a FrameLayout root and one TextView mapped from the name id,
 * which is passed to the parent. The constructor tags the root with this binding and schedules a
 * rebind. There is nothing to bind, so executeBindings only clears the pending flag, and
 * hasPendingBindings is true only until then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding class for a name item.
 */
public final class NameBinding extends SingleTextBinding8 {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
            idMap.put(R.id.name, 1);
    }

    public NameBinding(final View view, final androidx.databinding.DataBindingComponent component) {
        // The array has two slots: the root at 0 and the name text at 1.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, idMap);
        super(component, view, (TextView) bindings[1]);

        ((FrameLayout) bindings[0]).setTag(null);

        // Lets later lookups on the root find this binding.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending. executeBindings() binds nothing and only clears the
            // flags.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
                           final Object object,
                           final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
