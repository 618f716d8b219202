package app.common;

import android.widget.EditText;

import androidx.databinding.o_2;
import androidx.databinding.q_2;

import java.util.List;

import zd.h_2;

/**
 * Validates that a field's text is one of the strings held in the observable list; the list is
 * read on every check, so later changes to it apply to the next edit.
 */
public final class ContainsValueRule extends BaseFieldValidation {
    public final q_2<List<String>> allowedValues;

    public ContainsValueRule(q_2<List<String>> allowedValues) {
        super("CONTAINS_VALUE");
        this.allowedValues = allowedValues;
    }

    @Override
    public boolean matches(String str) {
        h_2.f(str, "value");
        List<String> list = this.allowedValues.get();
        // A null list rejects every value, including an empty string.
        return list != null && list.contains(str);
    }

    @Override
    public void bind(EditText editText, o_2 valid) {
        h_2.f(valid, "valid");
        // Sets the flag once from the current text so it is correct before the first edit.
        valid.set(matches(editText.getText().toString()));
        editText.addTextChangedListener(new ContainsValueWatcher(valid, this));
    }
}
