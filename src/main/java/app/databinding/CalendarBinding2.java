/*
 * Binds a layout whose root is given as an array of views and which includes a separate header
 * layout, keeping the header's own binding and passing rebinds on to it. The constructor maps five
 * slots, takes the header binding from slot 4, registers it as contained and clears the lookup
 * tags on the frame and the three table rows. A dirty-flag long tracks pending work: invalidateAll
 * sets bit 1 and also invalidates the header, a change of field 0 on the header sets bit 0, and
 * executeBindings clears the flags and then runs the header's bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class CalendarBinding2 extends IncludedLayoutBinding {

    /**
     * Five binding slots in all; the include at root index 0 named calendar_header_view goes into
     * slot 4 and is inflated from R.layout.calendar_header_view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"calendar_header_view"}, new int[] {4}, new int[] {R.layout.calendar_header_view});
    }

    /**
     * Starts with every bit set, so a binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public CalendarBinding2(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private CalendarBinding2(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The included header arrives in slot 4 and is held by the superclass as included.
        super(bindingComponent, root[0], (PlaceholderBinding) bindings[4]);
        // The header binding is registered as contained only when the include slot was actually
        // filled.
        if (included != null) {
            setContainedBinding(included);
        }
        final FrameLayout view0 = (FrameLayout) bindings[0];
        final TableRow view1 = (TableRow) bindings[1];
        final TableRow view2 = (TableRow) bindings[2];
        final TableRow view3 = (TableRow) bindings[3];
        view0.setTag(null);
        view1.setTag(null);
        view2.setTag(null);
        view3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending is reported when either this binding or the header has work, so a caller waiting
        // on hasPendingBindings also waits for the header.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((PlaceholderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(PlaceholderBinding bindingInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
