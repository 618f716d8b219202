package app.common;

import android.widget.EditText;

import androidx.databinding.o_2;
import androidx.databinding.q_2;

import zd.h_2;

/**
 * Valid when the field text equals the current source value; a null source never matches.
 */
public final class EqualTextRule extends BaseFieldValidation {
    public final q_2<String> source;

    public EqualTextRule(q_2<String> source) {
        super("EQUAL_TEXT");
        this.source = source;
    }

    @Override
    public boolean matches(String str) {
        h_2.f(str, "value");
        return h_2.a(this.source.get(), str);
    }

    @Override
    public void bind(EditText editText, o_2 valid) {
        h_2.f(valid, "valid");
        valid.set(matches(editText.getText().toString()));
        // Checks run from both sides, so changing either the source or the field updates the flag.
        this.source.addOnPropertyChangedCallback(new EqualTextCallback(valid, this, editText));
        editText.addTextChangedListener(new EqualTextWatcher(valid, this));
    }
}
