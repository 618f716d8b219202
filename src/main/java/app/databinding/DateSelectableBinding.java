/*
 * Binds the date-selectable layout, which has no bound variables. It finds the titled row and the
 * date picker, passes them to TitledDatePickerBinding, and tags the root with itself. The dirty
 * flag only records whether a rebind is pending: executeBindings clears it without touching any
 * view, and onFieldChange ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.calendar.DatePickerView;

public final class DateSelectableBinding extends TitledDatePickerBinding  {
    // The titled row (the base class's titleLayout).
    private final TitledLinearLayout titledLayout;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slot 1 of the mapped array receives the view with id date_selectable_content; slot 0
        // holds the titled row.
        VIEWS_WITH_IDS.put(R.id.date_selectable_content, 1);
    }

    public DateSelectableBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private DateSelectableBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // A view of another type at either slot makes the cast throw ClassCastException.
        super(bindingComponent, root, (TitledLinearLayout) bindings[0], (DatePickerView) bindings[1]);
        titledLayout = titleLayout;
        this.titledLayout.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this instance.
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
     * Field initializers run before the constructor body, so invalidateAll there replaces this
     * all-ones value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
