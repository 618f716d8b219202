package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;

/**
 * Binding for a savings summary layout; of the eleven mapped views, five are handed to the
 * superclass.
 */
public final class SavingsSummaryBinding extends ListBinding3 {
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 11 follow the root's slot 0, so mapBindings gets an array size of 12.
        viewIds.put(R.id.divider8, 1);
        viewIds.put(R.id.monthlySavingsView, 2);
        viewIds.put(R.id.drugsList, 3);
        viewIds.put(R.id.savingsView, 4);
        viewIds.put(R.id.divider9, 5);
        viewIds.put(R.id.annualSavingsView, 6);
        viewIds.put(R.id.annualSavingsValueView, 7);
        viewIds.put(R.id.divider10, 8);
        viewIds.put(R.id.futureSavingsValueView, 9);
        viewIds.put(R.id.imageView, 10);
        viewIds.put(R.id.currentSavingsValueView, 11);
    }

    /**
     * Binds the views of an inflated layout.
     * @param root The root view
     * @param bindingComponent The binding component
     */
    public SavingsSummaryBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private SavingsSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor, not slot order, for example slot
        // 7 first and slot 4 last.
        super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[11], (RecyclerView) bindings[3],
                (TextView) bindings[9], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the view is not bound a second time.
        root.setTag(R.id.dataBinding, this);
        // Starts with every flag dirty so the first pass runs.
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
