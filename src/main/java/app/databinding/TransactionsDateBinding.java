package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

/**
 * Binding for a FrameLayout holding one section-date text.
 */
public final class TransactionsDateBinding extends TextOnlyBinding3 {
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        // With one id and root slot 0, mapBindings gets an array size of 2.
        viewIds.put(R.id.transactions_section_date, 1);
    }

    /**
     * Binds the views of an inflated layout.
     * @param root The root view
     * @param bindingComponent The binding component
     */
    public TransactionsDateBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private TransactionsDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text in slot 1 is the only view passed to the superclass.
        super(bindingComponent, root, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root for later lookups.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass.
        invalidateAll();
    }

    /**
     * @see ViewDataBinding#hasPendingBindings()
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * @see ViewDataBinding#invalidateAll()
     */
    @Override
    public void invalidateAll() {
        // Any non-zero value reads as pending; executeBindings resets it to 0.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout observes no fields, so a field change never needs a rebind
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * @see ViewDataBinding#executeBindings()
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
