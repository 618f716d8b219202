/*
 * Binds the code delivery layout. Six slots are mapped by id, yet only the root TitledLinearLayout
 * in slot 0 reaches AbstractTitledBinding, so the spinners, arrows and generate button in slots 1
 * to 5 are not kept as fields here. The binding tags its root and starts dirty, and a rebind just
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class CodeDeliveryBinding extends AbstractTitledBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;

    public CodeDeliveryBinding(View root, DataBindingComponent component) {
        // Six slots hold the root at 0 and the five ids from viewIds at 1 to 5.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private CodeDeliveryBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TitledLinearLayout) bindings[0]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the framework to schedule
     * executeBindings.
     */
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
        return false;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.send_code_to_spinner_arrow, 1);
        viewIds.put(R.id.send_code_to_spinner, 2);
        viewIds.put(R.id.deliver_to_spinner_arrow, 3);
        viewIds.put(R.id.deliver_to_spinner, 4);
        viewIds.put(R.id.generate_code_button, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
