/*
 * Maps the titled root and the selectable grid of the layout into GridSelectableBinding2. Nothing
 * is bound to data, so the passes only clear the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Binding of fragment_request_card_confirm (the titled root with the account in its subtitle, the
 * yes/no grid) and of fragment_message_setting_item (the titled root with the setting's name and
 * help, the grid of delivery methods): both lay out these two views. No expression is bound.
 */
public final class RequestCardConfirmBinding extends GridSelectableBinding2 {
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // The grid is slot 1; slot 0 is the root, which the constructor reads as the titled
        // layout.
        viewIds.put(R.id.grid_view, 1);
    }

    public RequestCardConfirmBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    private RequestCardConfirmBinding(View root, DataBindingComponent component, Object[] views) {
        // The superclass takes the grid before the titled root, the reverse of the slot order.
        super(root, (GridSelectableView) views[1], (TitledLinearLayout) views[0], component);
        // Clearing the root's tag leaves the view tag free once its binding has been found.
        titledLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static RequestCardConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is always fragment_request_card_confirm; the result is whatever binding the
        // data binding library maps to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_request_card_confirm, root, attachToRoot);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only clears the bit, so hasPendingBindings turns false afterward.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change is ever taken.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
