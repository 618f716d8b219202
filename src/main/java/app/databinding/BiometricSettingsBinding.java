/*
 * Binds a layout made of a titled container, a card and a checkbox, and hands the card and
 * checkbox to the base CheckBoxCardBinding. It observes no data. invalidateAll() marks the binding
 * dirty and requests a rebind, and executeBindings() only clears that flag, so the views keep
 * whatever state other code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class BiometricSettingsBinding extends CheckBoxCardBinding {
    /**
     * Maps the two views found by id to their slots in the array that mapBindings() fills; slot 0
     * holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.use_biometric_container, 1);
        sViewsWithIds.put(R.id.use_biometric_checkbox, 2);
    }

    public BiometricSettingsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, then the container and the checkbox taken from
        // sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BiometricSettingsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (CheckBox) views[2], (CardView) views[1]);
        ((TitledLinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit and schedules the first pass, which clears it again.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
