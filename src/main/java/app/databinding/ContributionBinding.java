/*
 * Binds a contribution row: a LinearLayout root with a date, employer and employee labels and
 * amounts, and a divider. The date and the two amounts go to SummaryTextBinding in the order date,
 * employee amount, employer amount, which is not slot order; the labels and divider are only cast.
 * Nothing is bound by expression, so the flag methods only record that a pass is due, and
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;

public final class ContributionBinding extends SummaryTextBinding {
    public long dirtyFlags = -1;

    /**
     * Six ids take slots 1 to 6 after the root at slot 0, which is why mapBindings is asked for 7
     * slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.contributionDate, 1);
        viewIds.put(R.id.employerContribution, 2);
        viewIds.put(R.id.employerContributionAmount, 3);
        viewIds.put(R.id.divider, 4);
        viewIds.put(R.id.employeeContribution, 5);
        viewIds.put(R.id.employeeContributionAmount, 6);

    }

    public ContributionBinding(View view, DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the main constructor.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private ContributionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[3]
        );
        // These casts still check the view types in slots 4, 5 and 2 when the binding is built; a
        // mismatch throws ClassCastException.
        View divider = (View) bindings[4];
        TextView employeeContribution = (TextView) bindings[5];
        TextView employerContribution = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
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
