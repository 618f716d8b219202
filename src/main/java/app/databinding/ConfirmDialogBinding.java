/*
 * Concrete binding for a confirmation dialog with a FrameLayout root. mapBindings fills six slots,
 * the root at 0 and five ids at 1 to 5. Only the cancel and yes views, in slots 3 and 5, are
 * handed to the parent; the text and divider slots are resolved and then dropped. No data is
 * bound, so executeBindings only clears the pending state that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding class for the confirmation dialog.
 */
public final class ConfirmDialogBinding extends TwoTextBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.textView9, 1);
        idMap.put(R.id.divider22, 2);
        idMap.put(R.id.cancelView, 3);
        idMap.put(R.id.divider23, 4);
        idMap.put(R.id.yesView, 5);
    }

    public ConfirmDialogBinding(final View view, final androidx.databinding.DataBindingComponent component) {
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, idMap);
        // The parent receives cancelView first and yesView second, so this argument order must
        // match its parameters.
        super(component, view, (TextView) bindings[3], (TextView) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);

        // This call must come last, after the views are stored and the root is tagged, because it
        // schedules executeBindings.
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
