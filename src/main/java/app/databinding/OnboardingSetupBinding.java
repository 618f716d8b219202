/*
 * Binds the onboarding setup layout. It maps the medicine-cabinet grid and the skip button by id,
 * hands them to OnboardingBinding5, and tags the root with itself. Without variables or observed
 * fields, the dirty flag only tracks a pending rebind, which executeBindings clears without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class OnboardingSetupBinding extends OnboardingBinding5  {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.setup_medicine_cabinet, 1);
        // Slot 0, the TitledLinearLayout cleared in the constructor, has no entry in this map.
        VIEWS_WITH_IDS.put(R.id.skip_button, 2);
    }

    public OnboardingSetupBinding(View root, DataBindingComponent bindingComponent) {
        // The 3 sizes the array for slots 0 through 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private OnboardingSetupBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // A view of another type at slot 1 or 2 makes these casts throw ClassCastException.
        super(bindingComponent, root, (GridSelectableView) bindings[1], (OnboardingSkipButtonView) bindings[2]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
