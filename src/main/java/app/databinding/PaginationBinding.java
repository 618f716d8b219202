package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Holds the prev, title and next views, but the base class keeps none of them, and executeBindings() writes
 * nothing to them.
 */
public final class PaginationBinding extends PlaceholderBinding  {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    public PaginationBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 4 slots are the root plus the three ids below, and their indices match the casts in
        // the constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
    }

    private PaginationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // only type-checked; the base class does not hold these views
        FrameLayout nextButton = (FrameLayout) bindings[3];
        FrameLayout prevButton = (FrameLayout) bindings[1];
        TextView titleText = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdIndexes.put( R.id.prev , 1);
        viewIdIndexes.put( R.id.title , 2);
        viewIdIndexes.put( R.id.next , 3);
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
    public final void invalidateAll() {
        synchronized (this) {
                // Only one flag bit, because there are no variables.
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
