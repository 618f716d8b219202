/*
 * Binds a selectable item card: an ImageView and two TextViews are passed to the base, and the
 * CardView root is untagged and marked as this binding's root. No variables or observables are
 * declared, so each rebind pass only clears the single dirty bit that invalidateAll set.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class SelectableItemBinding extends IconTextBinding  {

    public static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.selectableIcon, 1);
        VIEW_IDS.put(R.id.selectableValue, 2);
        // Three views found by id in slots 1 to 3, plus the tagged root in slot 0, make the four
        // slots given to mapBindings.
        VIEW_IDS.put(R.id.selectableSubtitle, 3);
    }

    public SelectableItemBinding(@NonNull android.view.View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private SelectableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // The base receives the icon, then slot 3 (selectableSubtitle) before slot 2
        // (selectableValue). Both are TextViews, so swapping the indexes would compile and
        // exchange the two texts.
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        androidx.cardview.widget.CardView view = (androidx.cardview.widget.CardView) bindings[0];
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
            // This is true only between invalidateAll and the next executeBindings.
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
