/*
 * Binds an opt-in or opt-out choice layout for the RadioButtonBinding2 base: a radio group with
 * two radio buttons, plus confirm and cancel buttons. mapBindings fills six slots: the root
 * TitledLinearLayout at 0 and the OPT_IDS views at 1 to 5. The private constructor passes five of
 * them to the base. Nothing is bound, so the dirty flags only mark a pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class OptInBinding extends RadioButtonBinding2 {
    public long dirtyFlags = -1;
    public static final SparseIntArray OPT_IDS;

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
        // The flag is raised under the lock before the pass is requested, so hasPendingBindings is
        // true until that pass runs.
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
        OPT_IDS = new SparseIntArray();
        OPT_IDS.put(R.id.radio_group, 1);
        OPT_IDS.put(R.id.radio_opt_in, 2);
        OPT_IDS.put(R.id.radio_opt_out, 3);
        OPT_IDS.put(R.id.confirm_button, 4);
        OPT_IDS.put(R.id.cancel_button, 5);
    }

    public OptInBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, OPT_IDS));
    }

    private OptInBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Base order is cancel (5), confirm (4), group (1), opt-in (2), opt-out (3).
        super(component, view, (Button) bindings[5], (Button) bindings[4], (RadioGroup) bindings[1], (RadioButton) bindings[2], (RadioButton) bindings[3]);
        TitledLinearLayout titledLinearLayout = (TitledLinearLayout) bindings[0];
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
