/*
 * Concrete binding that maps an account title layout onto the AccountPagerBinding fields and
 * carries no variables. The static id table tells mapBindings which array slot each view lands in.
 * The private constructor casts those slots into the superclass, tags the root with this binding
 * and marks it dirty. No field is observed and executeBindings only clears the dirty flag, so a
 * rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.account.AccountTitleView;

public final class AccountTitleBinding extends AccountPagerBinding {
    /**
     * Layout id to slot index. Slot 0 is the root LinearLayout, so ids start at 1, and mapBindings
     * is asked for 7 slots (the root plus six).
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(R.id.subtitle, 2);
        sparseIntArray.put(R.id.top_wrapper, 3);
        sparseIntArray.put(R.id.current_screen_title, 4);
        sparseIntArray.put(R.id.account_menu_pager, 5);
        sparseIntArray.put(R.id.expanded_menu_contanier, 6);
    }

    public AccountTitleBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AccountTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ViewPager2) bindings[5], (TextView) bindings[4], (FragmentContainerView) bindings[6], (TextView) bindings[2],
                (AccountTitleView) bindings[1], (LinearLayout) bindings[3]);
        // Starts with every bit set. invalidateAll then replaces it with 1, so hasPendingBindings
        // stays true until the first executeBindings.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets the data binding library find this instance
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
