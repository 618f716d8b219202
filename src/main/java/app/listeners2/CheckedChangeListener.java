/*
 * Keeps a group of code delivery option buttons in sync with a SignupDeliveryOptionsViewModel.
 * Each button gets its own listener that carries that option's index. Checking a button writes the
 * index into codeTrigger and the matching phone number, or null, into selectedPhone. Unchecking
 * the option that codeTrigger already holds checks the button again, so the current choice cannot
 * be cleared by tapping it. The kind value only decides how the view model is reached from target.
 */
package app.listeners2;

import android.widget.CompoundButton;

import androidx.databinding.ObservableInt;

import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

import signup.viewmodel.SignupDeliveryOptionsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds a SignupDeliveryOptionsViewModel for kinds 0 and 1, and a SignUpVerificationFragment
     * for any other kind; the wrong type fails with ClassCastException on the first change.
     */
    public final Object target;
    /**
     * Position of this button's option: 0 stores a null phone, and n of 1 or more picks the n-th
     * entry of phoneNumbers.
     */
    public final int selectedIndex;
    public final int kind;

    public CheckedChangeListener(final int selectedIndex, final int kind, final Object target) {
        this.target = target;
        this.selectedIndex = selectedIndex;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        SignupDeliveryOptionsViewModel form;
        int currentIndex;
        String phone = null;
        // Kinds 0 and 1 run identical steps on a view model held directly.
        switch (kind) {
            case 0: {
                form  = (SignupDeliveryOptionsViewModel) target;

                Intrinsics.checkNotNullParameter(form, "$form");
                ObservableInt codeTrigger = form.codeTrigger;
                // Read before the set below, so the unchecked branch compares this button's index
                // with the option that was selected.
                currentIndex = codeTrigger.get();
                if (checked) {
                    codeTrigger.set(selectedIndex);
                    if (selectedIndex != 0) {
                        List<String> phoneNumbers = form.phoneNumbers.get();
                        if (phoneNumbers != null) {
                            // Example: with two numbers, index 2 gives the second one; index 3 is
                            // past the end, and getOrNull yields null instead of throwing. A null
                            // list also leaves phone null.
                            phone = CollectionsKt.getOrNull(phoneNumbers, selectedIndex - 1);
                        }
                    }
                    // Runs for index 0 too, which clears any phone chosen before.
                    form.selectedPhone.set(phone);
                } else if (currentIndex == selectedIndex) {
                    // Keep the current option checked when it is tapped again
                    button.setChecked(true);
                }
                break;
            }
            case 1: {
                form  = (SignupDeliveryOptionsViewModel) target;

                Intrinsics.checkNotNullParameter(form, "$form");
                ObservableInt codeTrigger = form.codeTrigger;
                currentIndex = codeTrigger.get();
                if (checked) {
                    codeTrigger.set(selectedIndex);
                    if (selectedIndex != 0) {
                        List<String> phoneNumbers = form.phoneNumbers.get();
                        if (phoneNumbers != null) {
                            phone = CollectionsKt.getOrNull(phoneNumbers, selectedIndex - 1);
                        }
                    }
                    form.selectedPhone.set(phone);
                } else if (currentIndex == selectedIndex) {
                    button.setChecked(true);
                }
                break;
            }
            default: {
                SignUpVerificationFragment fragment  = (SignUpVerificationFragment) target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Reaches the delivery options view model through the fragment's view model on
                // every event instead of keeping a reference to it.
                currentIndex = fragment.getViewModel().credentialsForm.validationState.codeTrigger.get();
                if (checked) {
                    SignupDeliveryOptionsViewModel deliveryOptions = fragment.getViewModel().credentialsForm.validationState;
                    deliveryOptions.codeTrigger.set(selectedIndex);
                    if (selectedIndex != 0) {
                        List<String> phoneNumbers = deliveryOptions.phoneNumbers.get();
                        if (phoneNumbers != null) {
                            phone = CollectionsKt.getOrNull(phoneNumbers, selectedIndex - 1);
                        }
                    }
                    deliveryOptions.selectedPhone.set(phone);
                } else if (currentIndex == selectedIndex) {
                    button.setChecked(true);
                }
                break;
            }
        }
    }
}
