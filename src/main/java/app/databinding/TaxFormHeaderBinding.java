/*
 * Binds a tax form header whose action button, when clicked, fires viewDocumentEvent on the bound
 * TaxFormViewModel. setViewModel stores the model under bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings attaches the click listener only when 0x2 is set, so the listener is attached on
 * invalidate rather than on each new model. select, the IndexCallback method, reads the view model
 * at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

import app.callbacks.TaxFormViewModel;
import app.statement2.IndexClickListener;

public final class TaxFormHeaderBinding extends TextViewModelBinding implements IndexClickListener.IndexCallback {
    public final Button actionButton;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * Built with this binding and index 1 before invalidateAll, so the first pass attaches a
     * non-null listener.
     */
    public final IndexClickListener mCallback;

    static {
        viewIdMap.put(R.id.tax_form_content, 2);
        viewIdMap.put(R.id.header_text, 3);
    }

    public TaxFormHeaderBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TaxFormHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3]);
        mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 1 is not in viewIdMap, so it comes from its binding tag, cleared on the next line.
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void select(int i) {
        // Reads the view model at click time, so a model set after the listener was attached is
        // still used; with no model set, the click does nothing.
        TaxFormViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Each click sets a new Object as the event value; the payload carries no data.
            viewModel.viewDocumentEvent.setValue(new Object());
        }
    }

    @Override
    public final void setViewModel(TaxFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 alone changes no view here, since the model is only read on click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
