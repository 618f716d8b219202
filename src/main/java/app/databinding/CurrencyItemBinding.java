/*
 * Binds a card layout that holds one CurrencyEditTextView. The public constructor maps the root's
 * views once, hands the edit view to the superclass, clears the card's tag and registers itself on
 * the root. With no variables and no observed fields, invalidateAll() sets one bit and
 * executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.CurrencyEditTextView;

public final class CurrencyItemBinding extends CurrencyInputBinding  {

    /**
     * Maps view ids to slots in the array mapBindings returns: editSelectableValue lands in
     * bindings[1], and bindings[0] holds the card, which needs no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings() reports true until the constructor's invalidateAll()
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.editSelectableValue, 1);
    }

    public CurrencyItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The views are mapped once and the result is handed on to the superclass.
    private CurrencyItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent,
            root,
            (CurrencyEditTextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is ever registered through updateRegistration, so there is no slot that could
        // report a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
