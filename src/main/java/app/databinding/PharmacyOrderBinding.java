/*
 * Concrete binding for pharmacy selection that nests two included layouts, a pharmacy address item
 * and a drug order savings template, and keeps a Button mapped from the Rx button id. The
 * constructor maps eight slots, passes the two child bindings and the button to the parent,
 * attaches both children, tags the root and schedules a rebind. executeBindings clears the dirty
 * bits and then runs each child, and hasPendingBindings also asks both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding class for pharmacy selection.
 */
public final class PharmacyOrderBinding extends ButtonBinding5 {

    public static final ViewDataBinding.IncludedLayouts includedIds;
    public static final SparseIntArray idMap;
    public long dirtyFlags = -1L;

    static {
        // There are eight slots in total: 0 is the root, 1 and 2 are the included layouts, and 3
        // to 7 are the ids in idMap.
        includedIds = new ViewDataBinding.IncludedLayouts(8);
        String[] includedLayoutNames = new String[]{
                "pharmacy_address_item", "drug_order_savings_template"
        };
        // The first argument, 0, says the includes sit under the view in slot 0; their bindings go
        // to slots 1 and 2.
        includedIds.setIncludes(0, includedLayoutNames,
                new int[]{1, 2},
                new int[]{R.layout.pharmacy_address_item, R.layout.drug_order_savings_template});
        idMap = new SparseIntArray();
        idMap.put(R.id.renvavikSavingCardHeaderView, 3);
        idMap.put(R.id.divider3, 4);
        idMap.put(R.id.renvavikRxButton, 5);
        idMap.put(R.id.imageView2, 6);
        idMap.put(R.id.imageView3, 7);
    }

    public PharmacyOrderBinding(final View view, final androidx.databinding.DataBindingComponent component) {
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, includedIds, idMap);
        super(component, view, (ListBinding3) bindings[2], (Button) bindings[5],
                (FiveTextViewsBinding) bindings[1]);
        // setContainedBinding attaches the child so that its rebind requests go through this
        // binding.
        if (this.header != null) {
            setContainedBinding(this.header);
        }

        ((LinearLayout) bindings[0]).setTag(null);

        if (this.listHolder != null) {
            setContainedBinding(this.listHolder);
        }
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.listHolder);
        executeBindingsOn(this.header);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means invalidate all, while onFieldChange sets bits 0x1 and 0x2.
            // executeBindings clears every bit in the same way, whichever bits are set.
            dirtyFlags = 4L;
        }
        this.listHolder.invalidateAll();
        this.header.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (listHolder.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
                           final Object object,
                           final int fieldId) {
        switch (localFieldId) {
            case 0:
                // fieldId 0 means the whole object changed. Any other field id is ignored and the
                // method returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeListHolder(fieldId);
        }
        return false;
    }

    /**
     * For example, onFieldChange(1, obj, 0) lands here, sets bit 0x2 and returns true.
     * onFieldChange(1, obj, 5) returns false and leaves the flags unchanged.
     */
    public final boolean onChangeListHolder(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
