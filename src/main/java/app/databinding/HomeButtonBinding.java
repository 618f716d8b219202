/*
 * Binds a home-button layout rooted in a TitledLinearLayout and hands the homeButton Button to its
 * base. No variables or observables are declared, so after construction queues one pass,
 * executeBindings has nothing to apply and only resets the dirty bit.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class HomeButtonBinding extends ButtonBinding2  {

    public static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        // These ids map to slots 1 and 2 of the three-slot array; slot 0 is the tagged root.
        VIEW_IDS.put(R.id.textView10, 1);
        VIEW_IDS.put(R.id.homeButton, 2);
    }

    public HomeButtonBinding(@NonNull android.view.View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private HomeButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // This base takes the root first, then the Button from slot 2, then the binding component.
        super(root, (android.widget.Button) bindings[2]
            , bindingComponent
        );
        com.zenrador.fismobile.view.TitledLinearLayout view = (com.zenrador.fismobile.view.TitledLinearLayout) bindings[0];
        view.setTag(null);
        setRootTag(root);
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
            // Any nonzero bit counts; since only bit 0x1 is ever set, this is true between
            // invalidateAll and the next executeBindings.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
