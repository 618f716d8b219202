package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.fbas.fismobile.R;

/**
 * Binding for a pharmacy table with title, name, phone and address text views.
 */
public final class PharmacyTableBinding extends SummaryRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 4; slot 0 is the root LinearLayout.
        sparseIntArray.put(R.ViewIds.pharmacy_table_title, 1);
        sparseIntArray.put(R.ViewIds.pharmacy_name, 2);
        sparseIntArray.put(R.ViewIds.pharmacy_phone, 3);
        sparseIntArray.put(R.ViewIds.pharmacy_address, 4);
    }

    public PharmacyTableBinding(View root, f_2 bindingComponent) {
        // Array size 5 covers the root plus four mapped views.
        this(bindingComponent, root, ViewDataBinding.s(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PharmacyTableBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // Superclass order is address, name, phone, title, which is slots 4, 2, 3, 1.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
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
