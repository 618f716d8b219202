/*
 * Holds typed references to every row, input, container and button of the add-beneficiary layout,
 * with a ViewBeneficiariesViewModel as its only variable. inflate produces a concrete subclass
 * from that layout. Its constructor stores the views it is handed, in the same order as its
 * parameters. The view model is read through getViewModel and replaced through setViewModel, which
 * subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.viewmodel.ViewBeneficiariesViewModel;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

public abstract class EditProfileBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final HorizontalLabeledContainerView nameRow;

    public final Button saveButton;

    public final EditProfileInputRow phoneRow;

    public final EditText phoneInput;

    public final EditText nameInput;

    public final LinearLayout formLayout;

    public final HorizontalLabeledContainerView addressRow;

    public final Button cancelButton;

    public final EditText addressInput;

    public final EditProfileInputRow emailRow;

    public final ArrowedContainerView birthdateContainer;

    public final HorizontalLabeledContainerView genderRow;

    public final EditText genderInput;

    public final EditProfileInputRow zipRow;

    public final TextView errorText;

    public final ArrowedContainerView stateContainer;

    public final ScrollView scrollView;

    public final EditText zipInput;

    public final ArrowedContainerView countryContainer;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TitledLinearLayout sectionLayout;

    public final EditText notesInput;

    public final EditProfileInputRow extraRow;

    /** The state picker's row (the layout's state container), where the form scrolls for a missing state. */
    public final ArrowedContainerView stateRow;

    /**
     * Protected, so only this package and subclasses touch the field directly. Other code reads it
     * through getViewModel and replaces it through setViewModel.
     */
    protected ViewBeneficiariesViewModel viewModel;
    // Kotlin's `binding.viewModel = value` goes through this getter to the setter (a rebind), not the field.
    public ViewBeneficiariesViewModel getViewModel() { return viewModel; }

    /**
     * Arguments are matched by position, and several share a type (EditText, ArrowedContainerView,
     * EditProfileInputRow, HorizontalLabeledContainerView). Swapping two of the same type still
     * compiles but stores the wrong view in a field.
     */
    public EditProfileBinding2(Object bindingComponent, View root, HorizontalLabeledContainerView nameRow, Button saveButton,
            EditProfileInputRow phoneRow, EditText phoneInput, EditText nameInput, LinearLayout formLayout,
            HorizontalLabeledContainerView addressRow, Button cancelButton, EditText addressInput,
            EditProfileInputRow emailRow, ArrowedContainerView birthdateContainer, HorizontalLabeledContainerView genderRow,
            EditText genderInput, EditProfileInputRow zipRow, TextView errorText, ArrowedContainerView stateContainer,
            ScrollView scrollView, EditText zipInput, ArrowedContainerView countryContainer, TextView titleText, TextView subtitleText,
            TitledLinearLayout sectionLayout, EditText notesInput, EditProfileInputRow extraRow) {
        // Sixteen local observable field slots are reserved, the number of observed values the
        // concrete binding can track for this layout.
        super(bindingComponent, root, 16);
        this.nameRow = nameRow;
        this.saveButton = saveButton;
        this.phoneRow = phoneRow;
        this.phoneInput = phoneInput;
        this.nameInput = nameInput;
        this.formLayout = formLayout;
        this.addressRow = addressRow;
        this.cancelButton = cancelButton;
        this.addressInput = addressInput;
        this.emailRow = emailRow;
        this.birthdateContainer = birthdateContainer;
        this.genderRow = genderRow;
        this.genderInput = genderInput;
        this.zipRow = zipRow;
        this.errorText = errorText;
        this.stateContainer = stateContainer;
        this.scrollView = scrollView;
        this.zipInput = zipInput;
        this.countryContainer = countryContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sectionLayout = sectionLayout;
        this.notesInput = notesInput;
        this.extraRow = extraRow;
        this.stateRow = countryContainer;
    }

    /**
     * The concrete subclass implements this. It is the way to change viewModel from outside the
     * package, since the field itself is protected.
     */
    public abstract void setViewModel(ViewBeneficiariesViewModel viewModel);

    /**
     * Inflates fragment_add_beneficiary with no binding component. When attachToRoot is false,
     * root only supplies layout parameters and the new view is not added to it.
     */
    public static EditProfileBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_add_beneficiary, root, attachToRoot, null);
    }
}
