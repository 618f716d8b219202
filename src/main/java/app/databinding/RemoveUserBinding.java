/*
 * Binds a layout whose only named view is the remove user button, for the ButtonBinding4 base.
 * mapBindings fills two slots: the root TitledLinearLayout at 0 and the button at 1. The private
 * constructor passes the button on. Nothing is bound, so the dirty flags only mark a pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class RemoveUserBinding extends ButtonBinding4 {
    /**
     * -1 keeps hasPendingBindings true until executeBindings first runs.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray IDS;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    static {
        IDS = new SparseIntArray();
        IDS.put(R.id.remove_user_button, 1);
    }

    public RemoveUserBinding(View view, DataBindingComponent component) {
        // Two slots: the root at 0 plus the single IDS entry at 1.
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, IDS));
    }

    private RemoveUserBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (Button) bindings[1]);
        TitledLinearLayout titledLinearLayout = (TitledLinearLayout) bindings[0];
        // Clears the root's tag before the binding itself is stored on the view.
        titledLinearLayout.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
