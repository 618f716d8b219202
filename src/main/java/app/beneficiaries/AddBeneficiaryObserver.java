/*
 * Reacts to LiveData changes for the add-beneficiary form, with kind choosing the behaviour when
 * the observer is built. For kind 0 the value is a list of validation errors. An empty list
 * submits the form through the view model's addBeneficiary, either as a new beneficiary or as an
 * update that carries the stored beneficiary's values. A non-empty list scrolls the form to the
 * view tied to the first error. Any other kind receives a Pair and stores its first element as the
 * form's relationship code. The fragment's binding, navigation arguments and form view model are
 * read on each call, so each call sees the screen's current state.
 */
package app.beneficiaries;

import android.content.Context;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.account.viewmodel.ViewBeneficiariesViewModel;
import app.accountactivity.ProfileMapper;
import app.databinding.EditProfileBinding2;
import kotlin.math.MathKt;
import app.parallel.DateUtils;
import app.profile.DependentValidationError;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.navigation.NavArgsLazy;

public final class AddBeneficiaryObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 handles the validation result, and any other value
     * handles the relationship Pair.
     */
    public final int kind;
    public final AddBeneficiaryFragment fragment;

    public AddBeneficiaryObserver(AddBeneficiaryFragment addBeneficiaryFragment, int i) {
        this.kind = i;
        this.fragment = addBeneficiaryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ScrollView scrollView;
        boolean a10;
        switch (this.kind) {
            case 0:
                // The value must be a List; a null value makes isEmpty throw NullPointerException.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (list.isEmpty()) {
                    AddBeneficiaryFragment addBeneficiaryFragment = this.fragment;
                    EditProfileBinding2 editProfileBinding2 = addBeneficiaryFragment.binding;
                    // A missing binding or button gives a null label, which matches only if the
                    // context is null as well; otherwise such a case takes the update path.
                    CharSequence text = (editProfileBinding2 == null || editProfileBinding2.saveButton == null) ? null : editProfileBinding2.saveButton.getText();
                    Context context = addBeneficiaryFragment.getContext();
                    // The save button's label tells a new beneficiary apart from an edited one
                    a10 = Intrinsics.areEqual(text, context == null ? null : context.getString(R.string.save));
                    NavArgsLazy lazy = addBeneficiaryFragment.getArgsLazy();
                    if (a10) {
                        ViewBeneficiariesViewModel formViewModel = this.fragment.getFormViewModel();
                        // The account argument must be set on both paths; a null account makes
                        // checkNotNull throw NullPointerException before anything is submitted.
                        Account account = ((AddBeneficiaryArgs) lazy.getValue()).account;
                        Intrinsics.checkNotNull(account);
                        Context requireContext2 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        EmployeeRelationEnum employeeRelationEnum = this.fragment.getFormViewModel().form.relationship;
                        // The relationship is sent as its localized label, and an unset
                        // relationship is sent as an empty string.
                        String string = employeeRelationEnum == null ? null : requireContext2.getString(ProfileMapper.getRelationLabel(employeeRelationEnum));
                        int beneficiaryRank = this.fragment.beneficiaryRank;
                        Date time = Calendar.getInstance().getTime();
                        // A new beneficiary is sent with its rank from the fragment, flag true,
                        // zero for number and percentage, an empty SSN and the current time as its
                        // date.
                        formViewModel.addBeneficiary(account, string == null ? "" : string, beneficiaryRank, true, 0, 0, "", time);
                        return;
                    }
                    ViewBeneficiariesViewModel formViewModel2 = this.fragment.getFormViewModel();
                    Account account2 = ((AddBeneficiaryArgs) lazy.getValue()).account;
                    Intrinsics.checkNotNull(account2);
                    Context requireContext3 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    EmployeeRelationEnum employeeRelationEnum2 = this.fragment.getFormViewModel().form.relationship;
                    String string2 = employeeRelationEnum2 == null ? null : requireContext3.getString(ProfileMapper.getRelationLabel(employeeRelationEnum2));
                    String str = string2 == null ? "" : string2;
                    // The update path reads the type code, number, percentage, SSN and last update
                    // date from the beneficiary held by the fragment; if that beneficiary or any
                    // of these values is null, checkNotNull throws and nothing is submitted.
                    ViewBeneficiaries viewBeneficiaries = this.fragment.beneficiary;
                    Integer beneficiaryTypeCde = viewBeneficiaries == null ? null : viewBeneficiaries.getBeneficiaryTypeCde();
                    Intrinsics.checkNotNull(beneficiaryTypeCde);
                    int intValue = beneficiaryTypeCde.intValue();
                    ViewBeneficiaries viewBeneficiaries2 = this.fragment.beneficiary;
                    Integer beneficiaryNumber = viewBeneficiaries2 == null ? null : viewBeneficiaries2.getBeneficiaryNumber();
                    Intrinsics.checkNotNull(beneficiaryNumber);
                    int intValue2 = beneficiaryNumber.intValue();
                    ViewBeneficiaries viewBeneficiaries3 = this.fragment.beneficiary;
                    Integer percentage = viewBeneficiaries3 == null ? null : viewBeneficiaries3.getPercentage();
                    Intrinsics.checkNotNull(percentage);
                    int intValue3 = percentage.intValue();
                    ViewBeneficiaries viewBeneficiaries4 = this.fragment.beneficiary;
                    String beneficiarySsn = viewBeneficiaries4 == null ? null : viewBeneficiaries4.getBeneficiarySsn();
                    Intrinsics.checkNotNull(beneficiarySsn);
                    ViewBeneficiaries viewBeneficiaries5 = this.fragment.beneficiary;
                    Date lastUpdateDte = viewBeneficiaries5 == null ? null : viewBeneficiaries5.getLastUpdateDte();
                    Intrinsics.checkNotNull(lastUpdateDte);
                    // Here the flag is false, and the stored values fill the positions that the
                    // new path filled with rank, zeros, an empty SSN and the current time.
                    formViewModel2.addBeneficiary(account2, str, intValue, false, intValue2, intValue3, beneficiarySsn, lastUpdateDte);
                    return;
                }
                // Scroll to the field of the first validation error
                switch ((DependentValidationError) CollectionsKt.first(list)) {
                    // Each group of errors maps to one view in the binding. The scroll target is
                    // that view's Y position rounded to the nearest pixel, so 412.6 becomes 413. A
                    // missing target view scrolls to the top (0), and a missing binding or scroll
                    // view leaves the form where it is.
                    case FIRST_NAME_EMPTY:
                    case FIRST_NAME_INVALID_DIGITS:
                        EditProfileBinding2 editProfileBinding22 = this.fragment.binding;
                        if (editProfileBinding22 != null && (scrollView = editProfileBinding22.scrollView) != null) {
                            scrollView.smoothScrollTo(0, editProfileBinding22.zipRow != null ? MathKt.roundToInt(editProfileBinding22.zipRow.getY()) : 0);
                        }
                        return;
                    // Errors not listed here change nothing on screen, and the form is not
                    // submitted.
                    default:
                        return;
                    case SSN_EMPTY:
                    case SSN_INVALID:
                        EditProfileBinding2 editProfileBinding24 = this.fragment.binding;
                        if (editProfileBinding24 != null && (scrollView = editProfileBinding24.scrollView) != null) {
                            scrollView.smoothScrollTo(0, editProfileBinding24.phoneRow != null ? MathKt.roundToInt(editProfileBinding24.phoneRow.getY()) : 0);
                        }
                        return;
                    case RELATIONSHIP_EMPTY:
                        EditProfileBinding2 editProfileBinding26 = this.fragment.binding;
                        if (editProfileBinding26 != null && (scrollView = editProfileBinding26.scrollView) != null) {
                            scrollView.smoothScrollTo(0, editProfileBinding26.stateContainer != null ? MathKt.roundToInt(editProfileBinding26.stateContainer.getY()) : 0);
                        }
                        return;
                    case BIRTH_DATE_EMPTY:
                        EditProfileBinding2 editProfileBinding28 = this.fragment.binding;
                        if (editProfileBinding28 != null && (scrollView = editProfileBinding28.scrollView) != null) {
                            scrollView.smoothScrollTo(0, editProfileBinding28.nameRow != null ? MathKt.roundToInt(editProfileBinding28.nameRow.getY()) : 0);
                        }
                        return;
                    case ADDRESS_EMPTY:
                    case ADDRESS_INVALID_DIGITS:
                        EditProfileBinding2 editProfileBinding210 = this.fragment.binding;
                        if (editProfileBinding210 != null && (scrollView = editProfileBinding210.scrollView) != null) {
                            scrollView.smoothScrollTo(0, editProfileBinding210.formLayout != null ? MathKt.roundToInt(editProfileBinding210.formLayout.getY()) : 0);
                            return;
                        }
                        return;
                    case CITY_EMPTY:
                    case CITY_INVALID_DIGITS:
                        EditProfileBinding2 editProfileBinding212 = this.fragment.binding;
                        if (editProfileBinding212 != null && (scrollView = editProfileBinding212.scrollView) != null) {
                            scrollView.smoothScrollTo(0, editProfileBinding212.emailRow != null ? MathKt.roundToInt(editProfileBinding212.emailRow.getY()) : 0);
                            return;
                        }
                        return;
                    case STATE_EMPTY:
                        EditProfileBinding2 editProfileBinding214 = this.fragment.binding;
                        if (editProfileBinding214 != null && (scrollView = editProfileBinding214.scrollView) != null) {
                            scrollView.smoothScrollTo(0, editProfileBinding214.stateRow != null ? MathKt.roundToInt(editProfileBinding214.stateRow.getY()) : 0);
                            return;
                        }
                        return;
                    case ZIP_EMPTY:
                    case ZIP_INVALID:
                        EditProfileBinding2 editProfileBinding216 = this.fragment.binding;
                        if (editProfileBinding216 != null && (scrollView = editProfileBinding216.scrollView) != null) {
                            scrollView.smoothScrollTo(0, editProfileBinding216.extraRow != null ? MathKt.roundToInt(editProfileBinding216.extraRow.getY()) : 0);
                            return;
                        }
                        return;
                }
            // Every branch of the error switch returns, so control reaches this label only for
            // kinds other than 0.
            default:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A null Pair is ignored, and the current relationship code stays unchanged.
                if (pair == null) {
                    return;
                }
                // Only the first element is used, and it must be a String; anything else makes the
                // cast throw ClassCastException.
                this.fragment.getFormViewModel().form.setRelationshipCode((String) pair.getFirst());
                return;
        }
    }
}
