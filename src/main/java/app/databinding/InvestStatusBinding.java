/*
 * Binds an investment status row: a LinearLayout root with a status sticker, an icon, a status
 * label, an amount and two dates. The amount, the date available and the date requested go to
 * SummaryTextTwoBinding in that order, which is slots 4, 6 and 5. The sticker, icon and status
 * label are cast and held only as locals. invalidateAll() writes 0x1 and asks for a rebind, and
 * executeBindings() writes 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;

public final class InvestStatusBinding extends SummaryTextTwoBinding {
    public long dirtyFlags = -1;

    /**
     * Filled in the static block before any instance exists, so mapBindings in the constructor
     * sees all six ids.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(R.id.status_sticker, 1);
        viewIds.put(R.id.status_icon, 2);
        viewIds.put(R.id.current_status, 3);
        viewIds.put(R.id.activityAmountView, 4);
        viewIds.put(R.id.date_requested, 5);
        viewIds.put(R.id.date_available_invest, 6);

    }

    public InvestStatusBinding(View view, DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the main constructor.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private InvestStatusBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5]
        );
        TextView currentStatus = (TextView) bindings[3];
        ImageView statusIcon = (ImageView) bindings[2];
        View statusSticker = (View) bindings[1];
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

    /**
     * True from construction until the first executeBindings(), and again after each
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
