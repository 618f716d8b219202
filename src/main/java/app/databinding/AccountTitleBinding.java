package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.account.AccountTitleView;

/**
 * Binding for an account header with title, subtitle, a pager and a fragment container.
 */
public final class AccountTitleBinding extends AccountPagerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 6; slot 0 is the root LinearLayout.
        sparseIntArray.put(R.ViewIds.title, 1);
        sparseIntArray.put(R.ViewIds.subtitle, 2);
        sparseIntArray.put(R.ViewIds.top_wrapper, 3);
        sparseIntArray.put(R.ViewIds.current_screen_title, 4);
        sparseIntArray.put(R.ViewIds.account_menu_pager, 5);
        sparseIntArray.put(R.ViewIds.expanded_menu_contanier, 6);
    }

    public AccountTitleBinding(View root, f_2 bindingComponent) {
        // Array size 7 is root plus six mapped views.
        this(bindingComponent, root, ViewDataBinding.s(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AccountTitleBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: pager 5, screen title 4, container 6, subtitle
        // 2, title 1, wrapper 3.
        super(bindingComponent, root, (ViewPager2) bindings[5], (TextView) bindings[4], (FragmentContainerView) bindings[6], (TextView) bindings[2],
                (AccountTitleView) bindings[1], (LinearLayout) bindings[3]);
        // All bits set until the first clear.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        q();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void q() {
        synchronized (this) {
            // Bit 1 is the only flag used.
            this.mDirtyFlags = 1L;
        }
        y();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean m() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
