/*
 * Marks a form field as touched on its first non-empty edit. While its EditText has focus, it also
 * copies the text into the phone, mobile number or email field of a ProfileFormState, chosen by
 * the view's tag. It therefore writes to shared state, the field's isTouched flag and the chosen
 * target's value.
 */
package app.common;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.profile.ProfileFormState;
import kotlin.jvm.internal.Intrinsics;

public final class FieldTagWatcher implements TextWatcher {
    public final EditText editText;
    public final ProfileFormState fields;
    public final FormViewModel field;

    public FieldTagWatcher(FormViewModel formViewModel, EditText editText, ProfileFormState profileFormState) {
        this.field = formViewModel;
        this.editText = editText;
        this.fields = profileFormState;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        FormViewModel target;
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        FormViewModel formViewModel = this.field;
        boolean z = false;
        // isTouched only ever goes from false to true; clearing the text never resets it.
        if (!formViewModel.isTouched.get() && editable.length() > 0) {
            z = true;
        }
        if (z) {
            formViewModel.isTouched.set(true);
        }
        View view = this.editText;
        ProfileFormState profileFormState = this.fields;
        // Changes made while the view lacks focus, such as text set from code, update the touched
        // flag but are not copied into the profile state.
        if (!view.hasFocus()) {
            return;
        }
        // The view's tag tells which profile field mirrors the typed text
        if (Intrinsics.areEqual(view.getTag(), "Phone")) {
            target = profileFormState.phone;
        } else if (Intrinsics.areEqual(view.getTag(), "Mobile Number")) {
            target = profileFormState.mobileNumber;
        } else if (!Intrinsics.areEqual(view.getTag(), "EMAIL")) {
            return;
        } else {
            target = profileFormState.email;
        }
        // Stores the complete current text, replacing whatever the target held.
        target.value.set(editable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
