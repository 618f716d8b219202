/*
 * Binds the titled section layout to ContainerBinding's inner LinearLayout, with no variables or
 * expressions. The public constructor maps four slots: the root LinearLayout at 0, plus the title,
 * subtitle and container from sViewsWithIds. The private one hands only the container to the base,
 * clears the root's tag, tags the root with this binding and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class TitledSectionBinding extends ContainerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titled_section_title, 1);
        sViewsWithIds.put(R.id.titled_section_sub_title, 2);
        sViewsWithIds.put(R.id.titled_section_container, 3);
    }

    public TitledSectionBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TitledSectionBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The title and subtitle at slots 1 and 2 are mapped but kept in no field of this class.
        super(bindingComponent, root
                , (LinearLayout) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction the flag stays 1 until the first executeBindings resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
