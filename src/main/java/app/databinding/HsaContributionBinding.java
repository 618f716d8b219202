/*
 * Binds the HSA contribution layout: the constructor maps the root and eight views by id (texts,
 * the progress bar and the mode switch), tags the root with this binding and schedules a first
 * rebind. No variables are declared, so executeBindings() only clears the dirty flag, and the
 * mapped views keep what the layout gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.view.OutlineProgressBar;

public final class HsaContributionBinding extends BaseBinding {

    /**
     * Each entry maps a view id to its slot in the mapBindings array, and these slot numbers are
     * the indexes the constructor reads.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.textView13,1);
        VIEWS_WITH_IDS.put(R.id.contributions_amount,2);
        VIEWS_WITH_IDS.put(R.id.contribution_progress,3);
        VIEWS_WITH_IDS.put(R.id.can_contribute_amount,4);
        VIEWS_WITH_IDS.put(R.id.irs_limit_amount,5);
        VIEWS_WITH_IDS.put(R.id.textView23,6);
        VIEWS_WITH_IDS.put(R.id.contributionModeSwitcher,7);
        VIEWS_WITH_IDS.put(R.id.textView24,8);
    }

    public HsaContributionBinding(View rootView, DataBindingComponent component) {
        // Nine slots: the root at 0 and the eight mapped views at 1 to 8, so the count must grow
        // with any new entry above.
        Object[] objects = mapBindings(component, rootView, 9, null, VIEWS_WITH_IDS);
        // mapped views that the base binding does not keep
        TextView canContributeText = (TextView) objects[4];
        SwitchCompat modeSwitch = (SwitchCompat) objects[7];
        OutlineProgressBar progressBar = (OutlineProgressBar) objects[3];
        TextView contributionsText = (TextView) objects[2];
        TextView irsLimitText = (TextView) objects[5];
        TextView headerText = (TextView) objects[1];
        TextView modeLabelText = (TextView) objects[6];
        TextView modeHintText = (TextView) objects[8];
        super(component, rootView);
        ((LinearLayout) objects[0]).setTag(null);

        rootView.setTag(R.id.dataBinding,this);
                // This sets the flag to 1 and requests a rebind, so hasPendingBindings() stays
                // true until that executeBindings() runs.
                invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object data, int change) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app declares no BR ids, so no variable is set by id.
        return false;
    }
}
