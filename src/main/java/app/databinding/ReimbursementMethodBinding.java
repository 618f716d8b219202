/*
 * Binds the reimbursement method onboarding layout and hands five views to OnboardingBinding6: its
 * description text, selectable grid, titled root, skip button and submit button. The root is
 * tagged with this binding and a first rebind is scheduled. With no variables, executeBindings()
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class ReimbursementMethodBinding extends OnboardingBinding6 {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.profile_reimb_method_table,1);
        VIEWS_WITH_IDS.put(R.id.description,2);
        VIEWS_WITH_IDS.put(R.id.submit,3);
        VIEWS_WITH_IDS.put(R.id.skip_button,4);
    }

    public ReimbursementMethodBinding(View rootView, DataBindingComponent component) {
        // Five slots: the titled root at 0 and the four mapped views at 1 to 4.
        Object[] objects = mapBindings(component, rootView, 5, null, VIEWS_WITH_IDS);
        // The arguments follow the superclass constructor's order, not the slot order: description
        // (2), grid (1), root (0), skip (4), submit (3).
        super(component, rootView, (TextView) objects[2], (GridSelectableView) objects[1], (TitledLinearLayout) objects[0], (OnboardingSkipButtonView) objects[4], (Button) objects[3]);
        // titledLayout is the base class's field, and its binding tag is cleared once mapping is
        // done.
        titledLayout.setTag(null);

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
