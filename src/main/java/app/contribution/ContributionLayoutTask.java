/*
 * Runs after the contribution summary has laid out its text. It compares how many lines the
 * IRS-limit amount and the can-contribute amount wrapped to, and when they differ it calls
 * updateLimits on the summary view again with the contribution, the expanded flag and false, all
 * captured at construction.
 */
package app.contribution;

import android.widget.TextView;

import com.zenrador.fismobile.repository.model.contribution.ContributionByYear;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import kotlin.jvm.internal.Intrinsics;

public final class ContributionLayoutTask implements Runnable {
    public final ContributionByYear contributionByCurrentYear;
    public final boolean expanded;
    public final ContributionSummaryView summaryView;

    public ContributionLayoutTask(ContributionSummaryView summaryView, ContributionByYear contributionByCurrentYear, boolean expanded) {
        this.summaryView = summaryView;
        this.contributionByCurrentYear = contributionByCurrentYear;
        this.expanded = expanded;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.summaryView, "this$0");
        Intrinsics.checkNotNullParameter(this.contributionByCurrentYear, "$contributionByCurrentYear");
        TextView irsLimitAmount = this.summaryView.irsLimitAmountView;
        int irsLimitLines = irsLimitAmount.getLineCount();
        TextView canContributeAmount = this.summaryView.canContributeAmountView;
        // Example: if the limit wraps to 2 lines and the other amount to 1, maxLines is 2 and the
        // first check holds; with 2 and 2 neither check holds and nothing is updated.
        int maxLines = Math.max(irsLimitLines, canContributeAmount.getLineCount());
        // re-layout when the two amounts wrap to a different number of lines
        if (canContributeAmount.getLineCount() < maxLines || irsLimitAmount.getLineCount() < maxLines) {
            this.summaryView.updateLimits(this.contributionByCurrentYear, this.expanded, false);
        }
    }
}
