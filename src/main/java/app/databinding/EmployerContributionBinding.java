package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding for a contribution layout whose id-bearing views are only located, not bound to any
 * data.
 */
public final class EmployerContributionBinding extends BaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewIds.employer_container, 1);
        sViewsWithIds.put(R.ViewIds.employerAmountCaption, 2);
        sViewsWithIds.put(R.ViewIds.employerAmountView, 3);
        sViewsWithIds.put(R.ViewIds.divider, 4);
        sViewsWithIds.put(R.ViewIds.employee_container, 5);
        sViewsWithIds.put(R.ViewIds.employeeAmountCaption, 6);
        sViewsWithIds.put(R.ViewIds.employeeAmountView, 7);
    }
    public long mDirtyFlags = -1L;

    public EmployerContributionBinding(View root, androidx.databinding.f_2 bindingComponent) {
        // Eight slots: the root at 0 and seven views mapped by id to 1 through 7.
        this(bindingComponent, root, ViewDataBinding.s(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private EmployerContributionBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // The located views are not passed up, so this binding keeps no references to them beyond
        // the bindings array.
        super(bindingComponent, root);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        q();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Only a rebind bit exists; d() has no expressions and just clears it.
            mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }
}
