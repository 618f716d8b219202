/*
 * Wraps a layout whose root is a titled layout holding a menu view, a hint layout and a recycler
 * list, and hands those three views to the parent binding. It binds no variables and registers no
 * observables. The constructor maps the views, tags the root, and calls invalidateAll, which
 * schedules one pass in which executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

public final class BillPayListBinding extends HorizontalMenuBinding2 {

    /**
     * Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is the
     * root, so three ids plus the root give the count of 4 used below.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bill_pay_list_menu, 1);
        sViewsWithIds.put(R.id.cancel_payment_hint, 2);
        sViewsWithIds.put(R.id.bill_pay_list, 3);
    }
    public long mDirtyFlags = -1L;

    public BillPayListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BillPayListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 are reordered to match the parent constructor's parameter list, with
        // the recycler first.
        super(bindingComponent, root,
                (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.zenrador.fismobile.view.menu.HorizontalMenuView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                );
        ((com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after every view is assigned, so the scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single rebind bit; executeBindings() only clears it, as no view is driven by data.
            mDirtyFlags = 1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
