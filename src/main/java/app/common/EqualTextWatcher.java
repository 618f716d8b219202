/*
 * Re-checks an EqualTextRule after every edit of the bound EditText and stores the result in the
 * ObservableBoolean shared with the rule's callback.
 */
package app.common;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class EqualTextWatcher implements TextWatcher {
    public final ObservableBoolean valid;
    public final EqualTextRule rule;

    public EqualTextWatcher(ObservableBoolean valid, EqualTextRule equalTextRule) {
        this.valid = valid;
        this.rule = equalTextRule;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable counts as empty text.
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        // Compares the typed text with the source's value at the moment of the edit.
        this.valid.set(this.rule.matches(editable.toString()));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
