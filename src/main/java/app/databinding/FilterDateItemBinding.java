/*
 * Binds the filter dialog's date item. It maps the layout's views by id, hands the arrow container
 * to AbstractContainerBinding, and tags the root with itself. There are no variables or observed
 * fields, so the dirty flag only tracks a pending rebind, which executeBindings clears without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public final class FilterDateItemBinding extends AbstractContainerBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // The numbers are slot indexes into the array mapBindings returns. Slot 0, cast to
        // FrameLayout in the constructor, has no entry in this map.
        VIEWS_WITH_IDS.put(R.id.filter_dialog_item_date_text_container, 1);
        VIEWS_WITH_IDS.put(R.id.filter_dialog_item_date_text_arrow, 2);
        VIEWS_WITH_IDS.put(R.id.filter_dialog_item_date_text, 3);
        VIEWS_WITH_IDS.put(R.id.filter_dialog_item_date_picker, 4);
    }

    public FilterDateItemBinding(View root, DataBindingComponent bindingComponent) {
        // The 5 sizes the array for slots 0 through 4, matching the highest index in
        // VIEWS_WITH_IDS.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private FilterDateItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ArrowedContainerView) bindings[2]);
        // These casts check that slots 4, 3 and 1 hold a DatePickerView, a TextView and a
        // HorizontalLabeledContainerView; a layout with other types there throws
        // ClassCastException here.
        DatePickerView datePicker = (DatePickerView) bindings[4];
        TextView dateText = (TextView) bindings[3];
        HorizontalLabeledContainerView dateTextContainer = (HorizontalLabeledContainerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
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
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
