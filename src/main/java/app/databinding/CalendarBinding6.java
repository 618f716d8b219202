/*
 * Concrete binding for a LinearLayout root that holds one CalendarView. The constructor resolves
 * the views through mapBindings, passes the calendar to the parent, tags the root with this
 * binding and marks the binding for a rebind. There are no variables or observed fields, so the
 * rebind cycle only sets dirtyFlags in invalidateAll and clears it in executeBindings.
 * hasPendingBindings reports true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.calendar.CalendarView;

/**
 * Sets up the calendar binding.
 */
public final class CalendarBinding6 extends CalendarBinding4 {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
            idMap.put(R.id.calendarView, 1);
    }

    public CalendarBinding6(final View view, final androidx.databinding.DataBindingComponent component) {
        // The array has two slots: the root at 0 and the calendar at 1, which is the slot idMap
        // gives its id.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, idMap);
        super(component, view, (CalendarView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root so that later code can look it up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending. executeBindings() binds nothing and only clears the
            // flags.
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(final int localFieldId,
                           final Object object,
                           final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
