/*
 * Loads a ProfileUser into the shared ProfileFormState for the edit screen. populateForm first
 * refreshes demoInfoEnabled from the UpdateDemoInfo access right, then copies each value in: text
 * fields receive the user's value, or "" when the user or the value is null, state names become
 * picker indexes, and each non-text field that is set is followed by notifyPropertyChanged so
 * bound views redraw. populateForm takes stateList from the caller, and getApp exposes the
 * application for its resources. errors and errorField hold the fields that fail validation, and
 * profileState publishes the loaded user.
 */
package app.profile;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;

import java.util.Collection;
import java.util.Locale;

import app.location.AccessRightChecker;
import app.provider.search.BaseKoinViewModel;
import app.provider.search.ParameterizedObservable;
import app.common.SingleLiveEvent;
import app.parallel.FeatureFlag;
import app.provider.EmployeeProvider;

public final class ProfileViewModel2 extends BaseKoinViewModel {

    public final EmployeeProvider employeeService;
    public final AccessRightChecker participant;
    public final ParameterizedObservable<ProfileUser> profileState;
    public final ProfileFormState form;
    public final SingleLiveEvent<Collection<ProfileFieldError>> errors;
    public boolean demoInfoEnabled;
    public final ObservableArrayList<ProfileFieldError> errorField;

    public final void populateForm(ProfileUser user, String[] stateList) {
        // This is read again on every populate, so the value set in the constructor lasts only
        // until the first load.
        demoInfoEnabled = participant.hasAccessRight(FeatureFlag.UpdateDemoInfo);

        // A null user or a null method both fall back to UNSPECIFIED, which keeps the form's
        // invariant that this field is never null.
        ReimbursementMethod reimbursementMethod = user != null ? user.getReimbursementMethod() : null;
        if (reimbursementMethod == null) {
            reimbursementMethod = ReimbursementMethod.UNSPECIFIED;
        }
        ProfileFormState formState = form;
        // The fields are plain, not observable, so each assignment needs its own notification, or
        // bound views keep showing the old value.
        formState.reimbursementMethod = reimbursementMethod;
        // data binding ids of the changed properties
        formState.notifyPropertyChanged(59);

        // The stored value is the negation of the user's flag, in line with the field's meaning of
        // a separate shipping address; with no user it is false, so no shipping address is
        // required.
        formState.shippingAddressSameAsBilling = user != null ? !user.isShippingAddressSameAsBilling() : false;
        formState.notifyPropertyChanged(63);

        {
            // Converting null to "" keeps the observable from holding null. The same pattern
            // repeats for each text field below.
            String email = user != null ? user.getEmail() : null;
            if (email == null) {
                email = "";
            }
            formState.email.value.set(email);
        }
        {
            String email = user != null ? user.getPhone() : null;
            if (email == null) {
                email = "";
            }
            formState.phone.value.set(email);
        }
        {
            String email = user != null ? user.getMobileNumber() : null;
            if (email == null) {
                email = "";
            }
            formState.mobileNumber.value.set(email);
        }

        {
            String email = user != null ? user.getAddressLine1() : null;
            if (email == null) {
                email = "";
            }
            formState.addressLine1.value.set(email);
        }
        {
            String email = user != null ? user.getAddressLine2() : null;
            if (email == null) {
                email = "";
            }
            formState.addressLine2.value.set(email);
        }
        {
            String email = user != null ? user.getCity() : null;
            if (email == null) {
                email = "";
            }
            formState.city.value.set(email);
        }

        // Upper-casing with Locale.ROOT gives the same result on every device locale; a missing
        // state is passed on as "". stateList must be in the picker's order, since the returned
        // index is used as its position.
        String state = user != null ? user.getState() : null;
        formState.stateIndex = ProfileFormats.indexOfState(
                state != null ? state.toUpperCase(Locale.ROOT) : "",
                stateList
        );
        formState.notifyPropertyChanged(68);

        {
            String email = user != null ? user.getZip() : null;
            if (email == null) {
                email = "";
            }
            formState.zip.value.set(email);
        }

        {
            String email = user != null ? user.getShippingAddressLine1() : null;
            if (email == null) {
                email = "";
            }
            formState.shippingAddressLine1.value.set(email);
        }
        {
            String email = user != null ? user.getShippingAddressLine2() : null;
            if (email == null) {
                email = "";
            }
            formState.shippingAddressLine2.value.set(email);
        }
        {
            String email = user != null ? user.getShippingAddressCity() : null;
            if (email == null) {
                email = "";
            }
            formState.shippingCity.value.set(email);
        }
        String shippingState = user != null ? user.getShippingAddressState() : null;
        formState.shippingStateIndex = ProfileFormats.indexOfState(
                shippingState != null ? shippingState.toUpperCase(Locale.ROOT) : "",
                stateList
        );
        // The shipping state index is matched against the same stateList as the billing one, so
        // both pickers must share that list.
        formState.notifyPropertyChanged(65);
        {
            String email = user != null ? user.getShippingAddressZip() : null;
            if (email == null) {
                email = "";
            }
            formState.shippingZip.value.set(email);
        }
    }

    /** The application, for its resources (the list of states). */
    public final Application getApp() {
        return getApplication();
    }

    /**
     * demoInfoEnabled starts as true and holds until populateForm replaces it with the
     * access-right check.
     */
    public ProfileViewModel2(Application app, EmployeeProvider employeeService, AccessRightChecker participant) {
        super(app);
        this.employeeService = employeeService;
        this.participant = participant;
        form = new ProfileFormState();
        errors = new SingleLiveEvent<>();
        profileState = createLiveData();
        demoInfoEnabled = true;
        errorField = new ObservableArrayList<>();
    }
}
