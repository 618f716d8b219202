/*
 * Binds a card whose only mapped child is a checked text view kept equal in width and height. With
 * no variables, its binding work is setting and clearing a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.EqualWidthHeightCheckedTextView;

public final class CheckedValueCardBinding extends EqualWidthCheckedBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * -1 until the first executeBindings(); invalidateAll() resets it to bit 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Slot 1 of the 2-slot array holds the checked text view, which is found by id and passed
        // to the superclass; slot 0 is the root card.
        sparseIntArray.put(R.id.checkedValue, 1);
    }

    public CheckedValueCardBinding(View root, androidx.databinding.DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private CheckedValueCardBinding(View root, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, root, (EqualWidthHeightCheckedTextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1 and schedules a rebind. executeBindings() then only clears the bit, after
        // which hasPendingBindings() reports false.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // Nothing is registered with updateRegistration(), so no observable change ever marks this
        // binding dirty.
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
