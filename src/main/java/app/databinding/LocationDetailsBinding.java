/*
 * Binds a single-root location details layout to its address text, directions text and phone list,
 * and declares no data variables. The private constructor receives four slots from mapBindings and
 * hands slots 1 to 3 to the base class. It then clears the root LinearLayout's tag and registers
 * the binding on the root. The remaining methods only keep the one dirty bit used to report a
 * pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

public final class LocationDetailsBinding extends ListFragmentBinding {
    
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.address_text, 1);
        viewIdMap.put(R.id.get_directions, 2);
        viewIdMap.put(R.id.phones_rw, 3);
    }
    
    public LocationDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: slot 0 is the root and slots 1 to 3 come from the id map.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LocationDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag, so it can be fetched back
        // from the view.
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
