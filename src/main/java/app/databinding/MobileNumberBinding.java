/*
 * Binds a mobile-number row. Four slots are mapped by id; the delete button, number text and
 * status text go to AbstractButtonTwoTextBinding, while the root TitledLinearLayout is only
 * tagged. The binding registers itself on the root and starts dirty, and a rebind clears the flag
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class MobileNumberBinding extends AbstractButtonTwoTextBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;

    public MobileNumberBinding(View root, DataBindingComponent component) {
        // Four slots cover the root at 0 and the three ids at 1 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private MobileNumberBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 3 is edit_mobile_delete, 1 is edit_mobile_number and 2 is edit_mobile_status, so
        // the button comes first despite its higher index.
        super(component, root, (Button) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
        // No field is observed, so every change report is ignored.
        return false;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.edit_mobile_number, 1);
        viewIds.put(R.id.edit_mobile_status, 2);
        viewIds.put(R.id.edit_mobile_delete, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
