/*
 * Handles three clicks on the dependent editor form, and the which index given at construction
 * decides which one: 0 opens the relationship picker, 1 opens the home-state picker, and any other
 * value validates the whole form. Both pickers build a list of code/label pairs and preselect the
 * pair whose code matches the current form state. They then hand the picked result to a profile
 * observer bound to the fragment's view lifecycle owner. Validation reads each field of the editor
 * view model's form state and adds at most one error per checked field, in a fixed order. It
 * publishes the list through errorSet and validationErrors.
 */
package app.dependent;

import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.accountactivity.ProfileMapper;

import app.dialog.DialogHelper;

import app.common.FormViewModel;

import app.parallel.FeatureFlag;

import app.profile.DependentEditorViewModel;
import app.profile.DependentValidationError;

/* Click handlers of the edit-dependent form: relationship picker, state picker and form validation. */
public final class DependentFormClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick; it is set once at construction, so one instance serves one
     * control.
     */
    public final int which;

    public final EditDependentFragment2 fragment;

    public DependentFormClickListener(EditDependentFragment2 editDependentFragment2, int i10) {
        this.which = i10;
        this.fragment = editDependentFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object selectedState;
        Object selectedRelation;
        switch (this.which) {
            case 0:
                int initialPosition = EditDependentFragment2.INITIAL_POSITION;
                EmployeeRelationEnum[] employeeRelationEnumArrValues = EmployeeRelationEnum.values();
                ArrayList arrayList = new ArrayList(employeeRelationEnumArrValues.length);
                // Each pair is (relationship code as a decimal string, localized label), and the
                // code string is what the current selection is matched against.
                for (EmployeeRelationEnum employeeRelationEnum : employeeRelationEnumArrValues) {
                    String strValueOf = String.valueOf(employeeRelationEnum.getRelationshipCode());
                    EditDependentFragment2 editDependentFragment2 = this.fragment;
                    int relationLabel = ProfileMapper.getRelationLabel(employeeRelationEnum);
                    arrayList.add(new kotlin.Pair(strValueOf, editDependentFragment2.getString(relationLabel)));
                }
                Integer num = R.string.add_dependents_relationship;
                Iterator it = arrayList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        selectedRelation = it.next();
                        Object obj = ((kotlin.Pair) selectedRelation).getFirst();
                        DependentEditorViewModel.DependentFormState dependentFormState = this.fragment.getFormViewModel().formState;
                        EmployeeRelationEnum employeeRelationEnum2 = dependentFormState.relationship;
                        // With no relationship chosen, the right side becomes the string "null",
                        // which no decimal code equals, so the loop ends with selectedRelation
                        // null and the picker opens with nothing preselected.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(obj, String.valueOf(employeeRelationEnum2 != null ? Integer.valueOf(employeeRelationEnum2.getRelationshipCode()) : null))) {
                            break;
                        }
                    } else {
                        selectedRelation = null;
                        break;
                    }
                }
                // The result is observed with the view lifecycle owner rather than the fragment,
                // so ProfileRelationObserver with index 0 is bound to the fragment's view; it
                // receives the picked relationship.
                DialogHelper.showPickerDialog(this.fragment, num, arrayList, (kotlin.Pair) selectedRelation).getResult().observe(this.fragment.getViewLifecycleOwner(), new ProfileRelationObserver(this.fragment, 0));
                break;
            case 1:
                int initialPosition2 = EditDependentFragment2.INITIAL_POSITION;
                String[] stringArray = this.fragment.getResources().getStringArray(R.array.states);
                ArrayList arrayList2 = new ArrayList(stringArray.length);
                for (String str : stringArray) {
                    // Each states entry is read as code|name, and a limit of 0 means no limit;
                    // every entry must contain a bar, since parts.get(1) is read unconditionally.
                    List parts = kotlin.text.StringsKt.split(str, new String[]{"|"}, false, 0);
                    arrayList2.add(new kotlin.Pair((String) parts.get(0), (String) parts.get(1)));
                }
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : arrayList2) {
                    // Entries with an empty code are left out of the picker; for example "|Choose"
                    // would split into "" and "Choose" and be dropped.
                    if (((CharSequence) ((kotlin.Pair) obj2).getFirst()).length() > 0) {
                        arrayList3.add(obj2);
                    }
                }
                Integer num2 = R.string.add_dependents_state;
                Iterator it2 = arrayList3.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        selectedState = it2.next();
                        // Matches on the code only, not the label; an empty or unknown
                        // formState.state leaves selectedState null, so nothing is preselected.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((kotlin.Pair) selectedState).getFirst(), this.fragment.getFormViewModel().formState.state)) {
                            break;
                        }
                    } else {
                        selectedState = null;
                        break;
                    }
                }
                // ProfileTextObserver with index 0 receives the picked state pair.
                DialogHelper.showPickerDialog(this.fragment, num2, arrayList3, (kotlin.Pair) selectedState).getResult().observe(this.fragment.getViewLifecycleOwner(), new ProfileTextObserver(this.fragment, 0));
                break;
            default:
                int initialPosition3 = EditDependentFragment2.INITIAL_POSITION;
                DependentEditorViewModel formViewModel = this.fragment.getFormViewModel();
                // Read once up front; only the birth-date check depends on it.
                boolean requireDobSsn = formViewModel.participant.isEnabled(FeatureFlag.RequireDependentDOBSSN);
                // Errors are appended in form order: phone, first name, initial, last name,
                // relationship, SSN, birth date, address, city, state, zip, then the shipping
                // fields.
                ArrayList arrayList4 = new ArrayList();
                DependentEditorViewModel.DependentFormState dependentFormState2 = formViewModel.formState;
                FormViewModel<String> formViewModel2 = dependentFormState2.phone;
                // validate() runs before isValid() and getRule() on every field, so each check
                // sees the rules evaluated against the field's current value.
                formViewModel2.validate();
                String phoneValue = formViewModel2.getValue();
                // A phone number is optional, but a filled-in one has to be valid.
                if (phoneValue != null && !kotlin.text.StringsKt.isBlank(phoneValue) && !formViewModel2.isValid()) {
                    arrayList4.add(DependentValidationError.INVALID_PHONE);
                }
                FormViewModel<String> formViewModel3 = dependentFormState2.firstName;
                formViewModel3.validate();
                if (!formViewModel3.isValid()) {
                    // Rules are inspected in priority order: a blank name reports only
                    // FIRST_NAME_EMPTY even if other rules also fail, and a field that is invalid
                    // for some rule other than these two adds no error.
                    if (!formViewModel3.getRule("NOT_BLANK").get()) {
                        arrayList4.add(DependentValidationError.FIRST_NAME_EMPTY);
                    } else if (!formViewModel3.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                        arrayList4.add(DependentValidationError.FIRST_NAME_INVALID_DIGITS);
                    }
                }
                FormViewModel<String> formViewModel4 = dependentFormState2.initial;
                formViewModel4.validate();
                // Unlike the names, a blank initial adds no error; only a failed
                // ALLOWED_SYMBOLS_TAG rule does.
                if (!formViewModel4.isValid() && !formViewModel4.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                    arrayList4.add(DependentValidationError.INITIAL_INVALID_DIGITS);
                }
                FormViewModel<String> formViewModel5 = dependentFormState2.lastName;
                formViewModel5.validate();
                if (!formViewModel5.isValid()) {
                    if (!formViewModel5.getRule("NOT_BLANK").get()) {
                        arrayList4.add(DependentValidationError.LAST_NAME_EMPTY);
                    } else if (!formViewModel5.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                        arrayList4.add(DependentValidationError.LAST_NAME_INVALID_DIGITS);
                    }
                }
                // Relationship is a plain enum in the form state, not a FormViewModel, so a
                // missing value is detected by null.
                if (dependentFormState2.relationship == null) {
                    arrayList4.add(DependentValidationError.RELATIONSHIP_EMPTY);
                }
                FormViewModel<String> formViewModel6 = dependentFormState2.ssn;
                formViewModel6.validate();
                if (!formViewModel6.isValid()) {
                    // A blank SSN gives SSN_EMPTY, and a non-blank one that fails the SSN rule
                    // gives SSN_INVALID.
                    if (!formViewModel6.getRule("NOT_BLANK").get()) {
                        arrayList4.add(DependentValidationError.SSN_EMPTY);
                    } else if (!formViewModel6.getRule("SSN").get()) {
                        arrayList4.add(DependentValidationError.SSN_INVALID);
                    }
                }
                // Birth date is required only when the participant has RequireDependentDOBSSN
                // enabled; otherwise a missing date passes.
                if (requireDobSsn && dependentFormState2.birthDate == null) {
                    arrayList4.add(DependentValidationError.BIRTH_DATE_EMPTY);
                }
                FormViewModel<String> formViewModel7 = dependentFormState2.addressLine1;
                formViewModel7.validate();
                FormViewModel<String> formViewModel8 = dependentFormState2.addressLine2;
                formViewModel8.validate();
                if (!formViewModel7.isValid() || !formViewModel8.isValid()) {
                    if (!formViewModel7.getRule("NOT_BLANK").get()) {
                        arrayList4.add(DependentValidationError.ADDRESS_EMPTY);
                    } else if (!formViewModel7.getRule("ALLOWED_SYMBOLS_TAG").get() || !formViewModel8.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                        arrayList4.add(DependentValidationError.ADDRESS_INVALID_DIGITS);
                    }
                }
                FormViewModel<String> formViewModel9 = dependentFormState2.city;
                formViewModel9.validate();
                if (!formViewModel9.isValid()) {
                    if (!formViewModel9.getRule("NOT_BLANK").get()) {
                        arrayList4.add(DependentValidationError.CITY_EMPTY);
                    } else if (!formViewModel9.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                        arrayList4.add(DependentValidationError.CITY_INVALID_DIGITS);
                    }
                }
                // state holds the code chosen in the home-state picker, and an empty string means
                // none was picked.
                if (dependentFormState2.state.length() == 0) {
                    arrayList4.add(DependentValidationError.STATE_EMPTY);
                }
                FormViewModel<String> formViewModel10 = dependentFormState2.zip;
                formViewModel10.validate();
                if (!formViewModel10.isValid()) {
                    if (!formViewModel10.getRule("NOT_BLANK").get()) {
                        arrayList4.add(DependentValidationError.ZIP_EMPTY);
                    } else if (!formViewModel10.getRule("ZIP").get()) {
                        arrayList4.add(DependentValidationError.ZIP_INVALID);
                    }
                }
                // The shipping block repeats the home-address checks and runs only when
                // shippingEnabled is set; otherwise the shipping fields are ignored however they
                // are filled.
                if (dependentFormState2.shippingEnabled) {
                    FormViewModel<String> formViewModel11 = dependentFormState2.shippingAddressLine1;
                    formViewModel11.validate();
                    FormViewModel<String> formViewModel12 = dependentFormState2.shippingAddressLine2;
                    formViewModel12.validate();
                    if (!formViewModel11.isValid() || !formViewModel12.isValid()) {
                        if (!formViewModel11.getRule("NOT_BLANK").get()) {
                            arrayList4.add(DependentValidationError.SHIPPING_ADDRESS_EMPTY);
                        } else if (!formViewModel11.getRule("ALLOWED_SYMBOLS_TAG").get() || !formViewModel12.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                            arrayList4.add(DependentValidationError.SHIPPING_ADDRESS_INVALID_DIGITS);
                        }
                    }
                    FormViewModel<String> formViewModel13 = dependentFormState2.shippingCity;
                    formViewModel13.validate();
                    if (!formViewModel13.isValid()) {
                        if (!formViewModel13.getRule("NOT_BLANK").get()) {
                            arrayList4.add(DependentValidationError.SHIPPING_CITY_EMPTY);
                        } else if (!formViewModel13.getRule("ALLOWED_SYMBOLS_TAG").get()) {
                            arrayList4.add(DependentValidationError.SHIPPING_CITY_INVALID_DIGITS);
                        }
                    }
                    if (dependentFormState2.shippingState.length() == 0) {
                        arrayList4.add(DependentValidationError.SHIPPING_STATE_EMPTY);
                    }
                    FormViewModel<String> formViewModel14 = dependentFormState2.shippingZip;
                    formViewModel14.validate();
                    if (!formViewModel14.isValid()) {
                        if (!formViewModel14.getRule("NOT_BLANK").get()) {
                            arrayList4.add(DependentValidationError.SHIPPING_ZIP_EMPTY);
                        } else if (!formViewModel14.getRule("ZIP").get()) {
                            arrayList4.add(DependentValidationError.SHIPPING_ZIP_INVALID);
                        }
                    }
                }
                ObservableArrayList errors = formViewModel.errorSet;
                // Cleared on every run, so errors from an earlier click do not linger.
                errors.clear();
                if (arrayList4.isEmpty()) {
                    // A run with no errors publishes the shared empty list instead of arrayList4,
                    // and errorSet stays empty.
                    formViewModel.validationErrors.setValue(kotlin.collections.EmptyList.INSTANCE);
                    break;
                } else {
                    // errorSet is filled before validationErrors is set, so it already holds the
                    // same errors when the new value is published.
                    errors.addAll(arrayList4);
                    formViewModel.validationErrors.setValue(arrayList4);
                    break;
                }
        }
    }
}
