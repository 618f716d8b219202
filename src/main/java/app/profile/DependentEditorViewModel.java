/*
 * Backs the dependent editor form with one DependentFormState, which holds a validated field model
 * for each input and turns each field's rule results into a string resource id for the layout. The
 * view model builds that state from the participant's RequireDependentDOBSSN right, which decides
 * whether the SSN must be non-blank. It also listens to the state's property changes and keeps the
 * errorSet list of picker errors in step with the relationship, birth date, state and shipping
 * state values. The form's errors are therefore read two ways: per text field through the state's
 * error getters, and for pickers through errorSet.
 */
package app.profile;

import android.app.Application;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import app.common.AlwaysValidStringCondition;
import app.common.CommonRules;
import app.common.FormattedTextValidator;
import app.common.FormViewModel;
import app.common.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.location.AccessRightChecker;
import kotlin.collections.CollectionsKt;
import app.parallel.DateUtils;
import app.parallel.FeatureFlag;
import app.provider.CardProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.provider.search.BaseKoinViewModel;
import app.provider.search.UserAwareLoadableRequest;
import kotlin.text.Regex;

/**
 * View model behind the dependent editor form.
 */
public final class DependentEditorViewModel extends BaseKoinViewModel {

    /**
     * The three providers and the access-right checker are injected through the constructor; of
     * them, only participant is read in the code here, to decide whether date of birth and SSN are
     * required.
     */
    public final DependentsProvider dependentsProvider;
    public final EmployeeProvider employeeService;
    public final CardProvider cardsProvider;
    public final AccessRightChecker participant;
    public final SingleLiveEvent<List<DependentValidationError>> validationErrors;
    public final UserAwareLoadableRequest<String> headerText;
    /**
     * The add-dependent submit started by the accounts page; it gives the new dependent's id. It is
     * the request the accounts page observes (headerText), which shows the saved message.
     */
    public final UserAwareLoadableRequest<String> submitRequest;
    /**
     * The picker errors shown by the form; the property listener adds to and removes from it, and
     * getErrors and getErrorSet both return this same list.
     */
    public final ObservableArrayList<DependentValidationError> errorSet;
    public final DependentFormState formState;
    public ProfileUser user;
    public Function0<Unit> onDone;
    /** Called after the profile address is copied into the form's billing address. */
    public Function0<Unit> addressCopiedCallback;

    /** The picker errors (errorSet) as the add-dependent binding reads them. */
    public final ObservableArrayList<DependentValidationError> getErrors() {
        return this.errorSet;
    }

    /** Whether date of birth and SSN are required (the participant's RequireDependentDOBSSN right). */
    public final boolean isRequired() {
        // Asks the checker on each call, so the result follows the right's current state, while
        // the form's SSN rules keep whatever the right was when the state was built.
        return this.participant.hasAccessRight(FeatureFlag.RequireDependentDOBSSN);
    }

    public DependentEditorViewModel(Application app, DependentsProvider dependentsProvider,
            EmployeeProvider employeeService, CardProvider cardsProvider, AccessRightChecker participant) {
        super(app);
        this.dependentsProvider = dependentsProvider;
        this.employeeService = employeeService;
        this.cardsProvider = cardsProvider;
        this.participant = participant;
        this.validationErrors = new SingleLiveEvent<>();
        this.headerText = new UserAwareLoadableRequest<>(getService());
        // Both fields point at one request object, so whatever observes headerText sees the
        // submit's loading state and result.
        this.submitRequest = this.headerText;
        this.errorSet = new ObservableArrayList<>();
        // The state reads the right once here to pick its SSN rules; building it before the
        // listener is attached means no callback fires during construction.
        this.formState = new DependentFormState(participant);
        this.formState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // Clears the "empty" errors once the matching field gets a value
            // (12 relationship, 18 birth date, 64 shipping state, 67 state).
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                if (!(sender instanceof DependentFormState)) {
                    return;
                }
                // Only the relationship branch and the two state branches clear errors without
                // ever adding them, so a relationship or state error must be added elsewhere
                // before it shows.
                if (propertyId == 12) {
                    if (formState.relationship != null) {
                        // The while loop is needed because remove takes out one occurrence at a
                        // time, so a value added twice would otherwise survive one pass.
                        while (errorSet.contains(DependentValidationError.RELATIONSHIP_EMPTY)) {
                            errorSet.remove(DependentValidationError.RELATIONSHIP_EMPTY);
                        }
                    }
                } else if (propertyId == 18) {
                    if (formState.birthDate != null) {
                        while (errorSet.contains(DependentValidationError.BIRTH_DATE_EMPTY)) {
                            errorSet.remove(DependentValidationError.BIRTH_DATE_EMPTY);
                        }
                    } else if (!errorSet.contains(DependentValidationError.BIRTH_DATE_EMPTY)) {
                        errorSet.add(DependentValidationError.BIRTH_DATE_EMPTY);
                    }
                } else if (propertyId == 64) {
                    // Relies on shippingState being non-null; the form state starts it as an empty
                    // string.
                    if (formState.shippingState.length() > 0) {
                        while (errorSet.contains(DependentValidationError.SHIPPING_STATE_EMPTY)) {
                            errorSet.remove(DependentValidationError.SHIPPING_STATE_EMPTY);
                        }
                    }
                } else if (propertyId == 67) {
                    if (formState.state.length() > 0) {
                        while (errorSet.contains(DependentValidationError.STATE_EMPTY)) {
                            errorSet.remove(DependentValidationError.STATE_EMPTY);
                        }
                    }
                }
            }
        });
    }

    /**
     * Trims the value and drops every character that is not a Latin letter or a digit.
     */
    public static String stripNonAlphanumeric(String value) {
        // A null input yields an empty string rather than null.
        String result = "";
        if (value != null) {
            String trimmed = value.trim();
            // For example, "  A-12 b " is trimmed to "A-12 b" and then loses the hyphen and the
            // space, giving "A12b"; accented letters are removed too, since the class covers only
            // ASCII letters and digits.
            Pattern pattern = Pattern.compile("[^A-Za-z0-9]");
            result = pattern.matcher(trimmed).replaceAll("");
        }
        return result;
    }

    public final DependentFormState getFormState() {
        return this.formState;
    }

    public final ObservableArrayList<DependentValidationError> getErrorSet() {
        return this.errorSet;
    }

    /**
     * Same check as isRequired; both query RequireDependentDOBSSN on each call.
     */
    public final boolean isDobSsnRequired() {
        return this.participant.hasAccessRight(FeatureFlag.RequireDependentDOBSSN);
    }

    /**
     * Every error getter below returns a string resource id, R.string.empty when the field passes,
     * and checks its rules in a fixed order so the first failing rule decides the message.
     */
    public static final class DependentFormState extends BaseObservable {
        public final FormViewModel<String> firstName;
        public final FormViewModel<String> initial;
        public final FormViewModel<String> lastName;
        public EmployeeRelationEnum relationship;
        public final FormViewModel<String> ssn;
        public Date birthDate;
        public GenderEnum gender;
        public final FormViewModel<String> phone;
        public final FormViewModel<String> addressLine1;
        public final FormViewModel<String> addressLine2;
        public final FormViewModel<String> city;
        public String state;
        public final FormViewModel<String> zip;
        /**
         * When false, the shipping error getters skip their blank checks, but the symbol and ZIP
         * checks still run on whatever text the shipping fields hold.
         */
        public boolean shippingEnabled;
        public final FormViewModel<String> shippingAddressLine1;
        public final FormViewModel<String> shippingAddressLine2;
        public final FormViewModel<String> shippingCity;
        public String shippingState;
        public final FormViewModel<String> shippingZip;

        public final boolean isSameAddress() {
            return this.sameAddress;
        }

        public boolean sameAddress;

        public final String getBirthDateText() {
            // An unset birth date shows as an empty string rather than a formatted date.
            return this.birthDate == null ? "" : DateUtils.formatLongDate(this.birthDate);
        }

        /** The middle name field is the initial field (initial); the add-dependent layout calls it middleName. */
        public final FormViewModel<String> middleName;

        /** The dependent's email (optional; checked for its form only). */
        public final FormViewModel<String> email;

        public final FormViewModel<String> getEmail() {
            return this.email;
        }

        public final int getEmailError() {
            // Valid email gives R.string.empty; the field is built with only the EMAIL rule, so
            // there is no blank check here.
            return !this.email.validate("EMAIL").get() ? R.string.edit_profile_validation_email_invalid : R.string.empty;
        }

        public final FormViewModel<String> getMiddleName() {
            // Returns initial, the same object middleName holds, so both names edit one value.
            return this.initial;
        }

        public final int getMiddleNameError() {
            // Shares the initial's message because middle name and initial are one field.
            return getInitialError();
        }

        public final boolean isShippingAddressEnabled() {
            return this.shippingEnabled;
        }

        public final FormViewModel<String> getFirstName() {
            return this.firstName;
        }

        public final FormViewModel<String> getInitial() {
            return this.initial;
        }

        public final FormViewModel<String> getLastName() {
            return this.lastName;
        }

        public final FormViewModel<String> getSsn() {
            return this.ssn;
        }

        public final FormViewModel<String> getPhone() {
            return this.phone;
        }

        public final GenderEnum getGender() {
            return this.gender;
        }

        public final EmployeeRelationEnum getRelationship() {
            return this.relationship;
        }

        public final FormViewModel<String> getAddressLine1() {
            return this.addressLine1;
        }

        public final FormViewModel<String> getAddressLine2() {
            return this.addressLine2;
        }

        public final FormViewModel<String> getCity() {
            return this.city;
        }

        public final String getState() {
            return this.state;
        }

        public final FormViewModel<String> getZip() {
            return this.zip;
        }

        public final FormViewModel<String> getShippingAddressLine1() {
            return this.shippingAddressLine1;
        }

        public final FormViewModel<String> getShippingAddressLine2() {
            return this.shippingAddressLine2;
        }

        public final FormViewModel<String> getShippingCity() {
            return this.shippingCity;
        }

        public final String getShippingState() {
            return this.shippingState;
        }

        public final FormViewModel<String> getShippingZip() {
            return this.shippingZip;
        }

        public final int getFirstNameError() {
            final FormViewModel<String> field = this.firstName;
            // The blank check comes first, so an empty name reports "required" rather than an
            // invalid-symbols message.
            if (!field.validate("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_fn_required;
            } else if (!field.validate("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_fn_invalid_digits;
            } else {
                return R.string.empty;
            }
        }

        public final int getInitialError() {
            final FormViewModel<String> field = this.initial;
            if (!field.validate("ALLOWED_SYMBOLS_TAG").get()) {
                // A failed symbols check on the initial yields the invalid-digits message.
                return R.string.dependent_editor_error_initial_invalid_digits;
            } else {
                return R.string.empty;
            }
        }

        public final int getLastNameError() {
            final FormViewModel<String> field = this.lastName;
            if (!field.validate("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_ln_required;
            } else if (!field.validate("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_ln_invalid_digits;
            } else {
                return R.string.empty;
            }
        }

        public final int getSsnError() {
            final FormViewModel<String> field = this.ssn;
            // The NOT_BLANK rule is only in the SSN's rule list when the dependent DOB/SSN right
            // was held at construction; the SSN format check follows the blank check.
            if (!field.validate("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_ssn_required;
            } else if (!field.validate("SSN").get()) {
                return R.string.dependent_editor_error_ssn_length;
            } else {
                return R.string.empty;
            }
        }

        public final int getAddressError() {
            final FormViewModel<String> field = this.addressLine1;
            if (!field.validate("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_address_required;
            } else if (field.validate("ALLOWED_SYMBOLS_TAG").get() && this.addressLine2.validate("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.empty;
            } else {
                return R.string.dependent_editor_error_address_invalid_digits;
            }
        }

        public final int getCityError() {
            final FormViewModel<String> field = this.city;
            if (!field.validate("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_city_required;
            } else if (!field.validate("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_city_invalid_digits;
            } else {
                return R.string.empty;
            }
        }

        public final int getZipError() {
            final FormViewModel<String> field = this.zip;
            if (!field.validate("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_zip_empty;
            } else if (!field.validate("ZIP").get()) {
                return R.string.dependent_editor_error_zip_5_char;
            } else {
                return R.string.empty;
            }
        }

        public final int getShippingAddressError() {
            // With shipping disabled a blank first line passes this check and falls through to the
            // symbols check on both shipping lines.
            if (this.shippingEnabled && !this.shippingAddressLine1.validate("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_shipping_address_required;
            } else if (this.shippingAddressLine1.validate("ALLOWED_SYMBOLS_TAG").get() && this.shippingAddressLine2.validate("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.empty;
            } else {
                return R.string.dependent_editor_error_shipping_invalid_digits;
            }
        }

        public final int getShippingCityError() {
            // The city's blank check applies only when shipping is enabled, while its symbols
            // check always applies.
            if (this.shippingEnabled && !this.shippingCity.validate("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_shipping_city_required;
            } else if (!this.shippingCity.validate("ALLOWED_SYMBOLS_TAG").get()) {
                return R.string.dependent_editor_error_shipping_city_invalid_digits;
            } else {
                return R.string.empty;
            }
        }

        public final int getShippingZipError() {
            // A blank ZIP with shipping disabled skips this branch and is still checked by the ZIP
            // rule on the next line.
            if (this.shippingEnabled && !this.shippingZip.validate("NOT_BLANK").get()) {
                return R.string.dependent_editor_error_shipping_zip_empty;
            } else if (!this.shippingZip.validate("ZIP").get()) {
                return R.string.dependent_editor_error_shipping_zip_5_char;
            } else {
                return R.string.empty;
            }
        }

        public final boolean isShippingEnabled() {
            return this.shippingEnabled;
        }

        /** Whether the dependent studies full time (the full time student row). */
        public boolean fullTimeStudent;

        public final boolean isFullTimeStudent() {
            return this.fullTimeStudent;
        }

        /** The names the submit and update actions use for the initial and the shipping switch. */
        public final FormViewModel<String> getMiddleInitial() {
            return this.initial;
        }

        public final boolean getHasShippingAddress() {
            return this.shippingEnabled;
        }

        public final int getPhoneError() {
            final FormViewModel<String> field = this.phone;
            // Phone has only the PHONE rule, so its only message is the length one.
            if (!field.validate("PHONE").get()) {
                return R.string.dependent_editor_error_phone_length;
            } else {
                return R.string.empty;
            }
        }

        public DependentFormState(AccessRightChecker participant) {
            super();
            // Read once, so the SSN's rule list is fixed for the life of this state.
            boolean dobSsnRequired = participant.hasAccessRight(FeatureFlag.RequireDependentDOBSSN);
            this.firstName = CommonRules.notBlankAndSymbolsRules();
            this.initial = CommonRules.symbolsRules();
            // middleName and initial share one FormViewModel, so edits through either binding land
            // in the same value.
            this.middleName = this.initial;
            ArrayList emailRules = new ArrayList<>();
            // Email gets a single EMAIL rule built from the shared email predicate.
            emailRules.add(new app.common.CustomValidation("EMAIL", app.common.EmailPredicate.INSTANCE));
            this.email = new FormViewModel<>(emailRules, null);
            this.lastName = CommonRules.notBlankAndSymbolsRules();
            ArrayList validators = new ArrayList<>();
            // The SSN format rule pairs a three-group input mask with a nine-digit regex and a
            // condition that always passes.
            validators.add(new FormattedTextValidator("SSN", CollectionsKt.listOf("[000] [00] [0000]"), new Regex("\\d{9}"), AlwaysValidStringCondition.INSTANCE));
            if (dobSsnRequired) {
                // The not-blank rule is added after the format rule and only when the right is
                // held.
                validators.add(CommonRules.notBlankRule());
            }

            this.ssn = new FormViewModel<>(validators, null);
            // The variable is reused for a new list each time, so each field keeps its own rule
            // list and none is shared.
            validators = new ArrayList<>();
            validators.add(CommonRules.phoneRules());
            this.phone = new FormViewModel<>(validators, null);
            // Gender starts as UNSPECIFIED, while relationship and birthDate stay null until
            // picked.
            this.gender = GenderEnum.UNSPECIFIED;
            this.addressLine1 = CommonRules.notBlankAndSymbolsRules();
            this.addressLine2 = CommonRules.symbolsRules();
            this.city = CommonRules.notBlankAndSymbolsRules();
            // State starts as an empty string, not null, so the listener's length check can run
            // before any pick.
            this.state = "";
            validators = new ArrayList<>();
            // Not-blank comes before the ZIP rule in this list.
            validators.add(CommonRules.notBlankRule());
            validators.add(CommonRules.zipRules());
            this.zip = new FormViewModel<>(validators, null);
            // The shipping fields get the same required rules as the billing ones; the error
            // getters skip the blank checks while shipping is off.
            this.shippingAddressLine1 = CommonRules.notBlankAndSymbolsRules();
            this.shippingAddressLine2 = CommonRules.symbolsRules();
            this.shippingCity = CommonRules.notBlankAndSymbolsRules();
            this.shippingState = "";
            validators = new ArrayList<>();
            validators.add(CommonRules.notBlankRule());
            validators.add(CommonRules.zipRules());
            this.shippingZip = new FormViewModel<>(validators, null);
        }
    }
}
