package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

import app.norvelio.coroutines.RepaymentViewModel;

/**
 * Shows the view model's amount in the title text. Bit 0x1 means the view model changed and 0x2
 * means a full rebind.
 */
public final class DuePaymentsBinding extends ListSectionBinding {
    /**
     * Starts as -1, so hasPendingBindings() reports pending work before the first invalidateAll().
     */
    public long dirtyFlags = -1;

    /**
     * Slots 0 and 1 have no layout id here. Slot 5 is read in the constructor but not passed to
     * the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.due_pay_warning_wrap, 2);
        viewIds.put(R.id.due_pay_warning, 3);
        viewIds.put(R.id.due_status_sticker, 4);
        viewIds.put(R.id.status_icon, 5);
        viewIds.put(R.id.due_pay_now, 6);
        viewIds.put(R.id.due_transactions_list, 7);
        viewIds.put(R.id.online_repayment_avoid_text, 8);
    }

    public DuePaymentsBinding(View view, DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the main constructor.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    /**
     * The superclass takes the views in its own order (1, 6, 3, 2, 4, 7, 8, then 0), not in slot
     * order.
     */
    private DuePaymentsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1],
                (Button) bindings[6],
                (TextView) bindings[3],
                (LinearLayout) bindings[2],
                (View) bindings[4],
                (RecyclerView) bindings[7],
                (TextView) bindings[8]

                , (TitledLinearLayout) bindings[0]
        );
        ImageView statusIcon = (ImageView) bindings[5];
        titleText.setTag(null);
        sectionLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first executeBindings() writes the amount.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RepaymentViewModel viewModel = this.viewModel;
        // When there is no view model, 0.0 is what gets written.
        double centValue = 0.0;
        // Mask 0x3 is the view-model bit plus the full-rebind bit. Any other change leaves the
        // amount untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                centValue = viewModel.amount;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setText(app.parallel.DateFormats.formatCurrency(centValue));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.dirtyFlags != 0L)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }

        requestRebind();
    }

    /**
     * The amount is a plain field and is not observed, so a later change to it does not re-run
     * executeBindings(). Only setViewModel or invalidateAll() does.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(final RepaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // After notifying, requestRebind() is called so the new amount is applied.
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
