/*
 * Binds a profile detail row, a labeled container holding a value text, to its base class without
 * data variables. The two slots come from mapBindings: the container through the root's tag and
 * the value text through its id. The constructor clears the container's tag, registers the binding
 * on the root and invalidates. The remaining methods just set and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public final class ProfileDetailsBinding extends ViewPairBinding {
    
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.profile_details_value, 1);
    }
    
    public ProfileDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: 0 for the root container and 1 for the view mapped from
        // profile_details_value.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ProfileDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (HorizontalLabeledContainerView) bindings[0], (TextView) bindings[1]);
        // Starts with every bit set; invalidateAll below replaces it with 0x1.
        mDirtyFlags = -1;
        ((HorizontalLabeledContainerView) firstValue).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
                mDirtyFlags = 0x1L;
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
