/*
 * Observes Pair values for the add-beneficiary form, with kind choosing the branch. Kind 0 turns
 * the Pair's first element, a numeric string, into the form's relationship. Any other kind fills
 * the form's first and last name from a chosen dependent and asks the view model for that
 * dependent's details; when the last name is "None ", it passes null to populateForm instead. Both
 * branches ignore a null Pair.
 */
package app.beneficiaries;

import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;

import app.account.viewmodel.ViewBeneficiariesViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.lifecycle.ViewModelKt;

public final class BeneficiaryFieldObserver implements Observer {
    public final int kind;
    public final AddBeneficiaryFragment fragment;

    public BeneficiaryFieldObserver(AddBeneficiaryFragment addBeneficiaryFragment, int i) {
        this.kind = i;
        this.fragment = addBeneficiaryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (pair == null) {
                    return;
                }
                ViewBeneficiariesViewModel.BeneficiaryFormState beneficiaryFormState2 = this.fragment.getFormViewModel().form;
                EmployeeRelationEnum.Companion companion = EmployeeRelationEnum.Companion;
                String str = (String) pair.getFirst();
                // Integer.parseInt throws NumberFormatException for a non-numeric code; the parsed
                // value is mapped through EmployeeRelationEnum.Companion.fromInt.
                beneficiaryFormState2.relationship = companion.fromInt(Integer.parseInt(str));
                beneficiaryFormState2.notifyPropertyChanged(12);
                return;
            default:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (pair2 == null) {
                    return;
                }
                Object obj2 = pair2.getSecond();
                // The comparison includes the trailing space, so "None" without it is stored as a
                // real last name.
                if (Intrinsics.areEqual(obj2, "None ")) {
                    AddBeneficiaryFragment.populateForm(this.fragment, null);
                    return;
                }
                ViewBeneficiariesViewModel.BeneficiaryFormState beneficiaryFormState3 = this.fragment.getFormViewModel().form;
                beneficiaryFormState3.firstName = (String) pair2.getFirst();
                beneficiaryFormState3.notifyPropertyChanged(27);
                ViewBeneficiariesViewModel.BeneficiaryFormState beneficiaryFormState4 = this.fragment.getFormViewModel().form;
                // The second element is cast to String only after the check, so a non-String value
                // throws ClassCastException here.
                beneficiaryFormState4.lastName = (String) obj2;
                beneficiaryFormState4.notifyPropertyChanged(28);
                ViewBeneficiariesViewModel formViewModel = this.fragment.getFormViewModel();
                // firstName is read back after it is assigned above, so the lookup uses the newly
                // chosen name; a null first name makes checkNotNull throw before loading.
                String firstName = this.fragment.getFormViewModel().form.firstName;
                Intrinsics.checkNotNull(firstName);
                formViewModel.loadDependentsDetails(firstName);
                return;
        }
    }
}
