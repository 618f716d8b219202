/*
 * Derives display strings, label resource ids and two yes/no checks from profile, dependent and
 * enum values. The name methods join three fields and squeeze the whitespace between them. The
 * label methods switch on an enum. Two short methods forward to label methods under the names that
 * bindings call them by.
 */
package app.accountactivity;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.repository.model.profile.BankAccountValidationStatus;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileMapper {

    /** "First MiddleInitial Last". */
    public static final String getUserFullName(ProfileUser user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        // String concatenation writes a null part as the text null. An empty middle initial leaves
        // two spaces in a row, so "First", "" and "Last" give "First  Last" before the squeeze.
        String raw = user.getFirstName() + ' '
                + user.getMiddleInitial() + ' '
                + user.getLastName();
        // Collapse runs of whitespace into single spaces
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        // Any run of spaces, tabs or newlines becomes one space, so the example above becomes
        // "First Last". Leading or trailing whitespace is reduced to a single space, not removed.
        String result = compile.matcher(raw).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(result, "nativePattern.matcher(in…).replaceAll(replacement)");
        return result;
    }

    public static final boolean isDirectDepositValidationRequired(ProfileUser user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        // Both conditions must hold: direct deposit is on, and the bank account status is exactly
        // VALIDATION_REQUIRED. Any other status gives false.
        return user.isDirectDeposit()
                && user.getBankAcctValStatus()
                == BankAccountValidationStatus.VALIDATION_REQUIRED;
    }

    /** Full name for a dependent. */
    public static final String getDependentFullName(Dependent dependent) {
        Intrinsics.checkNotNullParameter(dependent, "<this>");
        // Joins the dependent's fields and squeezes whitespace in the same way as the user's full
        // name, with the same treatment of empty and null parts.
        String raw = dependent.getFirstName() + ' '
                + dependent.getMiddleInitial() + ' '
                + dependent.getLastName();
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        String result = compile.matcher(raw).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(result, "nativePattern.matcher(in…).replaceAll(replacement)");
        return result;
    }

    /** Human-readable label for an employee-dependent relation type. */
    /** getRelationLabel under the name the add-dependent binding calls. */
    public static final int getRelationLabelRes(EmployeeRelationEnum relation) {
        // Has no null check of its own. getRelationLabel rejects a null relation before switching.
        return getRelationLabel(relation);
    }

    public static final int getRelationLabel(EmployeeRelationEnum relation) {
        Intrinsics.checkNotNullParameter(relation, "<this>");
        switch (relation) {
            case SPOUSE_OR_COMMON_LAW_SPOUSE:
                return R.string.dependent_relation_spouse_or_common_law_spouse;

            case CHILD:
                return R.string.dependent_relation_child;

            case DOMESTIC_PARTNER:
                return R.string.dependent_relation_domestic_partner;

            case OTHER:
                return R.string.dependent_relation_other;

            default:
                // Any relation not listed above throws instead of getting a label.
                throw new NoWhenBranchMatchedException();

        }
    }

    /** getAccountTypeLabel under the name the withdrawal account binding calls. */
    public static final int accountTypeLabelRes(AccountType type) {
        // Forwards unchanged. The null check and the switch happen in getAccountTypeLabel.
        return getAccountTypeLabel(type);
    }

    public static final int getAccountTypeLabel(AccountType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        switch (type) {
            case NONE:
                return R.string.bill_pay_withdrawal_account_none;

            case CHECKING:
                return R.string.bill_pay_withdrawal_account_checking;

            case SAVINGS:
                return R.string.bill_pay_withdrawal_account_savings;

            case GENERAL_LEDGER:
                return R.string.bill_pay_withdrawal_account_general_ledger;

            default:
                // Any account type not listed above throws.
                throw new NoWhenBranchMatchedException();

        }
    }

    /** "Male / Female / Unspecified". */
    public static final int getGenderLabel(GenderEnum gender) {
        Intrinsics.checkNotNullParameter(gender, "<this>");
        switch (gender) {
            case MALE:
                return R.string.gender_male;

            case FEMALE:
                return R.string.gender_female;

            default:
                // Any gender other than MALE or FEMALE falls through to the unspecified label
                // instead of throwing, unlike the other label methods here.
                return R.string.gender_unspecified;

        }
    }

    /** Returns false only when phone, e-mail and mobile number are all blank. */
    public static final boolean isContactMissing(ProfileUser user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        boolean phoneBlank = StringsKt.isBlank(user.getPhone());
        // Starts as true and becomes false only when phone, email and mobile number are all blank.
        // So true means at least one contact field has text. For example, a blank phone, a
        // whitespace-only email and a null mobile give false, while a non-blank phone gives true
        // right away.
        boolean result = true;
        if (phoneBlank && StringsKt.isBlank(user.getEmail())) {
            String mobileNumber = user.getMobileNumber();
            // Only the mobile number is checked for null, and a null mobile number counts as
            // blank.
            if (mobileNumber == null || StringsKt.isBlank(mobileNumber)) {
                result = false;
            }
        }
        return result;
    }
}
