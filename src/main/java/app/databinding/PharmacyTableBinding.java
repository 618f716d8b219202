/*
 * Concrete binding for a pharmacy table layout with title, name, phone and address text views
 * under a LinearLayout root, handed to SummaryRowBinding. Nothing is observed and no variable is
 * bound, so setting text on these views is left to code that holds the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;

public final class PharmacyTableBinding extends SummaryRowBinding {
    /**
     * Title 1, name 2, phone 3, address 4. Slot 0 is the root, so mapBindings fills five slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pharmacy_table_title, 1);
        sparseIntArray.put(R.id.pharmacy_name, 2);
        sparseIntArray.put(R.id.pharmacy_phone, 3);
        sparseIntArray.put(R.id.pharmacy_address, 4);
    }

    public PharmacyTableBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PharmacyTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in as address, name, phone, title to match the parameter order of
        // SummaryRowBinding. Swapping them would put text in the wrong view.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so the library can return it for that view instead of
        // creating another.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears pending work.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
