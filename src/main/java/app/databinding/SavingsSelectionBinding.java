/*
 * Binds a mail-order savings selection card whose root includes the drug_order_savings_template
 * layout, and passes that included binding and the yes button to the base class. dirtyFlags,
 * guarded by synchronized(this), uses bit 0 for a change reported by the included binding and bit
 * 1 for a full refresh. Every lifecycle call reaches both levels: invalidateAll refreshes the
 * included binding too, and hasPendingBindings is true if either level is dirty. executeBindings
 * clears this binding's flags before running the included binding's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class SavingsSelectionBinding extends ListCardBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(9);
        includes = layouts;
        // The root (slot 0) contains the include, whose binding goes to slot 1. Slots 2 to 8 are
        // views found by resource id, and of these only the yes button in slot 6 is passed on.
        layouts.setIncludes(0, new String[]{"drug_order_savings_template"}, new int[]{1}, new int[]{R.layout.drug_order_savings_template});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.mailOrderProviderSavingsHeaderView, 2);
        sparseIntArray.put(R.id.divider5, 3);
        sparseIntArray.put(R.id.mailOrderHeaderView, 4);
        sparseIntArray.put(R.id.selectDrugsView, 5);
        sparseIntArray.put(R.id.yesButton, 6);
        sparseIntArray.put(R.id.imageView2, 7);
        sparseIntArray.put(R.id.imageView3, 8);
    }

    public SavingsSelectionBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewIds));
    }

    private SavingsSelectionBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (ListBinding3) objArr[1], (Button) objArr[6]);
        this.dirtyFlags = -1L;
        // setContainedBinding links the included binding to this one so the two rebind as a unit;
        // the step is skipped when mapBindings found no included binding.
        ViewDataBinding binding = this.listBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.listBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldIndex, Object obj, int propertyId) {
        if (fieldIndex != 0) {
            return false;
        }
        return onChangeListBinding((ListBinding3) obj, propertyId);
    }

    private boolean onChangeListBinding(ListBinding3 itemsHolder, int propertyId) {
        // propertyId 0 is the all-properties id; any other id from the included binding is
        // reported as unchanged.
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
