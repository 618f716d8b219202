/*
 * Binds a dropdown row: the root layout, plus a name view and a secondary text view that are found
 * by id and held by the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Two text views and no bound variables; executeBindings() only clears flags.
 */
public final class DropdownItemBinding extends TextPairBinding2 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * -1 until the first executeBindings(); invalidateAll() sets bit 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The ids fill slots 1 and 2 of a 3-slot array. Slot 0 is the root LinearLayout, whose
        // binding tag the constructor clears.
        sparseIntArray.put(R.id.dropdown_item_name, 1);
        sparseIntArray.put(R.id.dropdown_item_sub, 2);
    }

    public DropdownItemBinding(View root, androidx.databinding.DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private DropdownItemBinding(View root, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots 1 and 2 must be TextViews, or these casts throw ClassCastException.
        super(dataBindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets this binding be found again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // After the constructor's invalidateAll(), this stays true until the scheduled
            // executeBindings() clears bit 1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
        // No observable is registered, so field changes never reach this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
