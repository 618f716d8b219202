/*
 * Binds the contribution summary screen, which holds the summary view, the add-account text and
 * buttons, and an included layout_account_contributions_sections layout. This binding has no
 * values of its own: executeBindings only clears its flags and then runs the included binding.
 * invalidateAll and hasPendingBindings pass on to the included binding, so both bindings are
 * refreshed together.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

public final class ContributionSummaryBinding extends ContributionSummaryBinding2 {

    /**
     * Records that slot 2 of the mapped views is an included layout inside the LinearLayout in
     * slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public ContributionSummaryBinding(View view, DataBindingComponent dataBindingComponent) {
        // sIncludes lets mapBindings build the included layout's binding and place it in slot 2,
        // which is passed to the super constructor as a ContributionsBaseBinding.
        Object[] object = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds);

        Button button = (Button) object[7];
        TextView textView = (TextView) object[6];
        ContributionSummaryView contributionSummaryView = (ContributionSummaryView) object[4];
        LinearLayout linearLayout = (LinearLayout) object[3];
        Button button2 = (Button) object[5];
        NestedScrollView scrollView = (NestedScrollView) object[0];
        LinearLayout linearLayout2 = (LinearLayout) object[1];

        super(dataBindingComponent, view, scrollView, linearLayout2, button, textView, contributionSummaryView, (ContributionsBaseBinding) object[2], button2);


        scrollView.setTag(null);
        linearLayout2.setTag(null);
        // Linking the included binding as contained routes its rebind requests through this
        // binding.
        ViewDataBinding viewDataBinding = this.includedBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing of its own to bind, only the flags are cleared before the included
            // binding runs.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        // Only slot 0 is handled, and only its whole-object change (id 0), which marks bit 1.
        if (i != 0) {
            return false;
        }
        ContributionsBaseBinding binding = (ContributionsBaseBinding) object;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting on this binding
        // also waits for the sections layout.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, then invalidates the included binding as well before scheduling one
            // rebind.
            this.mDirtyFlags = 2L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    static {
        // The include is keyed by its layout name and placed at slot 2 inside slot 1; the views
        // with ids fill slots 3–7, which match the casts in the constructor.
        String[] strArr = new String[]{"layout_account_contributions_sections"};
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, strArr, new int[]{2}, new int[]{R.layout.layout_account_contributions_sections});
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contribution_summary_container, 3);
        sparseIntArray.put(R.id.contribution_summary, 4);
        sparseIntArray.put(R.id.makeContributionButton, 5);
        sparseIntArray.put(R.id.add_account_text, 6);
        sparseIntArray.put(R.id.add_account_button, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
