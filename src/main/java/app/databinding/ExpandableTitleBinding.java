package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.fbas.fismobile.R;

/**
 * Binding for a title row with an expand checkbox.
 */
public final class ExpandableTitleBinding extends CheckBoxRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ViewIds.title, 1);
        // Slot 2; slot 0 is the root LinearLayout.
        sparseIntArray.put(R.ViewIds.expand_checkbox, 2);
    }

    public ExpandableTitleBinding(View root, f_2 bindingComponent) {
        // Array size 3 is root plus two mapped views.
        this(bindingComponent, root, ViewDataBinding.s(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ExpandableTitleBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // This superclass takes the root first and the binding component last.
        super(root, (CheckBox) bindings[2], (TextView) bindings[1], bindingComponent);
        // All bits set until the first clear.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        q();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void q() {
        synchronized (this) {
            // Bit 1 is the only flag used.
            this.mDirtyFlags = 1L;
        }
        y();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean m() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
