/*
 * Binds a layout whose root is a LinearLayout holding one TextView, the dropdown text, and hands
 * that TextView to AbstractSingleTextBinding. The public constructor maps the views, and the
 * private one casts them and tags the root with this binding. The flag methods only track whether
 * a rebind is due. executeBindings() has nothing to write, so invalidateAll() sets the flag and
 * the next pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;

public final class AddDependentBinding2 extends AbstractSingleTextBinding {
    public long dirtyFlags = -1;

    /**
     * Maps view ids to slots in the mapped array. Slot 0 is the root, so the one id takes slot 1
     * and mapBindings is sized 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.add_dependent_dropdown_text, 1);
    }

    public AddDependentBinding2(View view, DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the main constructor.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private AddDependentBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Casting slot 1 to TextView throws ClassCastException if the layout puts another view
        // type under that id.
        super(bindingComponent, view,  (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With no expressions to apply, executeBindings() only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
