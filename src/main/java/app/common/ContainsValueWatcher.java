/*
 * Re-runs ContainsValueRule.matches after every edit and writes the result into the
 * ObservableBoolean shared with the rule's bind.
 */
package app.common;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class ContainsValueWatcher implements TextWatcher {
    public final ObservableBoolean valid;
    public final ContainsValueRule rule;

    public ContainsValueWatcher(ObservableBoolean valid, ContainsValueRule containsValueRule) {
        this.valid = valid;
        this.rule = containsValueRule;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable is treated as empty text, so matches receives "".
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        this.valid.set(this.rule.matches(editable.toString()));
    }

    /**
     * Left empty because only the text after the change is checked.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
