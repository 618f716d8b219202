package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.fbas.fismobile.R;

/**
 * Shows a contribution date and the employer and employee amounts. It has no bound expressions.
 */
public final class ContributionBinding extends SummaryTextBinding {
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.ViewIds.contributionDate, 1);
        viewIds.put(R.ViewIds.employerContribution, 2);
        viewIds.put(R.ViewIds.employerContributionAmount, 3);
        viewIds.put(R.ViewIds.divider, 4);
        viewIds.put(R.ViewIds.employeeContribution, 5);
        viewIds.put(R.ViewIds.employeeContributionAmount, 6);

    }

    public ContributionBinding(View view, f_2 bindingComponent) {
        // Maps the layout's views once and hands them to the main constructor.
        this(view, bindingComponent, ViewDataBinding.s(bindingComponent, view, 7, null, viewIds));
    }

    private ContributionBinding(View view, f_2 bindingComponent, Object[] bindings) {
        // The superclass takes the date (1), then the employee amount (6), then the employer
        // amount (3). This is not slot order.
        super(bindingComponent, view, (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[3]
        );
        // These views are cast but not kept in any field.
        View divider = (View) bindings[4];
        TextView employeeContribution = (TextView) bindings[5];
        TextView employerContribution = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        q();
    }

    /**
     * With no expressions to apply, d() only clears the flags.
     */
    @Override
    public void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with the full-rebind bit.
     */
    @Override
    public void q() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        y();
    }

    /**
     * Observes nothing, so no change is reported.
     */
    @Override
    public boolean u(int i, int j, Object object) {
        return false;
    }

}
