package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Holds the prev, title and next views, but the base class keeps none of them, and d() writes
 * nothing to them.
 */
public final class PaginationBinding extends PlaceholderBinding  {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    public PaginationBinding(View view, androidx.databinding.f_2 bindingComponent) {
        // The 4 slots are the root plus the three ids below, and their indices match the casts in
        // the constructor.
        this(bindingComponent, view, ViewDataBinding.s(bindingComponent, view, 4, null, viewIdIndexes));
    }

    private PaginationBinding(androidx.databinding.f_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // only type-checked; the base class does not hold these views
        FrameLayout nextButton = (FrameLayout) bindings[3];
        FrameLayout prevButton = (FrameLayout) bindings[1];
        TextView titleText = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);

        view.setTag(R.ViewIds.dataBinding, this);
        q();
    }

    static {
        viewIdIndexes.put( R.ViewIds.prev , 1);
        viewIdIndexes.put( R.ViewIds.title , 2);
        viewIdIndexes.put( R.ViewIds.next , 3);
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
                // Only one flag bit, because there are no variables.
                dirtyFlags = 1L;
        }
        y();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
