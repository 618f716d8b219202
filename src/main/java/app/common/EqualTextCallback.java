package app.common;

import android.widget.EditText;

import androidx.databinding.l_2;
import androidx.databinding.o_2;

/**
 * Re-checks the field when the source value changes, since a text watcher would not see that
 * change.
 */
public final class EqualTextCallback extends l_2.a_2 {
    public final o_2 valid;
    public final EqualTextRule rule;
    public final EditText text;

    public EqualTextCallback(o_2 valid, EqualTextRule equalTextRule, EditText editText) {
        this.valid = valid;
        this.rule = equalTextRule;
        this.text = editText;
    }

    @Override
    public void d(int i, l_2 sender) {
        this.valid.set(this.rule.matches(this.text.getText().toString()));
    }
}
