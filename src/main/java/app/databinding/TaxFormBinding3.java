/*
 * Binds the tax-form selection layout: a selectable grid passed to the base class, and a save
 * button whose click is routed through an IndexClickListener back to select. select reads
 * gridListener at click time and, when it is set, asks that view model to update the delivery type
 * for SyreVoFragment.selectedAccount. dirtyFlags uses bit 0 for a new grid listener and bit 2 for
 * a full refresh, and executeBindings attaches the click listener only when the full-refresh bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.callbacks.TaxFormViewModel;
import app.statement2.IndexClickListener;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;

public final class TaxFormBinding3 extends GridSelectableBinding4 implements IndexClickListener.IndexCallback {
    public final IndexClickListener clickListener;
    public long dirtyFlags;
    public final Button saveButton;
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tax_form_grid, 2);
    }

    public TaxFormBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The save button in slot 1 is not in viewIds, so mapBindings finds it by its binding tag;
        // the grid comes from slot 2 by resource id.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private TaxFormBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (GridSelectableView) objArr[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        Button button = (Button) objArr[1];
        this.saveButton = button;
        button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, whose scheduled bind attaches this listener to the save
        // button.
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldIndex, Object obj, int propertyId) {
        return false;
    }

    @Override // app.statement2.IndexClickListener.IndexCallback
    public final void select(int callbackId) {
        TaxFormViewModel taxFormViewModel = this.gridListener;
        boolean hasListener = true;
        // A null view model makes the click do nothing.
        if (!(taxFormViewModel != null)) {
            hasListener = false;
        }
        if (hasListener) {
            taxFormViewModel.updateTaxFormDeliveryType(com.zenrador.fismobile.fragment.syrevo.SyreVoFragment.selectedAccount);
        }
    }

    @Override // app.databinding.GridSelectableBinding4
    public final void setGridListener(TaxFormViewModel taxFormViewModel) {
        // Setting bit 0 does not reattach the click listener. Because select reads this field on
        // each click, a new view model takes effect at once.
        this.gridListener = taxFormViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // For example, after invalidateAll dirty is 4 and the listener is set; after
        // setGridListener alone dirty is 1 and the button is left as it is.
        if ((dirty & 4) != 0) {
            this.saveButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
