/*
 * Binds the selectable value layout. It maps the EqualWidthHeightTextView by id, hands it to
 * EqualWidthTextBinding, and tags the root with itself. With no variables or observed fields, the
 * dirty flag only tracks a pending rebind, which executeBindings clears without updating a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.EqualWidthHeightTextView;

public final class SelectableValueBinding extends EqualWidthTextBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slot 0 is the CardView cleared in the constructor; only slot 1 comes from an id.
        VIEWS_WITH_IDS.put(R.id.selectableValue, 1);
    }

    public SelectableValueBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private SelectableValueBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The cast throws ClassCastException if selectableValue is not an
        // EqualWidthHeightTextView.
        super(bindingComponent, root, (EqualWidthHeightTextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
