/*
 * Binds an eligible-expense item whose root LinearLayout becomes ContainerBinding's container; the
 * title and description TextViews are mapped and cast but not passed up. The constructor tags the
 * root view with this binding and calls invalidateAll(), which sets bit 0x1 and schedules a pass.
 * executeBindings() then has no expression to run and just zeroes the flag, so
 * hasPendingBindings() turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;

public final class EligibleExpenseItemBinding extends ContainerBinding {
    public long dirtyFlags = -1;

    /**
     * Title and description take slots 1 and 2; slot 0 is the root, which gives the array size of
     * 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.eligible_expense_item_title, 1);
        viewIds.put(R.id.eligible_expense_item_description, 2);
    }

    public EligibleExpenseItemBinding(View view, DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the main constructor.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private EligibleExpenseItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,  (LinearLayout) bindings[0]);
        TextView description = (TextView) bindings[2];
        TextView title = (TextView) bindings[1];
        container.setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding(view) return this
        // binding for that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With no expressions to apply, executeBindings() only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
