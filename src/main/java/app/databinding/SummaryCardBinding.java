/*
 * Binds a card layout: a CardView root with a header and a details TextView, passed to
 * PairTextBinding as details first and then header (slots 2 and 1). The constructor tags the root,
 * then invalidateAll() sets 0x1 and schedules a pass in which executeBindings() just zeroes the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;

public final class SummaryCardBinding extends PairTextBinding {
    public long dirtyFlags = -1;

    /**
     * Header and details take slots 1 and 2, and slot 0 is the CardView root, so mapBindings gets
     * a count of 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.headerView, 1);
        viewIds.put(R.id.detailsView, 2);
    }

    public SummaryCardBinding(View view, DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the main constructor.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private SummaryCardBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2],
                (TextView) bindings[1]
        );
        ((CardView) bindings[0]).setTag(null);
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

    /**
     * Reports true from construction until the first pass has run, and again after each
     * invalidateAll().
     */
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
