/*
 * Shows a Prescription's price as formatted currency text inside a HorizontalLabeledContainerView.
 * setPrescription stores the object, marks bit 1 dirty and requests a rebind; invalidateAll marks
 * bit 2. executeBindings takes and clears the flags under the lock. When either bit is set, it
 * formats the price and writes it to priceView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public final class PrescriptionPriceBinding extends PrescriptionBinding2 {
    public long dirtyFlags;

    public final TextView priceView;

    public PrescriptionPriceBinding(View view, DataBindingComponent bindingComponent) {
        // With no id map, both slots come only from the views' binding tags: slot 0 is the
        // container and slot 1 the price view. The constructor clears those tags once the views
        // are captured.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views mapped once from the layout.
    private PrescriptionPriceBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (HorizontalLabeledContainerView) bindings[0]);
        this.dirtyFlags = -1L;
        this.labelContainer.setTag(null);
        this.priceView = (TextView) bindings[1];
        this.priceView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setPrescription(Prescription prescription) {
        this.prescription = prescription;
        synchronized (this) {
            // Set under the lock so executeBindings() never reads a half-updated flag word.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Prescription prescription;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing under the lock means a setPrescription that arrives during
            // binding sets a fresh bit and causes another pass rather than being lost.
            this.dirtyFlags = 0;
        }
        String priceText = null;
        prescription = this.prescription;
        // Mask 3 covers bit 1 from setPrescription and bit 2 from invalidateAll, so either path
        // reformats. For example, flags 1 gives 1 & 3 = 1, which is non-zero.
        if ((3L & dirtyFlags) != 0) {
            Object[] formatArgs = new Object[1];
            // A null prescription passes a null format argument rather than skipping the text
            // update.
            formatArgs[0] = prescription != null ? prescription.getPrice() : null;
            priceText = this.priceView.getResources().getString(R.string.currency_full_format, formatArgs);
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone forces executeBindings() through both masked branches on first bind.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
