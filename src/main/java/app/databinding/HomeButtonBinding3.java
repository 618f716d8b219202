/*
 * Binds a layout whose root is a TitledLinearLayout with a home button. The constructor maps both
 * views by id, passes the button to AbstractSingleButtonBinding, tags the root with this binding
 * and marks it dirty. With no variables or observed fields, executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class HomeButtonBinding3 extends AbstractSingleButtonBinding {
    /**
     * -1 at creation, then 1 once the constructor calls invalidateAll, and 0 after each
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;

    public HomeButtonBinding3(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private HomeButtonBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // Index 1 is R.id.home_button.
        super(component, root, (Button) bindings[1]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind through requestRebind.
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
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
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
        viewIds.put(R.id.home_button, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
