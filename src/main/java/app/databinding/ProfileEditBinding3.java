/*
 * Abstract data-binding holder for the edit dependent form, bound to a DependentDetailsViewModel:
 * it keeps twenty views, among them text inputs, input rows, two arrowed sections, a scroll view
 * and a save button. A concrete subclass implements setModel, getModel hands back the stored
 * model, and getZipCodeInput exposes one input under another name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

import app.profile.DependentDetailsViewModel;

public abstract class ProfileEditBinding3 extends ViewDataBinding {
  public static final int NONE;

  public final EditText bioInput;

  public final EditProfileInputRow cityRow;

  public final ArrowedContainerView countrySection;

  public final EditProfileInputRow emailRow;

  public final EditText firstNameInput;

  public final EditText lastNameInput;

  public final LinearLayout localeSection;

  public final EditProfileInputRow phoneRow;

  public final EditText nicknameInput;

  public final EditProfileInputRow postalRow;

  public final Button saveButton;

  public final EditText streetInput;

  public final EditProfileInputRow streetRow;

  public final EditText phoneInput;

  public final EditText zipInput;

  public final EditText emailInput;

  public final EditText postalInput;

  public final LinearLayout addressSection;

  public final ArrowedContainerView stateSection;

  public final ScrollView scrollView;

  /**
   * Null until something assigns it; getModel returns whatever is held here.
   */
  public DependentDetailsViewModel model;

  static {
    NONE = 0;
  }

  /**
   * Parameters come in a different order than the fields are declared, with many of the same type
   * (EditText, EditProfileInputRow), so a caller passing views out of order gets them swapped
   * without any error.
   */
  public ProfileEditBinding3(Object bindingComponent, View view, EditText firstNameInput, EditText lastNameInput,
      LinearLayout addressSection, Button saveButton, EditText emailInput, EditProfileInputRow emailRow,
      EditText phoneInput, EditProfileInputRow phoneRow, ScrollView scrollView,
      EditText nicknameInput, EditText bioInput, LinearLayout localeSection, EditText zipInput,
      EditProfileInputRow cityRow, ArrowedContainerView stateSection,
      EditText streetInput, EditProfileInputRow streetRow,
      ArrowedContainerView countrySection, EditText postalInput,
      EditProfileInputRow postalRow) {
    // Twenty observable local fields will be tracked by the implementing binding.
    super(bindingComponent, view, 20);
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.addressSection = addressSection;
    this.saveButton = saveButton;
    this.emailInput = emailInput;
    this.emailRow = emailRow;
    this.phoneInput = phoneInput;
    this.phoneRow = phoneRow;
    this.scrollView = scrollView;
    this.nicknameInput = nicknameInput;
    this.bioInput = bioInput;
    this.localeSection = localeSection;
    this.zipInput = zipInput;
    this.cityRow = cityRow;
    this.stateSection = stateSection;
    this.streetInput = streetInput;
    this.streetRow = streetRow;
    this.countrySection = countrySection;
    this.postalInput = postalInput;
    this.postalRow = postalRow;
  }

  /**
   * Implementations decide whether the model field is filled, and that field is what getModel
   * reads.
   */
  public abstract void setModel(DependentDetailsViewModel viewModel);

  /** Inflates fragment_edit_dependent, the edit dependent form. */
  public static ProfileEditBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return inflateInternal(inflater, com.fbas.fismobile.R.layout.fragment_edit_dependent, root, attachToRoot, null);
  }

  /** The model set through setModel. */
  public DependentDetailsViewModel getModel() {
    return model;
  }

  /** The zip code input (postalInput) under the name the edit dependent screen uses. */
  public EditText getZipCodeInput() {
    // postalInput and zipInput are separate fields; this getter always returns postalInput, never
    // zipInput.
    return postalInput;
  }
}
