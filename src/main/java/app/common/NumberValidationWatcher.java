/*
 * Keeps an ObservableBoolean in step with a NumberValidation by re-running matches on the full
 * text after each change.
 */
package app.common;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

public final class NumberValidationWatcher implements TextWatcher {
    public final androidx.databinding.ObservableBoolean valid;
    public final NumberValidation validation;

    public NumberValidationWatcher(androidx.databinding.ObservableBoolean valid, NumberValidation numberValidation) {
        this.valid = valid;
        this.validation = numberValidation;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable is treated as empty text. That fails to parse, so the flag becomes
        // false.
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        this.valid.set(this.validation.matches(editable.toString()));
    }

    /**
     * Only the finished text is validated, so the before and during callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
