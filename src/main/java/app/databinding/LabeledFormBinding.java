/*
 * Base binding for the HSA contributions account form layout. It holds the form's inputs, their
 * labeled containers, the title and summary labels and the scroll view, plus two nullable
 * variables whose setters are left to the implementing class. The accessors expose the numbered
 * fields under form-specific names, and inflate builds the binding from
 * fragment_hsa_contributions_account_form.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.click.ConfirmationCallbacks;
import app.profile.HsaContributionsAccountFormViewModel;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

public abstract class LabeledFormBinding extends ViewDataBinding {
    
    /**
     * Starts null and is returned as is by getModel; being protected, it can be assigned by
     * subclasses and by classes in this package.
     */
    @Nullable
    protected ConfirmationCallbacks model;
    // Kotlin's `binding.model = value` goes through this getter to the setter (a rebind), not the field.
    public ConfirmationCallbacks getModel() { return model; }
    @NonNull
    public final EditText primaryInput;
    @NonNull
    public final HorizontalLabeledContainerView primaryContainer;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final EditText secondaryInput;
    @NonNull
    public final HorizontalLabeledContainerView secondaryContainer;
    @NonNull
    public final EditText tertiaryInput;
    @NonNull
    public final HorizontalLabeledContainerView tertiaryContainer;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView summaryLabel;
    @NonNull
    public final HorizontalLabeledContainerView fourthContainer;
    @NonNull
    public final EditText fourthInput;
    @NonNull
    public final HorizontalLabeledContainerView fifthContainer;
    /**
     * Starts null and is returned as is by getViewModel.
     */
    @Nullable
    protected HsaContributionsAccountFormViewModel viewModel;
    public HsaContributionsAccountFormViewModel getViewModel() { return viewModel; }
    
    /**
     * Each argument is stored one-to-one into a final field. Callers must keep this exact order,
     * because swapping same-typed views such as the EditTexts or the containers still compiles.
     */
    public LabeledFormBinding(Object _bindingComponent, View _root, EditText primaryInput, HorizontalLabeledContainerView primaryContainer, TextView titleLabel, EditText secondaryInput, HorizontalLabeledContainerView secondaryContainer, EditText tertiaryInput, HorizontalLabeledContainerView tertiaryContainer, NestedScrollView scrollContainer, TextView summaryLabel, HorizontalLabeledContainerView fourthContainer, EditText fourthInput, HorizontalLabeledContainerView fifthContainer) {
        // Reserves 13 observed-field slots for registrations made by the implementing binding.
        super(_bindingComponent, _root, 13);
        this.primaryInput = primaryInput;
        this.primaryContainer = primaryContainer;
        this.titleLabel = titleLabel;
        this.secondaryInput = secondaryInput;
        this.secondaryContainer = secondaryContainer;
        this.tertiaryInput = tertiaryInput;
        this.tertiaryContainer = tertiaryContainer;
        this.scrollContainer = scrollContainer;
        this.summaryLabel = summaryLabel;
        this.fourthContainer = fourthContainer;
        this.fourthInput = fourthInput;
        this.fifthContainer = fifthContainer;
    }
    
    public abstract void setModel(@Nullable ConfirmationCallbacks model);
    
    public abstract void setViewModel(@Nullable HsaContributionsAccountFormViewModel viewModel);
    public static final int INDEX_ALL = 0;
    

    // The form's views under the names the HSA contribution account form uses (the layout's
    // order: account number, bank name, routing number, nickname; the fourth container holds the
    // HSA custodian choice).
    public final EditText getAccountNumberInput() {
        return primaryInput;
    }

    public final HorizontalLabeledContainerView getAccountNumberContainer() {
        return primaryContainer;
    }

    public final EditText getBankNameInput() {
        return secondaryInput;
    }

    public final HorizontalLabeledContainerView getBankNameContainer() {
        return secondaryContainer;
    }

    /** The routing number's field (the form calls it the zip code). */
    public final EditText getZipCodeInput() {
        return tertiaryInput;
    }

    public final HorizontalLabeledContainerView getZipCodeContainer() {
        return tertiaryContainer;
    }

    public final EditText getAccountNicknameInput() {
        return fourthInput;
    }

    /**
     * The nickname input and its container use different numbers: fourthInput sits in
     * fifthContainer.
     */
    public final HorizontalLabeledContainerView getAccountNicknameContainer() {
        return fifthContainer;
    }

    public final HorizontalLabeledContainerView getCustodianContainer() {
        return fourthContainer;
    }

    /** The view that opens the HSA custodian choice (its container unless the binding holds a separate one). */
    public View getCustodianSelector() {
        // Not final, so an implementing class may override it; getCustodianContainer is final and
        // returns the same fourthContainer.
        return fourthContainer;
    }

    public final NestedScrollView getScrollView() {
        return scrollContainer;
    }

    /**
     * Inflates fragment_hsa_contributions_account_form with a null binding component; root and
     * attachToRoot are passed on as for LayoutInflater.inflate.
     */
    public static LabeledFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_hsa_contributions_account_form, root, attachToRoot, null);
    }
}
