/*
 * Observes selections for a dependent edit form and writes the chosen key into the form view
 * model's observable state. Variant 0 stores the key as the state, and any other variant reads it
 * as the same-address flag. Null pairs are ignored.
 */
package app.dependent;

import androidx.lifecycle.Observer;

import kotlin.Pair;

import app.profile.DependentEditorViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileTextObserver implements Observer {

    public final int variant;
    public final EditDependentFragment2 fragment;

    public ProfileTextObserver(EditDependentFragment2 editDependentFragment, int i) {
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
                    String str = (String) keyValuePair.getFirst();
                    // A null key throws NullPointerException here and leaves state untouched;
                    // otherwise listeners for property id 67 are told of the change.
                    Intrinsics.checkNotNullParameter(str, "value");
                    dependentFormState.state = str;
                    dependentFormState.notifyPropertyChanged(67);
                    break;
                }
                break;
            default:
                Pair keyValuePair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(editDependentFragment, "this$0");
                if (keyValuePair2 != null) {
                    DependentEditorViewModel.DependentFormState dependentFormState2 = editDependentFragment.getFormViewModel().formState;
                    // parseBoolean gives true only for "true" in any letter case. Keys such as
                    // "yes" or "1", or a null key, all give false, so an unexpected key clears the
                    // flag instead of failing.
                    dependentFormState2.sameAddress = Boolean.parseBoolean((String) keyValuePair2.getFirst());
                    dependentFormState2.notifyPropertyChanged(10);
                    break;
                }
                break;
        }
    }
}
