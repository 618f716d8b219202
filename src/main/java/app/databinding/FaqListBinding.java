/*
 * Binds the FAQ list layout, which has no data variables. The constructor looks up the contact
 * text, the list and the empty-state layout by id, and the only pending state is one invalidation
 * bit, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class FaqListBinding extends RecyclerListBinding3 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These ids fill bindings slots 1 to 3; slot 0 is the tagged TitledLinearLayout root.
        viewIds.put(R.id.faq_list_empty, 1);
        viewIds.put(R.id.faq_contact_us, 2);
        viewIds.put(R.id.faq_list, 3);
    }

    public long dirtyFlags = -1;
    public FaqListBinding(final View rootView, DataBindingComponent bindingComponent) {
        // 4 is the bindings array length, one slot per mapped view.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIds));
    }

    private FaqListBinding(final View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (TextView) bindings[2], (RecyclerView) bindings[3],
                (LinearLayout) bindings[1]);
        ((TitledLinearLayout)bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until the next
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, final Object object, int fieldId) {
        // Nothing is registered for observation, so every field event is ignored and triggers no
        // rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        // Only clears the flag; every view keeps what the layout inflated.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
