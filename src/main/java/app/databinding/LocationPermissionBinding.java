/*
 * Binds a location-permission onboarding screen that has no binding expressions. The constructor
 * finds a prompt, three check boxes, a wrapper layout, a submit button and a skip button, and
 * hands them to OnboardingBinding9. The dirty bit then only records whether the one empty pass has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public final class LocationPermissionBinding extends OnboardingBinding9 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 7 follow these ids and slot 0 is the root, hence 8 slots in mapBindings. The
        // constructor below passes them in the superclass's parameter order, not slot order, so
        // both must change together.
        viewIdMap.put(R.id.prompt, 1);
        viewIdMap.put(R.id.always, 2);
        viewIdMap.put(R.id.while_using_app_wrap, 3);
        viewIdMap.put(R.id.while_using_app, 4);
        viewIdMap.put(R.id.never, 5);
        viewIdMap.put(R.id.submit, 6);
        viewIdMap.put(R.id.skip_button, 7);
    }

    public LocationPermissionBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 8, null, viewIdMap));
    }
    private LocationPermissionBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[5]
            , (TextView) bindings[1]
            , (OnboardingSkipButtonView) bindings[7]
            , (Button) bindings[6]
            , (TitledLinearLayout) bindings[0]
            , (CheckBox) bindings[4]
            , (FrameLayout) bindings[3]
            );
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the single bit so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the bits only makes hasPendingBindings() report false afterward.
            this.dirtyFlags = 0L;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
