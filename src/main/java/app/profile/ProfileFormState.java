/*
 * Validation state for the edit-profile form. Each text field is a FormViewModel built from tagged
 * rules, and each error method asks for the validity of individual tags in priority order,
 * returning a string resource id, where R.string.empty means no error. emailError is a derived
 * observable that recomputes whenever the email text changes. The state indexes and the
 * reimbursement method are plain fields, so whoever sets them must raise notifyPropertyChanged, as
 * ProfileViewModel2 does.
 */
package app.profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;

import java.util.ArrayList;

import app.common.CommonRules;
import app.common.CustomValidation;
import app.common.EmailPredicate;
import app.common.FormViewModel;

public final class ProfileFormState extends BaseObservable {

    public final FormViewModel<String> email;
    public final ObservableField<Integer> emailError;
    public final FormViewModel<String> phone;
    public final FormViewModel<String> mobileNumber;
    public final FormViewModel<String> addressLine1;
    public final FormViewModel<String> addressLine2;
    public final FormViewModel<String> city;
    public final FormViewModel<String> zip;
    public int stateIndex;
    public int shippingStateIndex;
    /**
     * Starts as UNSPECIFIED, so it is never null before a profile is loaded.
     */
    public ReimbursementMethod reimbursementMethod = ReimbursementMethod.UNSPECIFIED;
    // true when a separate shipping address is used
    public boolean shippingAddressSameAsBilling;

    public final FormViewModel<String> shippingAddressLine1;
    public final FormViewModel<String> shippingAddressLine2;
    public final FormViewModel<String> shippingCity;
    public final FormViewModel<String> shippingZip;

    /**
     * Checks run in order, so a blank first line reports "required" before any symbol error;
     * R.string.empty means no error.
     */
    // The names the edit profile screen uses for the same fields.
    public final FormViewModel<String> getMobilePhone() {
        return mobileNumber;
    }

    public final FormViewModel<String> getAddress1() {
        return addressLine1;
    }

    public final FormViewModel<String> getAddress2() {
        return addressLine2;
    }

    public final FormViewModel<String> getShippingAddress1() {
        return shippingAddressLine1;
    }

    public final FormViewModel<String> getShippingAddress2() {
        return shippingAddressLine2;
    }

    public final int addressError() {
        if (!addressLine1.validity("NOT_BLANK").get()) {
            return R.string.dependent_editor_error_address_required;
        } else if (!addressLine1.validity("ALLOWED_SYMBOLS_TAG").get() || !addressLine2.validity("ALLOWED_SYMBOLS_TAG").get()) {
            return R.string.dependent_editor_error_address_invalid_digits;
        } else {
            return R.string.empty;
        }
    }

    public final int shippingAddressError() {
        // The required check applies only when the flag is true (a separate shipping address, per
        // the field's comment); the symbol checks run either way, so bad characters still fail
        // when the flag is false.
        if (shippingAddressSameAsBilling && !shippingAddressLine1.validity("NOT_BLANK").get()) {
            return R.string.dependent_editor_error_shipping_address_required;
        } else if (!shippingAddressLine1.validity("ALLOWED_SYMBOLS_TAG").get() || !shippingAddressLine2.validity("ALLOWED_SYMBOLS_TAG").get()) {
            return R.string.dependent_editor_error_shipping_invalid_digits;
        } else {
            return R.string.empty;
        }
    }

    /**
     * Example: "" gives zip_empty; a non-blank value failing the ZIP tag gives zip_5_char; a value
     * passing both gives R.string.empty.
     */
    public final int zipError() {
        if (!zip.validity("NOT_BLANK").get()) {
            return R.string.dependent_editor_error_zip_empty;
        } else if (!zip.validity("ZIP").get()) {
            return R.string.dependent_editor_error_zip_5_char;
        } else {
            return R.string.empty;
        }
    }

    public ProfileFormState() {
        // The rules are listed in this order, and emailError reads the tags "NOT_BLANK" and
        // "EMAIL" by name, so those tags must stay in step with this list.
        ArrayList emailRules = new ArrayList();
        emailRules.add(CommonRules.notBlankRule());
        emailRules.add(new CustomValidation("EMAIL", EmailPredicate.INSTANCE));
        this.email = new FormViewModel<>(emailRules, null);
        // Declaring email.value as a dependency makes emailError fire a change whenever the text
        // changes; its value is worked out again on each get() rather than stored.
        Observable[] emailDependencies = {this.email.value};
        this.emailError = new ObservableField<Integer>(emailDependencies) {
            @Override
            public Integer get() {
                // Blank text gives the required message; non-blank text rejected by EmailPredicate
                // gives the invalid message; otherwise R.string.empty.
                return !email.validity("NOT_BLANK").get() ? R.string.edit_profile_validation_email_required
                        : !email.validity("EMAIL").get() ? R.string.edit_profile_validation_email_invalid : R.string.empty;
            }
        };
        ArrayList phoneRules = new ArrayList();
        phoneRules.add(CommonRules.phoneRules());
        this.phone = new FormViewModel<>(phoneRules, null);
        ArrayList mobileNumberRules = new ArrayList();
        mobileNumberRules.add(CommonRules.phoneRules());
        this.mobileNumber = new FormViewModel<>(mobileNumberRules, null);
        this.addressLine1 = CommonRules.notBlankAndSymbolsRules();
        this.addressLine2 = CommonRules.symbolsRules();
        this.city = CommonRules.notBlankAndSymbolsRules();
        // zipError asks for the tags "NOT_BLANK" and "ZIP", so the rules here have to carry those
        // tags; the shipping zip below is built the same way.
        ArrayList zipRules = new ArrayList();
        zipRules.add(CommonRules.notBlankRule());
        zipRules.add(CommonRules.zipRules());
        this.zip = new FormViewModel<>(zipRules, null);
        this.shippingAddressLine1 = CommonRules.notBlankAndSymbolsRules();
        this.shippingAddressLine2 = CommonRules.symbolsRules();
        this.shippingCity = CommonRules.notBlankAndSymbolsRules();
        ArrayList shippingZipRules = new ArrayList();
        shippingZipRules.add(CommonRules.notBlankRule());
        shippingZipRules.add(CommonRules.zipRules());
        this.shippingZip = new FormViewModel<>(shippingZipRules, null);
    }


}
