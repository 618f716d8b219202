/*
 * Binds a layout whose root frame holds a background image and a recycler list, and passes only
 * the list to the base class. The public constructor maps the view tree into a three-slot array.
 * The private one casts the slots to their view types, tags the root with this binding and
 * schedules the first bind. No variables are bound, so executeBindings() only clears the dirty
 * flags that invalidateAll() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

public final class BlurredListBinding extends RecyclerListBinding  {

    /**
     * Maps view ids to slots in the bindings array; slot 0, the root, is not listed here and is
     * found by its binding tag instead.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll() replaces
     * the value with 1.
     */
    public long dirtyFlags = -1L;

    public BlurredListBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 3 must cover every slot read below (0 to 2); a higher index would fall outside
        // the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndexes));
    }

    private BlurredListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[2]);
        // only type-checked; the base class does not hold this view
        ImageView blurredBackground = (ImageView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdIndexes.put( R.id.blurred_bg , 1);
        viewIdIndexes.put( R.id.recycler_view , 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
