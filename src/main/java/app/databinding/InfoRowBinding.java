/*
 * Holds an info row's two text views, mapped from the info_field and info_value ids, with no
 * expressions to bind. Its dirty bit only tracks whether a pass is pending: invalidateAll sets it
 * and requests a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class InfoRowBinding extends TextPairBinding {
    public static final SparseIntArray idToViewIndex;
    public long dirtyFlags = -1;

    static {
        idToViewIndex = new SparseIntArray();
        idToViewIndex.put(com.fbas.fismobile.R.id.info_field, 1);
        idToViewIndex.put(R.id.info_value, 2);
    }

    public InfoRowBinding(View view, androidx.databinding.DataBindingComponent bindingComponent
    ) {
        // Maps three slots: the root LinearLayout at 0 and the two ids at 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idToViewIndex));
    }

    // Receives the views mapped once by the public constructor.
    private InfoRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1],
                (TextView) bindings[2]);


        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(com.fbas.fismobile.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to update, so a pass only clears the bit that hasPendingBindings
            // reports.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change is ever accepted.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
