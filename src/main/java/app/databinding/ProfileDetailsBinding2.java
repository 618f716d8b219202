package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.common.DetailsRow;

import app.profile.ProfileViewModel;

/**
 * Holds the profile screen's rows, lists and texts, plus three variables that subclasses must set
 * through the abstract setters.
 */
public abstract class ProfileDetailsBinding2 extends ViewDataBinding {
    public ProfileDetailsBinding2(final Object bindingComponent, final View view, final DetailsRow headerRow,
                                  final Button actionButton, final LinearLayout detailsContainer, final TextView titleText, final TextView valueText,
                                  final LinearLayout footerContainer, final RecyclerView transactionList, final TextView footerText,
                                  final RecyclerView historyList, final DetailsRow summaryRow) {
        // Passes 0 as the first argument, and variableCount is 0.
        super(bindingComponent, view, 0);
        this.headerRow = headerRow;
        this.actionButton = actionButton;
        this.detailsContainer = detailsContainer;
        this.titleText = titleText;
        this.valueText = valueText;
        this.footerContainer = footerContainer;
        this.transactionList = transactionList;
        this.footerText = footerText;
        this.historyList = historyList;
        this.summaryRow = summaryRow;
    }

    public abstract void setViewModel(final ProfileViewModel viewModel);


    public abstract void setResources(final Resources resources);


    public abstract void setProfileUser(final ProfileUser profileUser);

    /**
     * These fields are written only by the subclass setters. They stay null until those setters
     * run.
     */
    protected ProfileViewModel viewModel;
    public ProfileViewModel getViewModel() { return viewModel; }

    protected Resources resources;
    public Resources getResources() { return resources; }

    protected ProfileUser profileUser;
    // Kotlin's `binding.profileUser = value` goes through this getter to the setter (a rebind), not the field.
    public ProfileUser getProfileUser() { return profileUser; }

    public final DetailsRow headerRow;

    public final Button actionButton;

    public final LinearLayout detailsContainer;

    public final TextView titleText;

    public final TextView valueText;

    public final LinearLayout footerContainer;

    public final RecyclerView transactionList;

    public final TextView footerText;

    public final RecyclerView historyList;

    public final DetailsRow summaryRow;

    public static final int variableCount = 0;

    /** Inflates fragment_profile, the profile screen. */
    public static ProfileDetailsBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_profile, root, attachToRoot, null);
    }

    /** The direct deposit account status row (account_status). */
    public DetailsRow getAccountStatus() {
        return headerRow;
    }

    /** The account validation button (account_validation_button). */
    public Button getAccountValidationButton() {
        return actionButton;
    }

    /** The add dependent link (profile_add_dependent). */
    public TextView getProfileAddDependent() {
        return footerText;
    }
}
