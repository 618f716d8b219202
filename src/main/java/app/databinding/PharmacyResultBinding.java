/*
 * Binds the pharmacy result row. It maps the pharmacy name, phone, address, distance and
 * change-pharmacy link by id, passes the five text views to FiveTextViewsBinding, and tags the
 * root with itself. No variables are bound, so the dirty flag only marks a pending rebind, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class PharmacyResultBinding extends FiveTextViewsBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slots 1 to 5 come from these ids; slot 0 is the LinearLayout cleared in the constructor.
        VIEWS_WITH_IDS.put(R.id.pharmacyName, 1);
        VIEWS_WITH_IDS.put(R.id.pharmacyPhone, 2);
        VIEWS_WITH_IDS.put(R.id.pharmacyAddress, 3);
        VIEWS_WITH_IDS.put(R.id.distanceView, 4);
        VIEWS_WITH_IDS.put(R.id.changePharmacyLink, 5);
    }

    public PharmacyResultBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private PharmacyResultBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order follows the base constructor, not the slots: changePharmacyLink (slot 5)
        // goes first and pharmacyName (slot 1) goes fourth.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced with 0x1 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
