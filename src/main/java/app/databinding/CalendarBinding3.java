/*
 * Binds a layout with several roots that includes a calendar header layout, and forwards binding
 * work to that included binding. sIncludes tells mapBindings where the include sits. The
 * constructor adopts the resulting child binding and clears the tags on the frame and five table
 * rows. invalidateAll, executeBindings and hasPendingBindings each pass through to the child. Its
 * own dirty flag uses 0x2 for a full invalidation and 0x1 for a change reported by the header.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class CalendarBinding3 extends IncludedLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Seven slots; the include with tag calendar_header_view inside the view at slot 0 is
        // bound as its own layout and stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] includes0 = new String[]{
           "calendar_header_view"};
        sIncludes.setIncludes(0, includes0, new int[]{6}, new int[]{R.layout.calendar_header_view});
    }

    public CalendarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, sIncludes, null));
    }

    private CalendarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
                , (PlaceholderBinding) bindings[6]
        );
        // setContainedBinding makes the header a child of this binding, so the header's rebind
        // requests go through this one; this step is skipped when the layout yields no header.
        if (this.included != null) {
            setContainedBinding(this.included);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((TableRow) bindings[1]).setTag(null);
        ((TableRow) bindings[2]).setTag(null);
        ((TableRow) bindings[3]).setTag(null);
        ((TableRow) bindings[4]).setTag(null);
        ((TableRow) bindings[5]).setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // No expression of this layout reads data, so the only work is running the header's own
        // pending bindings.
        executeBindingsOn(included);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            switch (localFieldId) {
        case 0 :
            // any change of the included header marks it dirty
            if (variableId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a caller waiting on this binding
        // also waits on the header.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        included.invalidateAll();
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
