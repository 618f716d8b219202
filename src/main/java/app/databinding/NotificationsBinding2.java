package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.NotificationTitledLinearLayout;

/**
 * Binding for a notification list with a filter radio group, an empty-state text and a recycler.
 */
public final class NotificationsBinding2 extends NotificationListBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        // The three radio buttons are mapped but never passed on; only the group in slot 1 is
        // kept.
        viewIds.put(R.id.radio_group, 1);
        viewIds.put(R.id.radio_all, 2);
        viewIds.put(R.id.radio_messages, 3);
        viewIds.put(R.id.radio_opportunities, 4);
        viewIds.put(R.id.no_data_view, 5);
        viewIds.put(R.id.recycler_view, 6);
    }

    /**
     * Binds the views of an inflated layout.
     * @param root The root view
     * @param bindingComponent The binding component
     */
    public NotificationsBinding2(View root, DataBindingComponent bindingComponent) {
        // Six ids plus the root slot make an array size of 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private NotificationsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, root, empty text, group, recycler, not slot
        // order.
        super(bindingComponent, root, (NotificationTitledLinearLayout) bindings[0], (TextView) bindings[5],
                (RadioGroup) bindings[1], (RecyclerView) bindings[6]);
        // rootLayout is the root assigned by the superclass.
        titledLayout.setTag(null);
        // Stores this binding on the root view for later lookups.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first binding pass.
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
