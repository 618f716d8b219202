/*
 * Drives two buttons on the add-beneficiary form, chosen by mode. Mode 0 pops the fragment off the
 * back stack. Any other mode builds a state list from a string-array resource, preselects the
 * state matching the form's relationship code and opens a selection dialog. AddBeneficiaryObserver
 * in mode 1 gets the result.
 */
package app.beneficiaries;

import app.common.UiExtensionsKt;
import app.dialog.DialogHelper;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AddBeneficiaryClickListener implements android.view.View.OnClickListener {
    public AddBeneficiaryClickListener(AddBeneficiaryFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (mode) {
            case 0: {
                int noId = AddBeneficiaryFragment.NO_ID;
                // Control falls through to the break after the block, so mode 0 does nothing else.
                UiExtensionsKt.popBackStack(fragment);
            }
            break;
            default: {

                int noId = AddBeneficiaryFragment.NO_ID;
                String[] stateEntries = fragment.getResources().getStringArray(R.array.states);
                ArrayList<Pair<String, String>> states = new ArrayList<>(stateEntries.length);
                for (String entry : stateEntries) {
                    // each entry is "code|name"
                    List parts = kotlin.text.StringsKt.split(entry, new String[]{"|"}, false, 0);
                    String code = (String) parts.get(0);
                    String name = (String) parts.get(1);
                    states.add(new Pair<>(code, name));
                }

                ArrayList<Pair<String, String>> namedStates = new ArrayList<>();
                for (Pair<String, String> state : states) {
                    // Drops entries with an empty code. For example, an entry "|Choose" becomes
                    // ("", "Choose") and is left out of the dialog.
                    if (state.getFirst().length() > 0) {
                        namedStates.add(state);
                    }
                }

                Integer titleRes = R.string.add_dependents_state;
                Iterator<Pair<String, String>> iterator = namedStates.iterator();
                Pair<String, String> selectedState;
                // Stops at the first state whose code equals the form's relationship code. If none
                // matches, selectedState ends as null and the dialog opens with no preselection.
                do {
                    if (!iterator.hasNext()) {
                        selectedState = null;
                        break;
                    }
                    selectedState = iterator.next();
                } while (!Intrinsics.areEqual(selectedState.getFirst(), fragment.getFormViewModel().form.getRelationshipCode()));

                // The result is observed with the view lifecycle owner, so the observer is removed
                // when the fragment's view is destroyed.
                DialogHelper.showSelectionDialog(fragment, titleRes, namedStates, selectedState).getResult().observe(fragment.getViewLifecycleOwner(), new AddBeneficiaryObserver(fragment, 1));
            }
            break;
        }

    }

    public final int mode;
    public final AddBeneficiaryFragment fragment;
}
