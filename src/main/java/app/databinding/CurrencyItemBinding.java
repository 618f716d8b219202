package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.CurrencyEditTextView;

/**
 * A single currency input inside a card, with no bound variables.
 */
public final class CurrencyItemBinding extends CurrencyInputBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.editSelectableValue, 1);
    }

    public CurrencyItemBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots are mapped: 0 for the card root and 1 for the edit view mapped by id.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The views are mapped once and the result is handed on to the superclass.
    private CurrencyItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent,
            root,
            (CurrencyEditTextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        // The root is tagged with this binding so it can be found again from the view.
        root.setTag(R.ViewIds.dataBinding, this);
        q();
    }

    @Override
    public final void q() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        y();
    }

    @Override
    public final boolean m() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

}
