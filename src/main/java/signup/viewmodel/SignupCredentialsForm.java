/*
 * Sign-up form state built from data-binding observables: each FormViewModel field carries its own
 * validator list, and derived ObservableBoolean and ObservableInt values recompute when the
 * observables they list change. formValidity combines the phone with either the password or the
 * confirm-password field, chosen by passwordValidity. Five colour values, one per password rule,
 * come from lengthRuleColor's own test and from passwordRuleColor with isSingleValidPassword.
 * clearFields wipes the phone and password entries.
 */
package signup.viewmodel;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.SmartHsaApplication;

import java.util.ArrayList;
import java.util.List;

import app.common.BlankOrMatchesCheck;
import app.common.CommonRules;
import app.common.ContainsValueRule;
import app.common.CustomValidation;
import app.common.EmailPredicate;
import app.common.EqualTextRule;
import app.common.FormViewModel;
import app.common.LengthPredicate;

import kotlin.ranges.IntRange;

import kotlin.text.Regex;

import androidx.core.content.ContextCompat;

public final class SignupCredentialsForm {
    public final FormViewModel<String> confirmPasswordField;
    public int maxLength = 12;
    public final FormViewModel<String> emailField;
    public final FormViewModel<String> zipField;
    public final ObservableBoolean emailValidity = new ObservableBoolean(false);
    public final ObservableBoolean formValidity;
    public final FormViewModel<String> firstNameField = CommonRules.notBlankRules();
    public final ObservableInt lowercaseRule;
    public final FormViewModel<String> lastNameField = CommonRules.notBlankRules();
    public int minLength = 6;
    public final FormViewModel<String> passwordStrengthField;
    public final FormViewModel<String> passwordField = CommonRules.notBlankRules();
    public final ObservableField<String> passwordValues = new ObservableField<>();
    public final ObservableBoolean passwordValidity = new ObservableBoolean(false);
    public final ObservableField<String> userIdValues = new ObservableField<>();
    /** The employer names that the employer field must match (filled when the employers load). */
    public final ObservableField<List<String>> userIdField = new ObservableField<>();
    /** The credentials screen's first field, sent as the enrolment pin. */
    public final FormViewModel<String> dobField = CommonRules.notBlankRules();
    public final FormViewModel<String> passwordFormField;
    public final FormViewModel<String> phoneField;
    public final ObservableInt specialCharRule;
    public final FormViewModel<String> cardNumberField;
    public final FormViewModel<String> userIdFormField;
    public final SignupDeliveryOptionsViewModel validationState;

    /** The verification code delivery state, as the sign-up screens name it. */
    public final SignupDeliveryOptionsViewModel getDeliveryOptions() {
        return validationState;
    }
    public final ObservableInt lengthRuleColor;
    public final ObservableInt uppercaseRule;
    public final ObservableInt digitRule;

    public SignupCredentialsForm() {
        ArrayList zipValidators = new ArrayList<>();
        zipValidators.add(CommonRules.zipRules());
        this.zipField = new FormViewModel<>(zipValidators, null);
        ArrayList cardValidators = new ArrayList<>();
        cardValidators.add(CommonRules.cardRule);
        cardValidators.add(CommonRules.mastercardRule);
        this.cardNumberField = new FormViewModel<>(cardValidators, null);
        ArrayList confirmValidators = new ArrayList<>();
        confirmValidators.add(CommonRules.notBlankRule());
        // Besides being non-blank, the value must satisfy ContainsValueRule against the list held
        // in userIdField.
        confirmValidators.add(new ContainsValueRule(this.userIdField));
        this.confirmPasswordField = new FormViewModel<>(confirmValidators, null);
        this.phoneField = CommonRules.notBlankRules();
        ArrayList emailValidators = new ArrayList<>();
        emailValidators.add(new CustomValidation("EMAIL", EmailPredicate.INSTANCE));
        this.emailField = new FormViewModel<>(emailValidators, null);
        ArrayList userIdValidators = new ArrayList<>();
        userIdValidators.add(CommonRules.notBlankRule());
        // Field initializers run before the constructor body, so this rule is fixed at 6 to 12
        // characters, both ends included by IntRange; changing minLength or maxLength later does
        // not alter it.
        userIdValidators.add(new CustomValidation("RANGE_LENGTH", new LengthPredicate(new IntRange(this.minLength, this.maxLength))));
        // The pattern allows only ASCII letters, digits and underscore; e.g. "ab-cdef" passes the
        // length rule at 7 characters but fails this one.
        userIdValidators.add(new CustomValidation("ALLOWED_SYMBOLS_TAG", new BlankOrMatchesCheck(new Regex("^[a-zA-Z0-9_]*$"))));
        this.userIdFormField = new FormViewModel<>(userIdValidators, null);
        // Error text for the user ID field, picked by the first failing rule
        new ObservableInt(new Observable[]{this.userIdFormField.errors}) {
            @Override
            public final int get() {
                return !userIdFormField.ruleValidity("NOT_BLANK").get() ? R.string.sign_up_credentials_user_id_error
                        : !userIdFormField.ruleValidity("RANGE_LENGTH").get() ? R.string.sign_up_credentials_user_id_length_error
                        : R.string.sign_up_credentials_user_id_alphanumeric_error;
            }
        };
        ArrayList passwordValidators = new ArrayList<>();
        // The password rules are looked up by tag later in this class; RANGE_LENGTH here means 8
        // to 16 characters inclusive, separate from the user ID's 6 to 12.
        passwordValidators.add(new CustomValidation("RANGE_LENGTH", new LengthPredicate(new IntRange(8, 16))));
        passwordValidators.add(CommonRules.uppercaseRule);
        passwordValidators.add(CommonRules.lowercaseRule);
        passwordValidators.add(CommonRules.digitRule);
        passwordValidators.add(CommonRules.specialCharRule);
        this.passwordFormField = new FormViewModel<>(passwordValidators, null);
        ObservableField<String> passwordText = this.passwordFormField.value;
        ArrayList passwordConfirmValidators = new ArrayList<>();
        // The rule is handed the password's ObservableField itself, not its current text.
        passwordConfirmValidators.add(new EqualTextRule(passwordText));
        this.passwordStrengthField = new FormViewModel<>(passwordConfirmValidators, null);
        // The listed dependencies make this value notify bound views whenever any of them changes;
        // e.g. with passwordValidity true and valid confirm and phone fields it is true, and the
        // plain password field is not consulted.
        this.formValidity = new ObservableBoolean(new Observable[]{this.passwordField.value, this.phoneField.value, this.confirmPasswordField.value, this.passwordValidity}) {
            @Override
            public final boolean get() {
                return (passwordValidity.get() ? confirmPasswordField : passwordField).isValid() && phoneField.isValid();
            }
        };
        this.validationState = new SignupDeliveryOptionsViewModel();
        this.lengthRuleColor = new ObservableInt(new Observable[]{passwordText}) {
            @Override
            public final int get() {
                // Gray until the password field is touched, then green at 8 to 16 characters and
                // red otherwise; it depends only on the password text, so touching the field
                // without typing does not refresh it.
                return ContextCompat.getColor(SmartHsaApplication.Companion.getInstance(), !passwordFormField.isTouched.get() ? R.color.label_gray : passwordFormField.ruleValidity("RANGE_LENGTH").get() ? R.color.correct_green : R.color.error_red);
            }
        };
        this.uppercaseRule = new ObservableInt(new Observable[]{passwordText}) {
            @Override
            public final int get() {
                return passwordRuleColor(SignupCredentialsForm.this, "AT_LEAST_ONE_UPPERCASE");
            }
        };
        this.lowercaseRule = new ObservableInt(new Observable[]{passwordText}) {
            @Override
            public final int get() {
                return passwordRuleColor(SignupCredentialsForm.this, "AT_LEAST_ONE_LOWERCASE");
            }
        };
        this.digitRule = new ObservableInt(new Observable[]{passwordText}) {
            @Override
            public final int get() {
                return passwordRuleColor(SignupCredentialsForm.this, "AT_LEAST_ONE_DIGIT");
            }
        };
        this.specialCharRule = new ObservableInt(new Observable[]{passwordText}) {
            @Override
            public final int get() {
                return passwordRuleColor(SignupCredentialsForm.this, "AT_LEAST_ONE_SPECIAL_CHAR");
            }
        };
    }

    public static final int passwordRuleColor(SignupCredentialsForm signupCredentialsForm, String str) {
        // Untouched gives gray and a passing rule gives green; a failing rule shows blue instead
        // of red when isSingleValidPassword holds. Example: touched, 10 characters and one entry
        // in errors, so a failing rule turns blue; with two entries it turns red.
        return ContextCompat.getColor(SmartHsaApplication.Companion.getInstance(), !signupCredentialsForm.passwordFormField.isTouched.get() ? R.color.label_gray : signupCredentialsForm.passwordFormField.ruleValidity(str).get() ? R.color.correct_green : signupCredentialsForm.isSingleValidPassword() ? R.color.blue : R.color.error_red);
    }

    public final boolean isSingleValidPassword() {
        FormViewModel<String> formViewModel = this.passwordFormField;
        if (!formViewModel.ruleValidity("RANGE_LENGTH").get()) {
            return false;
        }
        // Needs a valid length first, then at most one entry in errors, which is read as a raw
        // List.
        return ((List) formViewModel.errors.get()).size() <= 1;
    }

    /**
     * Same effect as reset: both delegate to clearFields.
     */
    public final void clearInvalidEntries() {
        clearFields();
    }

    /** Starts the form's identification entries over (after a restarted verification). */
    public final void reset() {
        clearFields();
    }

    /**
     * Sets only the phone, password and confirm-password values to null; the name, e-mail, user
     * ID, zip, card and dob entries keep their text.
     */
    public final void clearFields() {
        this.phoneField.value.set(null);
        this.passwordField.value.set(null);
        this.confirmPasswordField.value.set(null);
    }
}
