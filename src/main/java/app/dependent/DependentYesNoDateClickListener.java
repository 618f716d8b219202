/*
 * Handles two clicks on the dependent editor form, and the which index decides which one: 0 opens
 * a yes/no picker for full-time student status, and any other value opens the birth-date screen.
 */
package app.dependent;

import android.view.View;

import com.fbas.fismobile.R;

import java.util.Iterator;
import java.util.List;

import app.dialog.DialogHelper;

import app.common.UiExtensionsKt;

/* Click handlers of the edit-dependent form: full-time student picker and birth date screen. */
public final class DependentYesNoDateClickListener implements View.OnClickListener {

    public final int which;

    public final EditDependentFragment2 fragment;

    public DependentYesNoDateClickListener(EditDependentFragment2 editDependentFragment2, int i10) {
        this.which = i10;
        this.fragment = editDependentFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object selectedOption;
        switch (this.which) {
            case 0:
                int initialPosition = EditDependentFragment2.INITIAL_POSITION;
                EditDependentFragment2 editDependentFragment2 = this.fragment;
                kotlin.Pair[] pairs = new kotlin.Pair[2];
                String string = editDependentFragment2.getString(R.string.yes);
                // The codes are "true" and "false" so that they compare directly with
                // String.valueOf(fullTimeStudent); for example, a flag of false preselects the No
                // pair.
                pairs[0] = new kotlin.Pair<>("true", string);
                String string2 = editDependentFragment2.getString(R.string.no);
                pairs[1] = new kotlin.Pair<>("false", string2);
                List options = kotlin.collections.CollectionsKt.listOf(pairs);
                Integer num = R.string.add_dependents_full_time_student;
                Iterator it = options.iterator();
                while (true) {
                    if (it.hasNext()) {
                        selectedOption = it.next();
                        // A value whose string form is neither "true" nor "false" leaves
                        // selectedOption null, so the picker opens with nothing preselected.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((kotlin.Pair) selectedOption).getFirst(), String.valueOf(editDependentFragment2.getFormViewModel().formState.fullTimeStudent))) {
                            break;
                        }
                    } else {
                        selectedOption = null;
                        break;
                    }
                }
                // ProfileTextObserver with index 1 receives the picked option; the home-state
                // picker uses index 0 of the same class.
                DialogHelper.showPickerDialog(editDependentFragment2, num, options, (kotlin.Pair) selectedOption).getResult().observe(editDependentFragment2.getViewLifecycleOwner(), new ProfileTextObserver(editDependentFragment2, 1));
                break;
            default:
                int initialPosition2 = EditDependentFragment2.INITIAL_POSITION;
                // Opens the birth-date destination with null arguments, so the date is chosen on
                // that screen rather than in a dialog.
                UiExtensionsKt.navigateTo$default(this.fragment, R.id.add_dependent_birth_date_fragment, null, 6);
                break;
        }
    }
}
