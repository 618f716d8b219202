package app.common;

import android.widget.EditText;

/**
 * Accepts text that parses as a non-zero number after trimming and removing a leading dollar sign.
 */
public final class NumberValidation extends BaseFieldValidation {
    public NumberValidation() {
        super("NUMBER");
    }

    @Override
    public final void bind(EditText editText, androidx.databinding.o_2 valid) {
        zd.h_2.f(valid, "valid");

        valid.set(matches(editText.getText().toString()));
        editText.addTextChangedListener(new NumberValidationWatcher(valid, this));
    }

    @Override
    public final boolean matches(String value) {
        zd.h_2.f(value, "value");
        Double number = ng.i_2.F(ng.n_2.f0("$", ng.n_2.s0(value).toString()));
        // Unparseable text and any zero, such as "$0.00", are invalid.
        return number != null ? !(number.doubleValue() == 0.0d) : false;
    }
}
