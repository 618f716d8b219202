/*
 * Tracks how a verification code is delivered: the chosen DeliveryMethod2, the e-mail address and
 * phone numbers on file, SMS availability, and the code typed in. The checks read the same fields
 * under different rules, so they can disagree: hasValidDeliveryTarget follows the chosen method,
 * validateEntries follows smsAvailable, and hasAvailableDeliveryOption accepts either contact.
 * Some fields are aliases of others, so a write through one name shows up under the other.
 */
package signup.viewmodel;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SignupDeliveryOptionsViewModel {
    public DeliveryMethod2 deliveryOption;
    /**
     * The chained assignment starts both deliveryOption and savedDeliveryOption at NONE;
     * setVerificationType later changes only deliveryOption.
     */
    public DeliveryMethod2 savedDeliveryOption = deliveryOption = DeliveryMethod2.NONE;
    public final ObservableInt codeTrigger = new ObservableInt(0);
    public String currentEmail = "";
    public String currentPhone = "";
    public final ObservableField<String> emailAddress = new ObservableField<>();
    public final ObservableField<Boolean> emailAvailable = new ObservableField<>();
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableField<String> otpCode = new ObservableField<>();
    // The names the two-factor actions use: the username is kept in errorMessage (see
    // TwoFaViewModel.initUserInfo), the code typed in otpCode.
    public final ObservableField<String> username = errorMessage;
    /**
     * mobileNumber and password are the same object as otpCode, so a value set through any of the
     * three also drives otpCodeValid.
     */
    public final ObservableField<String> mobileNumber = otpCode;
    public final ObservableField<String> password = otpCode;

    // Valid once the code has exactly six characters
    public final ObservableBoolean otpCodeValid = new ObservableBoolean(new Observable[]{otpCode}) {
        @Override
        public final boolean get() {
            String code = otpCode.get();
            return code != null && code.length() == 6;
        }
    };
    public final ObservableField<List<String>> phoneNumbers = new ObservableField<>();
    public final ObservableField<String> selectedPhone = new ObservableField<>();
    public final ObservableField<Boolean> smsAvailable = new ObservableField<>();

    public final boolean hasValidDeliveryTarget() {
        // EMAIL or BOTH with a non-blank address succeeds at once; otherwise SMS or BOTH needs a
        // non-empty phone list, whose entries are not checked for blankness. BOTH with a blank
        // address therefore falls through to the phone check, and NONE gives false.
        if (this.deliveryOption == DeliveryMethod2.EMAIL || this.deliveryOption == DeliveryMethod2.BOTH) {
            CharSequence charSequence = this.emailAddress.get();
            if (charSequence != null && !StringsKt.isBlank(charSequence)) {
                return true;
            }
        }
        if (this.deliveryOption != DeliveryMethod2.SMS && this.deliveryOption != DeliveryMethod2.BOTH) {
            return false;
        }
        Collection collection = this.phoneNumbers.get();
        if (collection == null || collection.isEmpty()) {
            return false;
        }
        return true;
    }

    public final boolean validateEntries() {
        // With SMS available, a non-blank phone wins and the e-mail address is cleared to an empty
        // string as a side effect; with no such phone, control falls past the FALSE branch and
        // returns false.
        if (Intrinsics.areEqual(this.smsAvailable.get(), Boolean.TRUE)) {
            boolean hasPhone = false;
            List<String> list = this.phoneNumbers.get();
            if (list != null) {
                Iterable<String> iterable = list;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (String phone : iterable) {
                        if (!StringsKt.isBlank(phone)) {
                            hasPhone = true;
                            break;
                        }
                    }
                }
            }
            if (hasPhone) {
                this.emailAddress.set("");
                return true;
            }
        }
        // With SMS unavailable, a non-blank phone or a non-blank e-mail is enough and nothing is
        // cleared; a null smsAvailable matches neither branch and gives false.
        if (Intrinsics.areEqual(this.smsAvailable.get(), Boolean.FALSE)) {
            boolean hasPhone = false;
            List<String> list2 = this.phoneNumbers.get();
            if (list2 != null) {
                Iterable<String> iterable2 = list2;
                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                    for (String phone : iterable2) {
                        if (!StringsKt.isBlank(phone)) {
                            hasPhone = true;
                            break;
                        }
                    }
                }
            }
            if (!hasPhone) {
                CharSequence charSequence = this.emailAddress.get();
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** Whether the code can be sent anywhere: an e-mail address or at least one phone number is on file. */
    public final boolean hasAvailableDeliveryOption() {
        CharSequence email = this.emailAddress.get();
        List<String> phones = this.phoneNumbers.get();
        // Unlike validateEntries, a list of blank strings counts here: phones [""] with no e-mail
        // gives true, while validateEntries with smsAvailable FALSE gives false.
        return (email != null && !StringsKt.isBlank(email)) || (phones != null && !phones.isEmpty());
    }

    /**
     * isAnyOptionAvailable and isSet give the same answer as hasAvailableDeliveryOption.
     */
    public final boolean isAnyOptionAvailable() {
        return hasAvailableDeliveryOption();
    }

    public final boolean isSet() {
        return hasAvailableDeliveryOption();
    }

    /** The chosen delivery method, as the sign-up's code entry screen names it. */
    public final DeliveryMethod2 getDeliveryMethod() {
        return deliveryOption;
    }

    /** The chosen delivery method, as the code entry screens name it. */
    public final DeliveryMethod2 getVerificationType() {
        return deliveryOption;
    }

    /**
     * Changes what hasValidDeliveryTarget, getDeliveryMethod and getVerificationType see;
     * savedDeliveryOption is untouched.
     */
    public final void setVerificationType(DeliveryMethod2 verificationType) {
        this.deliveryOption = verificationType;
    }
}
