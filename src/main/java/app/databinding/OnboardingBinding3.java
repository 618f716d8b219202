/*
 * Binds an onboarding page layout with a proceed button and a skip button inside a titled
 * container, and passes all three to the base class. The constructor clears the container's tag,
 * registers this binding on the root and schedules one bind. That bind writes nothing, since the
 * layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class OnboardingBinding3 extends OnboardingBinding2  {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    public OnboardingBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndexes));
    }

    private OnboardingBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // This base constructor takes the view first and the binding component last, unlike the
        // other bindings here; slot 0 is the titled container, found by its tag.
        super(view, (Button) bindings[1] /* proceed */, (OnboardingSkipButtonView) bindings[2] /* skip_button */,
                (TitledLinearLayout) bindings[0] /* titled_container */ , bindingComponent);
        // titledContainer is the base field set from slot 0 in the call just above, so it is
        // already assigned here.
        titledContainer.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdIndexes.put( R.id.proceed , 1);
        viewIdIndexes.put( R.id.skip_button , 2);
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
    public final void invalidateAll() {
        synchronized (this) {
                // This flag only requests the one-time bind; executeBindings() writes no views.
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
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
