/*
 * Holds typed references to the edit profile form's views (input rows, text inputs, spinners,
 * labeled rows and the save button) and inflates fragment_edit_profile. The constructor stores
 * every view it receives in a final public field; this class never sets the nine mutable fields
 * declared later. The view model field and its abstract setter are left to subclasses. The two
 * address getters return the same objects as addressLine1Input and addressLine2Input.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel2;

import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

public abstract class EditProfileBinding extends ViewDataBinding {
    public final HorizontalLabeledContainerView birthDateRow;
    public final LinearLayout contentContainer;
    public final ArrowedContainerView countryRow;
    public final HorizontalLabeledContainerView genderRow;
    public final HorizontalLabeledContainerView maritalStatusRow;
    public final LinearLayout rootLayout;
    public final HorizontalLabeledContainerView stateRow;
    /**
     * No code in this class writes it; setViewModel is abstract, so how it gets filled is up to
     * the implementing subclass.
     */
    public ProfileViewModel2 mViewModel;
    /**
     * Takes 28 views by position, and many share a type: eleven are AutoSizeFontEditText inputs.
     * Swapping two arguments of the same type still compiles and silently binds the wrong view to
     * a field.
     */
    public EditProfileBinding(Object _bindingComponent, View _root,
          LinearLayout rootLayout, Button saveButton, EditProfileInputRow nameRow,
          AutoSizeFontEditText firstNameInput, AutoSizeFontEditText lastNameInput,
          AutoSizeFontEditText middleNameInput, AutoSizeFontEditText prefixInput,
          AutoSizeFontEditText suffixInput, AutoSizeFontEditText addressLine1Input,
          AutoSizeFontEditText addressLine2Input, AutoSizeFontEditText phoneInput, AutoSizeFontEditText cityInput,
          AutoSizeFontEditText zipInput, AutoSizeFontEditText emailInput,
          HorizontalLabeledContainerView birthDateRow, HorizontalLabeledContainerView genderRow,
          HorizontalLabeledContainerView maritalStatusRow, ArrowedContainerView countryRow,
          HorizontalLabeledContainerView stateRow, ScrollView formScroll,
          LinearLayout contentContainer, EditProfileInputRow phoneRow,
          AppCompatSpinner genderSpinner, EditProfileInputRow emailRow, EditProfileInputRow zipRow,
          AppCompatSpinner stateSpinner, EditProfileInputRow addressRow,
          EditProfileInputRow ssnRow) {
        // The 25 reserves that many observable slots for listener registration.
        super(_bindingComponent, _root, 25);
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.nameRow = nameRow;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.middleNameInput = middleNameInput;
        this.prefixInput = prefixInput;
        this.suffixInput = suffixInput;
        this.addressLine1Input = addressLine1Input;
        this.addressLine2Input = addressLine2Input;
        this.phoneInput = phoneInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.emailInput = emailInput;
        this.birthDateRow = birthDateRow;
        this.genderRow = genderRow;
        this.maritalStatusRow = maritalStatusRow;
        this.countryRow = countryRow;
        this.stateRow = stateRow;
        this.formScroll = formScroll;
        this.contentContainer = contentContainer;
        this.phoneRow = phoneRow;
        this.genderSpinner = genderSpinner;
        this.emailRow = emailRow;
        this.zipRow = zipRow;
        this.stateSpinner = stateSpinner;
        this.addressRow = addressRow;
        this.ssnRow = ssnRow;
    }
    public static final int DEFAULT_INCLUDE = 0;
    /**
     * These final fields are declared after the constructor, which Java allows; each is assigned
     * exactly once in the constructor above.
     */
    public final EditProfileInputRow addressRow;
    public final AutoSizeFontEditText addressLine1Input;
    public final AutoSizeFontEditText addressLine2Input;
    public final AutoSizeFontEditText cityInput;
    public final AutoSizeFontEditText emailInput;
    public final EditProfileInputRow emailRow;
    public final AutoSizeFontEditText firstNameInput;
    public final ScrollView formScroll;
    public final AppCompatSpinner genderSpinner;
    public final AutoSizeFontEditText lastNameInput;
    public final AutoSizeFontEditText middleNameInput;
    public final EditProfileInputRow nameRow;
    public final AutoSizeFontEditText prefixInput;
    public final AutoSizeFontEditText phoneInput;
    public final EditProfileInputRow phoneRow;
    public final Button saveButton;
    public final EditProfileInputRow ssnRow;
    public final AppCompatSpinner stateSpinner;
    public final AutoSizeFontEditText suffixInput;
    public final AutoSizeFontEditText zipInput;
    public final EditProfileInputRow zipRow;
    /**
     * Abstract: subclasses decide how a ProfileViewModel2 reaches the views.
     */
    public abstract void setViewModel(ProfileViewModel2 ViewModel);

    // The views below are set by the subclass that binds fragment_edit_profile, after super().
    public AutoSizeFontEditText mobilePhoneInput;
    public AutoSizeFontEditText shippingAddress1Input;
    public AutoSizeFontEditText shippingAddress2Input;
    public AutoSizeFontEditText shippingCityInput;
    public AutoSizeFontEditText shippingZipInput;
    public AppCompatSpinner shippingStateSpinner;
    public Button reimbursementMethodButton;
    public ArrowedContainerView directDepositContainer;
    public LinearLayout directDepositSection;

    /** The address inputs under the names the edit profile screen uses. */
    public AutoSizeFontEditText getAddress1Input() {
        return addressLine1Input;
    }

    /**
     * Returns the same object as addressLine2Input; no copy is made.
     */
    public AutoSizeFontEditText getAddress2Input() {
        return addressLine2Input;
    }

    /** Inflates fragment_edit_profile, the edit profile form. */
    public static EditProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result of inflateInternal is cast to EditProfileBinding, so the layout's binding
        // must be this class or a subclass, otherwise ClassCastException. With attachToRoot true,
        // the inflated view is added to root.
        return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_edit_profile, root, attachToRoot, null);
    }
}
