/*
 * Binds a small layout whose LinearLayout root holds one text view, found through a one-entry id
 * table into a 2-slot view array. Nothing observable is bound. dirtyFlags only marks a pending
 * rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class ExampleAccountInfoBinding extends AbstractSingleTextBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.example_account_information, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ExampleAccountInfoBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    private ExampleAccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot 1 is example_account_information from viewIndexMap. Slot 0 is the root
        // LinearLayout, whose tag is cleared on the next line.
        super(bindingComponent, root, (TextView) objArr[1]);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        // Lets the binding be fetched from its root view. invalidateAll comes last so the queued
        // pass runs only after every field is assigned.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
