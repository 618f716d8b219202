/*
 * Gives typed access to the account contributions screen: a scroll view and content layout, two
 * buttons, a summary text, a summary view, and the binding of an included contributions section.
 * Views inside that section are reached through the nested binding, not through fields of this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

public abstract class ContributionSummaryBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final NestedScrollView scrollView;

    public final LinearLayout contentLayout;

    public final Button actionButton;

    public final TextView summaryText;

    public final ContributionSummaryView summaryView;

    /**
     * Typed as ContributionsBaseBinding, the base that ContributionsBinding4 extends, so a
     * merge-layout binding with several roots can sit here.
     */
    public final ContributionsBaseBinding includedBinding;

    public final Button secondaryButton;

    public ContributionSummaryBinding2(Object bindingComponent, View root, NestedScrollView scrollView, LinearLayout contentLayout,
            Button actionButton, TextView summaryText, ContributionSummaryView summaryView,
            ContributionsBaseBinding includedBinding, Button secondaryButton) {
        // One local observable field slot is reserved for this layout.
        super(bindingComponent, root, 1);
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.summaryText = summaryText;
        this.summaryView = summaryView;
        this.includedBinding = includedBinding;
        this.secondaryButton = secondaryButton;
    }

    public static ContributionSummaryBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_account_contributions with no binding component; when attachToRoot is
        // false, root only supplies layout parameters.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_account_contributions, root, attachToRoot, null);
    }
}
