/*
 * Binds the contributions layout for BaseBinding. Unlike the bindings that hand views to their
 * base, it calls the two-argument base constructor first and maps the views afterwards.
 * mapBindings fills thirteen slots: the root LinearLayout at 0 and the twelve captions, values and
 * dividers of VIEW_IDS at 1 to 12. The views are cast into locals only, and no expression is
 * bound, so executeBindings just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbas.fismobile.R;

public final class ContributionsBinding2 extends BaseBinding {
    /**
     * -1 keeps hasPendingBindings true until the first binding pass.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray VIEW_IDS;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to react to.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.headerView, 1);
        VIEW_IDS.put(R.id.yourContrinutionsCaption, 2);
        VIEW_IDS.put(R.id.yourContrinutionsView, 3);
        VIEW_IDS.put(R.id.divider19, 4);
        VIEW_IDS.put(R.id.employerContributionsCaption, 5);
        VIEW_IDS.put(R.id.employerContributionsView, 6);
        VIEW_IDS.put(R.id.divider20, 7);
        VIEW_IDS.put(R.id.totalContributionsCaption, 8);
        VIEW_IDS.put(R.id.totalContributionsView, 9);
        VIEW_IDS.put(R.id.divider21, 10);
        VIEW_IDS.put(R.id.contributionsReportableCaption, 11);
        VIEW_IDS.put(R.id.contributionsReportableView, 12);
    }

    public ContributionsBinding2(View view, DataBindingComponent component) {
        super(component, view);
        // A view absent from the layout leaves its slot null, and the casts below pass null
        // through. A view of a different type throws ClassCastException at construction.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, VIEW_IDS);
        TextView textView1 = (TextView) bindings[11];
        TextView textView2 = (TextView) bindings[12];
        View divider1 = (View) bindings[4];
        View divider2 = (View) bindings[7];
        View divider3 = (View) bindings[10];
        TextView textView3 = (TextView) bindings[5];
        TextView textView4 = (TextView) bindings[6];
        TextView textView5 = (TextView) bindings[1];
        TextView textView6 = (TextView) bindings[8];
        TextView textView7 = (TextView) bindings[9];
        TextView textView8 = (TextView) bindings[2];
        TextView textView9 = (TextView) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Drops the root's tag after mapping, before the binding is stored on the view.
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
