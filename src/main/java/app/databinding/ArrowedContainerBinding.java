/*
 * Binds a layout with several root views to ViewPairBinding's frame and arrow image. mapBindings
 * walks every root and fills two slots: the FrameLayout at 0 and the arrow image at 1 from
 * sViewsWithIds. The constructor clears the frame's tag, tags all roots with this binding and
 * marks it dirty. No variables exist, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class ArrowedContainerBinding extends ViewPairBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowed_container_arrow_image, 1);
    }

    public ArrowedContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // The roots array holds the layout's top-level views; roots[0] becomes the base's root
        // view.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, sViewsWithIds));
    }

    private ArrowedContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
        );
        ((FrameLayout) firstValue).setTag(null);
        // setRootTag tags every view in roots, not only the first, so each of them leads back to
        // this binding.
        setRootTag(roots);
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
