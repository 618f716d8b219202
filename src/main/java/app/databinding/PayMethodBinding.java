/*
 * Binds the payment method choice layout and hands its cancel and confirm buttons, the radio group
 * and its two radio buttons to RadioChoiceBinding. The root is tagged with this binding and a
 * first rebind is scheduled. With no variables, executeBindings() only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class PayMethodBinding extends RadioChoiceBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.radio_group,1);
        VIEWS_WITH_IDS.put(R.id.radio_pay_myself,2);
        VIEWS_WITH_IDS.put(R.id.radio_pay_provider,3);
        VIEWS_WITH_IDS.put(R.id.confirm_button,4);
        VIEWS_WITH_IDS.put(R.id.cancel_button,5);
    }

    public PayMethodBinding(View rootView, DataBindingComponent component) {
        // Six slots: the root at 0 and the five mapped views at 1 to 5.
        Object[] objects = mapBindings(component, rootView, 6, null, VIEWS_WITH_IDS);
        // The arguments follow the superclass constructor's order, not the slot order: cancel (5)
        // and confirm (4) come before the group (1) and its buttons (2, 3).
        super(component, rootView, (Button) objects[5], (Button) objects[4], (RadioGroup) objects[1], (RadioButton) objects[2], (RadioButton) objects[3]);
        ((TitledLinearLayout) objects[0]).setTag(null);

        rootView.setTag(R.id.dataBinding,this);
                invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object data, int change) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
