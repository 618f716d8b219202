/*
 * Binds the account list layout for the ListMessageBinding base. The public constructor has
 * mapBindings walk the root view into a three-slot array, with the root at 0 and the two views IDS
 * names at 1 and 2. The private constructor then casts those slots into the base constructor. No
 * expressions are bound, so the dirty-flag methods only record whether a binding pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class AccountListBinding2 extends ListMessageBinding {
    /**
     * Starts as -1, with all bits set, so hasPendingBindings is true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray IDS;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    static {
        IDS = new SparseIntArray();
        IDS.put(R.id.account_list_empty_text, 1);
        IDS.put(R.id.account_items_list, 2);
    }

    public AccountListBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, IDS));
    }

    private AccountListBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[2], (TextView) bindings[1]);
        TitledLinearLayout titledLinearLayout = (TitledLinearLayout) bindings[0];
        titledLinearLayout.setTag(null);
        // Keeps this binding on the root view under the dataBinding key, so it can be found from
        // the view alone.
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
