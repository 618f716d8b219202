/*
 * Wraps a phone settings screen, a titled root with a phone button, settings list and submit and
 * skip buttons, that has no data expressions, so a bind only clears the pending flag.
 */
package app.databinding;

import android.view.View;

import com.fbas.fismobile.R;

public final class PhoneSettingsBinding extends OnboardingBinding8 {
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_button, 1);
        sViewsWithIds.put(R.id.settings_list, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
        sViewsWithIds.put(R.id.skip_button, 4);
    }

    public PhoneSettingsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root at 0, found by its tag, and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, PhoneSettingsBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PhoneSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order puts the skip button, slot 4, before the submit button, slot 3;
        // swapping them would give each field the other button.
        super(bindingComponent, root, ((com.zenrador.fismobile.view.TitledLinearLayout) bindings[0])
                , ((android.widget.Button) bindings[1])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[2])
                , ((com.zenrador.fismobile.view.OnboardingSkipButtonView) bindings[4])
                , ((android.widget.Button) bindings[3])
        );
        // Only the root carried a binding tag, so it alone is cleared.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 exists only so hasPendingBindings reports a bind as due until executeBindings clears
        // it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
