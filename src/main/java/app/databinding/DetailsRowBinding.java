package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding class for a details row with a label and a value.
 */
public final class DetailsRowBinding extends BaseBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // These slots are filled but not passed to the superclass. They exist only to keep the
        // array length at 3.
        idMap.put(R.id.details_row_label, 1);
        idMap.put(R.id.details_row_value, 2);
    }

    public DetailsRowBinding(final View view, final androidx.databinding.DataBindingComponent component) {
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, idMap);
        super(component, view);

        ((LinearLayout) bindings[0]).setTag(null);
        // The binding is stored on the root so that a later lookup of the view finds this
        // instance.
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
        // No observable fields are watched, so change events never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
