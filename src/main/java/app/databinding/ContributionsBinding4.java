/*
 * Binds a merge layout of contribution views, which has several root views instead of one parent.
 * The public constructor maps tagged and id-listed views into a seven-slot array, passes the typed
 * ones up to ContributionsBaseBinding, clears the binding tags, and marks the binding dirty.
 * Because there are no variables or observed fields, executeBindings only clears the dirty flag.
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

public final class ContributionsBinding4 extends ContributionsBaseBinding {
    /**
     * Maps view ids to slots 3 to 6 of the bindings array; slots 0 to 2 are not listed, so
     * mapBindings fills them from the views' binding tags.
     */
    public static final SparseIntArray viewIds;

    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textView25, (int) 3);
        viewIds.put(R.id.contributionByYearCurrentYear, (int) 4);
        viewIds.put(R.id.contributionByYearPriorYear, (int) 5);
        viewIds.put(R.id.contributionPerPayCheck, (int) 6);
    }

    // This layout is a merge layout, so it is bound over several root views
    public ContributionsBinding4(DataBindingComponent bindingComponent, View[] root) {
        // Seven is the array size: the three tagged slots plus the four id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ContributionsBinding4(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], (ContributionByYearView) bindings[4], (ContributionByYearView) bindings[5],
                (ContributionPerPayCheckView) bindings[6], (LinearLayout) bindings[1],
                (PendingContributionsView) bindings[2]);
        // These tags only served to locate the views during mapBindings, so they are cleared once
        // the views are held.
        this.contributionsLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.pendingView.setTag(null);
        // With a root array, each root view gets this binding as its tag, since a merge layout has
        // no single parent to carry it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1 and stay non-zero until executeBindings clears them, so a
            // freshly built binding reports pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
