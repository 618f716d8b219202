/*
 * Binds the account-summary layout to its views. The public constructor maps the root and one
 * container by id, passes the container LinearLayout up to ContainerBinding2, tags the root with
 * this binding and marks it dirty. No variable or observed field feeds any view, so a rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class AccountSummaryBinding3 extends ContainerBinding2 {
    /**
     * Starts with every bit set, but the constructor resets it to 1 through invalidateAll; 0 means
     * no rebind is pending.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds;

    public AccountSummaryBinding3(View root, DataBindingComponent component) {
        // The 2 sizes the array: slot 0 is the root, and slot 1 is the view that viewIds maps to
        // 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private AccountSummaryBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // Index 1 is R.id.account_activity_item_summary_container.
        super(component, root, (LinearLayout) bindings[1]);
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
        return false;
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.account_activity_item_summary_container, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
