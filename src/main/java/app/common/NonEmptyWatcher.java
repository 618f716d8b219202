/*
 * Sets a FormViewModel's isTouched flag once its text first becomes non-empty. It runs no
 * validation and does nothing else.
 */
package app.common;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

public final class NonEmptyWatcher implements TextWatcher {
    public final FormViewModel state;

    public NonEmptyWatcher(FormViewModel formViewModel) {
        this.state = formViewModel;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable counts as empty, so it never marks the field touched.
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        FormViewModel formViewModel = this.state;
        boolean z = false;
        // The flag only moves from false to true; later edits, clearing included, leave it set.
        if (!formViewModel.isTouched.get() && editable.length() > 0) {
            z = true;
        }
        if (z) {
            formViewModel.isTouched.set(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
