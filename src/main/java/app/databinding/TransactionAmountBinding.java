/*
 * Binds a transaction amount row whose root is a FrameLayout. Three slots are mapped by id; the
 * checkbox and amount text go to AbstractCheckBoxBinding, and the root is tagged with this binding
 * before a first rebind is requested. Rebinding writes no view and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class TransactionAmountBinding extends AbstractCheckBoxBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;

    public TransactionAmountBinding(View root, DataBindingComponent component) {
        // Three slots: the root at 0 and the two ids at 1 and 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private TransactionAmountBinding(DataBindingComponent component, View root, Object[] bindings) {
        // AbstractCheckBoxBinding takes the root first and the component last; slot 2 is
        // transaction_type_checkbox and slot 1 is transaction_amount.
        super(root, (CheckBox) bindings[2], (TextView) bindings[1], component);
        ((FrameLayout) bindings[0]).setTag(null);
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
        // Nothing is observed, so all field changes are declined.
        return false;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.transaction_amount, 1);
        viewIds.put(R.id.transaction_type_checkbox, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
