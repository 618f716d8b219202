/*
 * Binds a layout that has several root views to its contribution child views, and declares no data
 * variables. Construction collects the views by id, passes the typed views up to the base class
 * and clears the binding tags. The dirty-flag methods only track whether a rebind is pending, and
 * since executeBindings has nothing to write, a rebind just clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.contribution.ContributionByYearView;
import com.zenrador.fismobile.view.contribution.ContributionPerPayCheckView;
import com.zenrador.fismobile.view.contribution.PendingContributionsView;

public final class ContributionsBinding extends ContributionsBaseBinding {
    
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slots 0 and 1 are not
     * listed here; they hold the tagged LinearLayouts whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.contributionByYearCurrentYear, 2);
        viewIdMap.put(R.id.contributionByYearPriorYear, 3);
        viewIdMap.put(R.id.contribution_per_pay_check_container, 4);
        viewIdMap.put(R.id.contributionPerPayCheck, 5);
        viewIdMap.put(R.id.pendingContributions, 6);
    }
    
    public ContributionsBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Seven slots cover indices 0 through 6. The roots-array form lets views under every root
        // be searched.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, null, viewIdMap));
    }

    private ContributionsBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base class takes slots in the order 2, 3, 5, 4, 6, so the pay-check view comes
        // before its container. Keep this order in step with the base constructor's parameters.
        super(bindingComponent, roots[0], (ContributionByYearView) bindings[2], (ContributionByYearView) bindings[3], (ContributionPerPayCheckView) bindings[5], (LinearLayout) bindings[4], (PendingContributionsView) bindings[6]);
        // Starts with every bit set; invalidateAll below replaces it with 0x1.
        mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Tags each root with this binding, so the binding can be looked up from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
