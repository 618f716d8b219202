package app.common;

import android.widget.EditText;

/**
 * Validation whose rule is any caller-supplied predicate on the field text.
 */
public final class CustomValidation extends BaseFieldValidation {
    public final yd.l_2<String, Boolean> validator;

    public CustomValidation(String str, yd.l_2<? super String, Boolean> function1) {
        super(str);
        this.validator = (yd.l_2<String, Boolean>) function1;
    }

    @Override
    public final void bind(EditText editText, androidx.databinding.o_2 valid) {
        zd.h_2.f(valid, "valid");

        // Sets the flag from the current text first so it is right before any edit.
        valid.set(matches(editText.getText().toString()));
        editText.addTextChangedListener(new CustomValidationWatcher(valid, this));
    }

    @Override
    public final boolean matches(String value) {
        zd.h_2.f(value, "value");
        return this.validator.l(value).booleanValue();
    }
}
