/*
 * Handles two clicks on the dependent editor form, and the which index decides which one: 0 opens
 * the gender picker and any other value opens the shipping-state picker. Each branch builds
 * code/label pairs and preselects the pair whose code matches the current form state. It then
 * observes the picked result on the fragment's view lifecycle owner through a profile observer.
 */
package app.dependent;

import android.view.View;

import com.fbas.fismobile.R;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.accountactivity.ProfileMapper;

import app.dialog.DialogHelper;

/* Click handlers of the edit-dependent form: gender picker and shipping state picker. */
public final class DependentPickerClickListener implements View.OnClickListener {

    public final int which;

    public final EditDependentFragment2 fragment;

    public DependentPickerClickListener(EditDependentFragment2 editDependentFragment2, int i10) {
        this.which = i10;
        this.fragment = editDependentFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object selectedState;
        Object selectedGender;
        switch (this.which) {
            case 0:
                int initialPosition = EditDependentFragment2.INITIAL_POSITION;
                GenderEnum[] genderEnumArrValues = GenderEnum.values();
                ArrayList arrayList = new ArrayList(genderEnumArrValues.length);
                for (GenderEnum genderEnum : genderEnumArrValues) {
                    // Each pair is (gender code as a decimal string, localized label).
                    String strValueOf = String.valueOf(genderEnum.getGenderCode());
                    EditDependentFragment2 editDependentFragment2 = this.fragment;
                    int genderLabel = ProfileMapper.getGenderLabel(genderEnum);
                    arrayList.add(new kotlin.Pair(strValueOf, editDependentFragment2.getString(genderLabel)));
                }
                Integer num = R.string.add_dependents_gender;
                Iterator it = arrayList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        selectedGender = it.next();
                        // formState.gender is read without a null check, so a gender must already
                        // be set when this branch runs; a code that matches no pair leaves
                        // selectedGender null.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((kotlin.Pair) selectedGender).getFirst(), String.valueOf(this.fragment.getFormViewModel().formState.gender.getGenderCode()))) {
                            break;
                        }
                    } else {
                        selectedGender = null;
                        break;
                    }
                }
                // ProfileFormObserver with index 1 receives the picked gender.
                DialogHelper.showPickerDialog(this.fragment, num, arrayList, (kotlin.Pair) selectedGender).getResult().observe(this.fragment.getViewLifecycleOwner(), new ProfileFormObserver(this.fragment, 1));
                break;
            default:
                int initialPosition2 = EditDependentFragment2.INITIAL_POSITION;
                // Uses the same code|name parsing and empty-code filtering as the home-state
                // picker, so each entry must contain a bar.
                String[] stringArray = this.fragment.getResources().getStringArray(R.array.states);
                ArrayList arrayList2 = new ArrayList(stringArray.length);
                for (String str : stringArray) {
                    List parts = kotlin.text.StringsKt.split(str, new String[]{"|"}, false, 0);
                    arrayList2.add(new kotlin.Pair((String) parts.get(0), (String) parts.get(1)));
                }
                ArrayList arrayList3 = new ArrayList();
                for (Object obj : arrayList2) {
                    if (((CharSequence) ((kotlin.Pair) obj).getFirst()).length() > 0) {
                        arrayList3.add(obj);
                    }
                }
                Integer num2 = R.string.add_dependents_state;
                Iterator it2 = arrayList3.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        selectedState = it2.next();
                        // Matched against shippingState, not state, so the home and shipping
                        // pickers keep separate selections.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((kotlin.Pair) selectedState).getFirst(), this.fragment.getFormViewModel().formState.shippingState)) {
                            break;
                        }
                    } else {
                        selectedState = null;
                        break;
                    }
                }
                // ProfileRelationObserver with index 1 receives the picked shipping state; the
                // relationship picker uses the same class with index 0.
                DialogHelper.showPickerDialog(this.fragment, num2, arrayList3, (kotlin.Pair) selectedState).getResult().observe(this.fragment.getViewLifecycleOwner(), new ProfileRelationObserver(this.fragment, 1));
                break;
        }
    }
}
