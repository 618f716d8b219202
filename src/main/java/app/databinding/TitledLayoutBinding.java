/*
 * Binds a titled layout given as an array of root views: a linear layout root with a title text,
 * an icon inside a frame, and a list container frame. The constructor resolves five slots across
 * the roots, passes them to the superclass, clears the lookup tags on the three views found by tag
 * (slots 0 to 2) and sets the root tags for the whole array. No value is bound, so the dirty flags
 * only mark a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class TitledLayoutBinding extends IndicatorBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title and the icon are located by id, in slots 3 and 4; the superclass receives
        // the icon as its second argument and the title as its fourth.
        sViewsWithIds.put(R.id.titled_layout_title, 3);
        sViewsWithIds.put(R.id.titled_layout_icon, 4);
    }

    public long mDirtyFlags = -1L;

    public TitledLayoutBinding(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TitledLayoutBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], (FrameLayout) bindings[2], (ImageView) bindings[4],
                (FrameLayout) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[0]);
        this.frame.setTag(null);
        this.iconFrame.setTag(null);
        this.listContainer.setTag(null);
        // Tagging every root in the array lets the library find this binding from any one of them.
        setRootTag(root);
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
