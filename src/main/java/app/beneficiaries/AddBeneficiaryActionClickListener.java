/*
 * Handles two buttons on the add-beneficiary form, chosen by mode. Mode 0 builds a relationship
 * list from every EmployeeRelationEnum value, preselects the form's current relationship and opens
 * a selection dialog; BeneficiaryFieldObserver gets the result. Any other mode turns on every
 * field's error display in the view model's state and validates the form field by field. It then
 * publishes the collected errors through both validationErrors and errors.
 */
package app.beneficiaries;

import androidx.lifecycle.LiveData;

import app.account.viewmodel.AllocationItem;
import app.account.viewmodel.ViewBeneficiariesViewModel;
import app.accountactivity.ProfileMapper;
import app.dialog.DialogHelper;
import app.profile.DependentValidationError;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clicks run through a single instance; mode decides whether it opens the relationship picker or
 * validates the form.
 */
public final class AddBeneficiaryActionClickListener implements android.view.View.OnClickListener {
    public AddBeneficiaryActionClickListener(AddBeneficiaryFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        androidx.databinding.ObservableArrayList<DependentValidationError> errorObservable;
        int noId;
        switch (mode) {
            case 0: {
                noId = AddBeneficiaryFragment.NO_ID;
                EmployeeRelationEnum[] relations = EmployeeRelationEnum.values();
                // Sized to the enum count, because each relation gives exactly one pair of code
                // text and localized label.
                ArrayList<Pair<String, String>> relationPairs = new ArrayList<>(relations.length);
                int relationCount = relations.length;

                for (int index = 0; index < relationCount; ++index) {
                    EmployeeRelationEnum it = relations[index];
                    // The code is turned into text so it can be compared with the form's value as
                    // a string below.
                    String code = String.valueOf(it.getRelationshipCode());
                    String label = fragment.getString(ProfileMapper.getRelationLabel(it));
                    Pair<String, String> pair = new Pair<>(code, label);

                    relationPairs.add(pair);
                }

                Integer titleRes = R.string.add_dependents_relationship;
                Iterator<Pair<String, String>> iterator = relationPairs.iterator();

                Pair<String, String> selected;
                // Linear search for the pair whose code matches the form. If the loop runs out,
                // selected is reset to null, so the dialog opens with nothing chosen.
                while (true) {
                    if (!iterator.hasNext()) {
                        selected = null;
                        break;
                    }

                    Pair<String, String> candidate;
                    selected = candidate = iterator.next();
                    String candidateCode = candidate.getFirst();
                    EmployeeRelationEnum relationship = fragment.getFormViewModel().form.relationship;
                    // With no relationship set this stays null, and String.valueOf turns it into
                    // "null". A real relation code then never matches unless that relation's own
                    // code is null.
                    Object relationshipCode = null;
                    if (relationship != null) {
                        relationshipCode = relationship.getRelationshipCode();
                    }

                    if (Intrinsics.areEqual(candidateCode, String.valueOf(relationshipCode))) {
                        selected = candidate;
                        break;
                    }
                }

                // Observing with the view's lifecycle owner makes LiveData drop the observer when
                // the fragment's view is destroyed. A dialog result arriving later is then not
                // delivered to a dead view.
                DialogHelper.showSelectionDialog(fragment, titleRes, relationPairs, selected).getResult().observe(fragment.getViewLifecycleOwner(), new BeneficiaryFieldObserver(fragment, 0));

                return;
            }
            default: {
                noId = AddBeneficiaryFragment.NO_ID;
                ViewBeneficiariesViewModel viewModel = fragment.getFormViewModel();
                LiveData stateHolder = viewModel.stateHolder;
                // The state is read again before each flag. A null state skips that flag instead
                // of failing, and the numbers passed to notifyPropertyChanged must stay paired
                // with their flags.
                AllocationItem currentValue = (AllocationItem) stateHolder.getValue();
                if (currentValue != null) {
                    currentValue.showFirstNameErrors = true;
                    currentValue.notifyPropertyChanged(19);
                }

                currentValue = (AllocationItem) stateHolder.getValue();
                if (currentValue != null) {
                    currentValue.showSsnErrors = true;
                    currentValue.notifyPropertyChanged(38);
                }

                currentValue = (AllocationItem) stateHolder.getValue();
                if (currentValue != null) {
                    currentValue.showDateErrors = true;
                    currentValue.notifyPropertyChanged(66);
                }

                currentValue = (AllocationItem) stateHolder.getValue();
                if (currentValue != null) {
                    currentValue.showAddressErrors = true;
                    currentValue.notifyPropertyChanged(13);
                }

                currentValue = (AllocationItem) stateHolder.getValue();
                if (currentValue != null) {
                    currentValue.showCityErrors = true;
                    currentValue.notifyPropertyChanged(20);
                }

                currentValue = (AllocationItem) stateHolder.getValue();
                if (currentValue != null) {
                    currentValue.showRelationshipErrors = true;
                    currentValue.notifyPropertyChanged(74);
                }

                // Errors are added in form order: first name, relationship, SSN, birth date,
                // middle name with address, zip code, relationship code, phone number.
                java.util.List<DependentValidationError> errorList = new ArrayList<DependentValidationError>();
                errorObservable = viewModel.validationErrors;
                DependentValidationError validationError;

                ViewBeneficiariesViewModel.BeneficiaryFormState form = viewModel.form;
                // validate() must run before isValid() and getRuleState(), which read the result
                // of that validation.
                form.firstNameField.validate();
                if (!form.firstNameField.isValid()) {
                    // NOT_BLANK is checked first, so a blank field reports only its EMPTY error
                    // and never also an invalid-symbols error. Each field adds at most one error.
                    if (!form.firstNameField.getRuleState("NOT_BLANK").get()) {
                        validationError = DependentValidationError.FIRST_NAME_EMPTY;
                        errorList.add(validationError);
                    }
                    else if(!form.firstNameField.getRuleState("ALLOWED_SYMBOLS_TAG").get()){
                        validationError = DependentValidationError. FIRST_NAME_INVALID_DIGITS;
                        errorList.add(validationError);
                    }
                }

                if(form.relationship == null){
                    validationError = DependentValidationError. RELATIONSHIP_EMPTY;
                    errorList.add(validationError);
                }


                form.ssn.validate();
                if (!form.ssn.isValid()) {
                    if (!form.ssn.getRuleState("NOT_BLANK").get()) {
                        validationError = DependentValidationError.SSN_EMPTY;
                        errorList.add(validationError);
                    }
                    else if(!form.ssn.getRuleState("SSN").get()){
                        validationError = DependentValidationError. SSN_INVALID;
                        errorList.add(validationError);
                    }
                }

                if(form.birthDate == null){
                    validationError = DependentValidationError. BIRTH_DATE_EMPTY;
                    errorList.add(validationError);
                }



                // Both fields are validated before the check, because the condition reads both
                // results.
                form.middleName.validate();
                form.address.validate();
                if (!form.middleName.isValid() || !form.address.isValid()) {

                    // Only middleName's NOT_BLANK rule decides the empty case. An invalid-symbols
                    // result in either field gives a single ADDRESS_INVALID_DIGITS, so this pair
                    // adds at most one error.
                    if (!form.middleName.getRuleState("NOT_BLANK").get()) {
                        validationError = DependentValidationError.ADDRESS_EMPTY;
                        errorList.add(validationError);
                    }else if(!form.middleName.getRuleState("ALLOWED_SYMBOLS_TAG").get() || !form.address.getRuleState("ALLOWED_SYMBOLS_TAG").get()){
                        validationError = DependentValidationError. ADDRESS_INVALID_DIGITS;
                        errorList.add(validationError);
                    }

                }


                form.zipCode.validate();
                if (!form.zipCode.isValid()) {
                    if (!form.zipCode.getRuleState("NOT_BLANK").get()) {
                        validationError = DependentValidationError.CITY_EMPTY;
                        errorList.add(validationError);
                    }
                    else if(!form.zipCode.getRuleState("ALLOWED_SYMBOLS_TAG").get()){
                        validationError = DependentValidationError. CITY_INVALID_DIGITS;
                        errorList.add(validationError);
                    }
                }

                // Uses the text length, so an empty code counts as missing.
                if((form.getRelationshipCode().length() == 0)){
                    validationError = DependentValidationError. STATE_EMPTY;
                    errorList.add(validationError);
                }


                form.phoneNumber.validate();
                if (!form.phoneNumber.isValid()) {
                    if (!form.phoneNumber.getRuleState("NOT_BLANK").get()) {
                        validationError = DependentValidationError.ZIP_EMPTY;
                        errorList.add(validationError);
                    }
                    else if(!form.phoneNumber.getRuleState("ZIP").get()){
                        validationError = DependentValidationError. ZIP_INVALID;
                        errorList.add(validationError);
                    }
                }



                // Cleared first so errors from an earlier click do not stay once they are fixed.
                errorObservable.clear();
                // Example: a blank first name and no birth date, with every other field valid,
                // give the list FIRST_NAME_EMPTY then BIRTH_DATE_EMPTY. With no errors the shared
                // EmptyList instance is used instead.
                List errorDisplayList = errorList.isEmpty() ? EmptyList.INSTANCE : errorList;

                // Skips addAll when there are no errors, leaving validationErrors empty after the
                // clear.
                if(!(errorDisplayList instanceof EmptyList)){
                    errorObservable.addAll(errorDisplayList);
                }

                // errors always gets a value, even the empty list, so observers run on every click
                // and can tell a passing form from a failing one.
                viewModel.errors.setValue(errorDisplayList);
                return;
            }
        }
    }

    /**
     * 0 opens the relationship picker; every other value runs validation.
     */
    public final int mode;
    public final AddBeneficiaryFragment fragment;
}
