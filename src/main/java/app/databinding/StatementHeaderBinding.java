package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.statement2.IndexClickListener;
import app.callbacks.StatementDeliveryViewModel;
import com.fbas.fismobile.R;

/**
 * Binding class for statement headers.
 */
public final class StatementHeaderBinding extends TextValueBinding
        implements IndexClickListener.IndexCallback {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final Button actionButton;

    public final IndexClickListener clickListener;

    static {
        // These views are read only through the bindings array, so their slots must stay below the
        // count of 4 that is passed to s.
        idMap.put(R.id.statement_content, 2);
        idMap.put(R.id.header_text, 3);
    }

    public StatementHeaderBinding(final View view, final androidx.databinding.DataBindingComponent component) {
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, idMap);
        super(component, view, (TextView) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Slot 1 belongs to a view that is not in idMap, so this slot must be read here and not
        // dropped.
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Listeners
        clickListener = new IndexClickListener(this, 1);

        // The constructor ends by marking the binding for a full rebind; this must come after
        // clickListener is set, because executeBindings() uses it.
        invalidateAll();
    }

    @Override
    public final void select(final int index) {
        // The view model is copied to a local first so that a concurrent setViewModel cannot null
        // it between the check and the use.
        final StatementDeliveryViewModel model = this.mViewModel;
        if (model != null) {
            model.getSuccessEvent().setValue(new Object());
        }
    }

    @Override
    public final void setViewModel(final StatementDeliveryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model as changed. Because executeBindings() never tests that bit, the
            // change is not applied until a full rebind runs.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The listener is attached only when bit 0x2 is set, and only invalidateAll() sets that bit. So it is
        // attached once, on the initial full rebind.
        if ((dirty & 2) != 0) {
            actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; it is what triggers the listener setup in executeBindings().
            dirtyFlags = 0x2L;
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
        // No observable fields are watched, so change events never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
