/*
 * Abstract binding base for the contribution form. It holds eight views, such as the amount input,
 * the summary and the save button, along with a ContributionViewModel variable, and leaves
 * setContributionViewModel to a concrete subclass. inflate goes through DataBindingUtil with the
 * fragment_make_contribution layout, so the object it returns is whatever binding the generated
 * mapper registers for that layout. The super call reserves eight local observable slots for that
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.LabeledRadioButtonView;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import contribution.ContributionViewModel;

public abstract class ContributionFormBinding2 extends ViewDataBinding {
    public static final int layoutId;
    public ContributionViewModel contributionViewModel;
    public final ArrowedContainerView contributionModeContainer;
    public final CurrencyEditTextView amountInput;
    public final TextView amountLabel;
    public final ArrowedContainerView limitContainer;
    public final ContributionSummaryView summaryView;
    public final LabeledRadioButtonView radioContainer;
    public final Button saveButton;
    public final ArrowedContainerView detailsContainer;

    static {
        // inflate names R.layout.fragment_make_contribution directly and does not read this value.
        layoutId = 0;
    }

    public ContributionFormBinding2(final Object o, final View view, final ArrowedContainerView contributionModeContainer,
            final CurrencyEditTextView amountInput, final TextView amountLabel, final ArrowedContainerView limitContainer,
            final ContributionSummaryView summaryView, final LabeledRadioButtonView radioContainer,
            final Button saveButton, final ArrowedContainerView detailsContainer) {
        // 8 is the number of local observable slots a subclass may fill through
        // updateRegistration().
        super(o, view, 8);
        this.contributionModeContainer = contributionModeContainer;
        this.amountInput = amountInput;
        this.amountLabel = amountLabel;
        this.limitContainer = limitContainer;
        this.summaryView = summaryView;
        this.radioContainer = radioContainer;
        this.saveButton = saveButton;
        this.detailsContainer = detailsContainer;
    }

    public abstract void setContributionViewModel(ContributionViewModel contributionViewModel);

    /** Inflates fragment_make_contribution; the mapper gives its ContributionFormBinding3. */
    public static ContributionFormBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to ContributionFormBinding2 on return, so if the mapper gives
        // a binding that does not extend this class, a ClassCastException is thrown here.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fbas.fismobile.R.layout.fragment_make_contribution, root, attachToRoot);
    }
}
