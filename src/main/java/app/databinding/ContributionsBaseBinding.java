/*
 * Base binding for the contributions screen, holding the current-year and previous-year views, the
 * per-paycheck view, the pending-contributions view and the layout that encloses them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.contribution.ContributionByYearView;
import com.zenrador.fismobile.view.contribution.ContributionPerPayCheckView;
import com.zenrador.fismobile.view.contribution.PendingContributionsView;

public abstract class ContributionsBaseBinding extends ViewDataBinding {
    public final ContributionByYearView currentYearView;
    public final LinearLayout contributionsLayout;
    public final PendingContributionsView pendingView;
    public final ContributionPerPayCheckView payCheckView;
    public final ContributionByYearView previousYearView;

    public ContributionsBaseBinding(Object obj, View view, ContributionByYearView contributionByYearView,
            ContributionByYearView contributionByYearView2, ContributionPerPayCheckView contributionPerPayCheckView,
            LinearLayout linearLayout, PendingContributionsView pendingContributionsView) {
        // The 0 is the count of local observable fields, so this binding registers none.
        super(obj, view, 0);
        this.currentYearView = contributionByYearView;
        // Parameter order matters: the first year view is the current year and the second is the
        // previous year.
        this.previousYearView = contributionByYearView2;
        this.payCheckView = contributionPerPayCheckView;
        this.contributionsLayout = linearLayout;
        this.pendingView = pendingContributionsView;
    }
}
