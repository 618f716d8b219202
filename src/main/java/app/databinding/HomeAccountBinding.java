/*
 * Binds the home account card layout. It finds the balance, name, breakdown, progress bar and info
 * views by id, passes them to ProgressSummaryBinding2, and tags the root with itself. No variables
 * or observed fields exist, so the dirty flag only tracks a pending rebind, which executeBindings
 * clears without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.OutlineProgressBar;

public final class HomeAccountBinding extends ProgressSummaryBinding2  {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Each id maps to a slot in the array from mapBindings; slot 0, the LinearLayout cleared
        // in the constructor, has no entry here.
        VIEWS_WITH_IDS.put(R.id.home_account_balance, 1);
        VIEWS_WITH_IDS.put(R.id.home_account_name, 2);
        VIEWS_WITH_IDS.put(R.id.home_account_breakdown, 3);
        VIEWS_WITH_IDS.put(R.id.home_account_balance_progress, 4);
        VIEWS_WITH_IDS.put(R.id.home_account_start_info, 5);
        VIEWS_WITH_IDS.put(R.id.home_account_end_info, 6);
        VIEWS_WITH_IDS.put(R.id.home_account_info_row_extra, 7);
    }

    public HomeAccountBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private HomeAccountBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 2 (home_account_name) is the sixth argument and slot 4 (the progress bar) is the
        // second.
        super(bindingComponent, root, (TextView) bindings[1], (OutlineProgressBar) bindings[4], (TextView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5]);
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
     * Replaced by 0x1 when the constructor calls invalidateAll, since field initializers run
     * before the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
