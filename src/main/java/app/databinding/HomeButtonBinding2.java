/*
 * Concrete binding for a home button layout, made of a TitledLinearLayout root and one Button
 * mapped from the home_button id. The constructor hands the button to the parent, clears the
 * root's tag, tags the root with this binding and then schedules a rebind. Nothing is bound, so
 * the flag cycle only marks and clears the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binding class for home buttons.
 */
public final class HomeButtonBinding2 extends ButtonBaseBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
            idMap.put(R.id.home_button, 1);
    }

    public HomeButtonBinding2(final View view, final androidx.databinding.DataBindingComponent component) {
        // The array has two slots: the root at 0 and the button at 1.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, idMap);
        super(component, view, (Button) bindings[1]);

        ((TitledLinearLayout) bindings[0]).setTag(null);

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
            // Any non-zero value works here, because executeBindings sets the flags back to 0
            // whatever bits are set.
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
    public final boolean onFieldChange(int localFieldId,
                           Object object,
                           int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
