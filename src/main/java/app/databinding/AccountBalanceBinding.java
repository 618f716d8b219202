/*
 * Binds an inflated account-balance layout to the view fields of ProgressSummaryBinding, with no
 * variables and no expressions. The public constructor finds the views through mapBindings and
 * sViewsWithIds. The private one casts each array slot into the base constructor, then tags the
 * root so the binding can be found from it. The dirty flag is the only state: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.OutlineProgressBar;

public final class AccountBalanceBinding extends ProgressSummaryBinding {

    /**
     * Maps each view id to its slot in the bindings array; mapBindings uses it to place views that
     * carry an id but no binding tag, so for example slot 4 receives R.id.current_balance.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_item_name, 1);
        sViewsWithIds.put(R.id.account_plan_dates, 2);
        sViewsWithIds.put(R.id.account_product_partner_status, 3);
        sViewsWithIds.put(R.id.current_balance, 4);
        sViewsWithIds.put(R.id.balance_progress, 5);
        sViewsWithIds.put(R.id.info_row0, 6);
        sViewsWithIds.put(R.id.start_info_row0, 7);
        sViewsWithIds.put(R.id.end_info_row0, 8);
        sViewsWithIds.put(R.id.info_row_extra, 9);
    }

    public AccountBalanceBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots: slot 0 holds the tagged root layout and slots 1 to 9 come from sViewsWithIds;
        // the null means the layout has no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AccountBalanceBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (OutlineProgressBar) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        // Clears the layout tag that mapBindings matched on the root view, which is now held in
        // contentLayout.
        this.contentLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the tag
        // DataBindingUtil.getBinding reads to return it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false because this binding registers no observables, so no local field id can
        // report a change.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
