/*
 * Concrete binding for the sign-in problems screen: a LinearLayout root with four TextViews for
 * sign-in problems, privacy, terms and conditions, and contact. mapBindings places the root at
 * slot 0 and the four texts at slots 1 to 4, and the constructor passes them to the parent in the
 * parent's own order. The binding has no variables, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding class for sign in problems fragment.
 */
public final class LoginProblemsBinding extends SummaryBinding2 {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
            idMap.put(R.id.loginProblemsView, 1);
            idMap.put(R.id.privacyView, 2);
            idMap.put(R.id.termsAndConditionsView, 3);
            idMap.put(R.id.contactUsView, 4);
    }

    public LoginProblemsBinding(final View view, final androidx.databinding.DataBindingComponent component) {
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, idMap);
        // The contact view from slot 4 goes first and the root second, ahead of slots 1 to 3. The
        // parent's parameter order sets this sequence, not the slot order.
        super(component, view, (TextView) bindings[4], (LinearLayout) bindings[0],
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);

        // This must run after super, because summaryLayout is a field of the parent.
        this.summaryLayout.setTag(null);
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
            // Setting a single bit schedules one full pass. executeBindings() has nothing to bind, so it only
            // clears the flags.
            dirtyFlags = 0x1L;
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
