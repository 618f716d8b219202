/*
 * Wraps a help screen of four text views, with ids for login problems, privacy, terms and
 * conditions and contact us, that has no data expressions; a bind only clears the pending flag set
 * by invalidateAll.
 */
package app.databinding;

import android.view.View;

import com.fbas.fismobile.R;

public final class LoginHelpBinding extends SummaryBinding2 {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginProblemsView, 1);
        sViewsWithIds.put(R.id.privacyView, 2);
        sViewsWithIds.put(R.id.termsAndConditionsView, 3);
        sViewsWithIds.put(R.id.contactUsView, 4);
    }

    public LoginHelpBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root layout at 0, found by its tag, and the four id-mapped text views at
        // 1 to 4.
        this(bindingComponent, root, LoginHelpBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LoginHelpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The contact view goes first and the other three follow in slot order; this layout has no
        // view for the second position, so null is passed there.
        super(bindingComponent, root, ((android.widget.TextView) bindings[4])
                , null
                , ((android.widget.TextView) bindings[1])
                , ((android.widget.TextView) bindings[2])
                , ((android.widget.TextView) bindings[3])
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 only marks a bind as pending for hasPendingBindings; executeBindings has nothing to
        // write and clears it.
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
