/*
 * Binds a row layout rooted at a frame, with a title, a description, a divider and an actions
 * container, none of which takes a bound value. The constructor resolves five slots, passes four
 * views to the superclass, clears the root frame's lookup tag and registers itself on the root.
 * The dirty flags only mark that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class SectionBinding extends RowBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor; for example, titleView is
        // slot 1 and is passed last to the superclass.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.descriptionView, 2);
        sViewsWithIds.put(R.id.divider22, 3);
        sViewsWithIds.put(R.id.actions, 4);
    }

    public long mDirtyFlags = -1L;

    public SectionBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[4], (TextView) bindings[2], (View) bindings[3],
                (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions, so running the bindings just clears the pending mark.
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
