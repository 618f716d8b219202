/*
 * Binds a tabbed account-list layout whose frame at slot 1 hosts an included bubbles-icon layout,
 * and passes binding work on to that included binding. mapBindings fills a five-slot view array,
 * which the private constructor hands to the base class. From then on dirtyFlags, guarded by
 * synchronized(this), holds bit 0 when the included binding reports a change and bit 1 as the
 * full-refresh value. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's flags first and then on the included binding, so both refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fbas.fismobile.R;
import com.google.android.material.tabs.TabLayout;

public final class AccountListBinding3 extends TabbedPagerBinding2 {
    /**
     * Describes the one include: the view in slot 1 contains layout_hsa_fsa_bubbles_icon, whose
     * binding lands in slot 2. The size 5 matches the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(5);
        includes = layouts;
        layouts.setIncludes(1, new String[]{"layout_hsa_fsa_bubbles_icon"}, new int[]{2}, new int[]{R.layout.layout_hsa_fsa_bubbles_icon});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // These views are found by resource id rather than by binding tag: the tab strip goes to
        // slot 3 and the pager to slot 4.
        sparseIntArray.put(R.id.account_list_tabs, 3);
        sparseIntArray.put(R.id.account_list_pager, 4);
    }

    public AccountListBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
    }

    private AccountListBinding3(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] objArr) {
        // The slot order is fixed by the tables above: 0 root, 1 frame, 2 included binding, 3
        // tabs, 4 pager. Changing a table without changing these casts misplaces views.
        super(bindingComponent, view, (FrameLayout) objArr[1], (ViewPager) objArr[4], (TabLayout) objArr[3], (HsaFsaBubblesIconBinding) objArr[2]);
        this.dirtyFlags = -1L;
        // Clears the binding tag that mapBindings used to locate the frame.
        this.frameLayout.setTag(null);
        ViewDataBinding binding = this.pagerController;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((FrameLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() resets the flags to the full-refresh value and schedules the first bind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.pagerController);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldIndex, Object obj, int propertyId) {
        if (fieldIndex != 0) {
            return false;
        }
        return onChangePagerController((HsaFsaBubblesIconBinding) obj, propertyId);
    }

    private boolean onChangePagerController(HsaFsaBubblesIconBinding hsaFsaBubblesIconBinding, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.pagerController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.pagerController.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
