/*
 * Binds the check-eligibility layout to CameraBinding. The static table maps seven view ids to
 * slots 1–7 of the eight-slot array that mapBindings fills, and the private constructor passes
 * those slots to CameraBinding in that class's own argument order. The binding has no variables
 * and no observed fields, so its dirty flags only mark a pending first pass: invalidateAll sets a
 * bit and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class CheckEligibilityBinding extends CameraBinding {
    /**
     * Keys are layout view ids and values are slot indexes in the mapBindings array; slot 0 is not
     * listed here, yet the constructor reads it as the TitledLinearLayout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll() narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.check_eligibility_result_container, 2);
        sViewsWithIds.put(R.id.check_eligibility_result_icon, 3);
        sViewsWithIds.put(R.id.check_eligibility_result_header, 4);
        sViewsWithIds.put(R.id.check_eligibility_result_description, 5);
        sViewsWithIds.put(R.id.check_item_eligibility_scan_button, 6);
        sViewsWithIds.put(R.id.check_eligibility_copyright_disclaimer, 7);
    }

    public CheckEligibilityBinding(View root, DataBindingComponent component) {
        // The count 8 must exceed the largest slot index in the table (7), or that slot would be
        // missing from the array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private CheckEligibilityBinding(DataBindingComponent component, View root, Object[] mapBindings) {
        super(component, root, (TextView) mapBindings[7], (LinearLayout) mapBindings[2], (TextView) mapBindings[5],
                (TextView) mapBindings[4], (ImageView) mapBindings[3], (Button) mapBindings[6],
                (PreviewView) mapBindings[1]);
        ((TitledLinearLayout) mapBindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so clearing the flags is the whole pass; afterwards
            // hasPendingBindings() returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable is ever registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
