/*
 * Observes selections for a dependent edit form and copies the chosen key into the form view
 * model's observable state. The variant set at construction decides the target: 0 writes the
 * relationship and any other value writes the shipping state. A null pair leaves the form
 * unchanged in both branches.
 */
package app.dependent;

import androidx.lifecycle.Observer;

import kotlin.Pair;

import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;

import app.profile.DependentEditorViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileRelationObserver implements Observer {

    public final int variant;
    public final EditDependentFragment2 fragment;

    public ProfileRelationObserver(EditDependentFragment2 editDependentFragment, int i) {
        this.variant = i;
        this.fragment = editDependentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.variant;
        EditDependentFragment2 editDependentFragment = this.fragment;
        switch (i) {
            case 0:
                Pair keyValuePair = (Pair) obj;
                Intrinsics.checkNotNullParameter(editDependentFragment, "this$0");
                if (keyValuePair != null) {
                    DependentEditorViewModel.DependentFormState dependentFormState = editDependentFragment.getFormViewModel().formState;
                    // The key must be a numeric string, or parseInt throws NumberFormatException.
                    // Its int is mapped through EmployeeRelationEnum.fromInt, and listeners for
                    // property id 12 are notified after the assignment.
                    dependentFormState.relationship = EmployeeRelationEnum.Companion.fromInt(Integer.parseInt((String) keyValuePair.getFirst()));
                    dependentFormState.notifyPropertyChanged(12);
                    break;
                }
                break;
            default:
                Pair keyValuePair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(editDependentFragment, "this$0");
                if (keyValuePair2 != null) {
                    DependentEditorViewModel.DependentFormState dependentFormState2 = editDependentFragment.getFormViewModel().formState;
                    String str = (String) keyValuePair2.getFirst();
                    // The key is stored as it is, without any lookup; a null key throws here
                    // before shippingState changes.
                    Intrinsics.checkNotNullParameter(str, "value");
                    dependentFormState2.shippingState = str;
                    dependentFormState2.notifyPropertyChanged(64);
                    break;
                }
                break;
        }
    }
}
