package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding for the eligible-expense filter row. The root LinearLayout sits at slot 0.
 */
public final class EligibleExpenseFilterBinding extends AbstractContainerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 are plain views with no expressions bound to them.
        VIEW_IDS.put(R.id.eligible_expense_filter_indicator, 1);
        VIEW_IDS.put(R.id.eligible_expense_filter_checkbox, 2);
        VIEW_IDS.put(R.id.eligible_expense_filter_title, 3);
    }

    /**
     * The array size of 4 covers the root plus the three mapped views.
     */
    public EligibleExpenseFilterBinding(View root, androidx.databinding.f_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.s(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private EligibleExpenseFilterBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        ((LinearLayout) this.rootContainer).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        y();
    }

    @Override
    public final boolean u(int index, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
