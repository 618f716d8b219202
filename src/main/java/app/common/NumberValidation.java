/*
 * Validation labelled NUMBER. It accepts text that parses as a non-zero number after trimming and
 * dropping one leading dollar sign. bind works like the other validations.
 */
package app.common;

import android.widget.EditText;

public final class NumberValidation extends BaseFieldValidation {
    public NumberValidation() {
        super("NUMBER");
    }

    @Override
    public final void bind(EditText editText, androidx.databinding.ObservableBoolean valid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valid, "valid");

        valid.set(matches(editText.getText().toString()));
        editText.addTextChangedListener(new NumberValidationWatcher(valid, this));
    }

    @Override
    public final boolean matches(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Example: " $12.50 " parses to 12.5 and passes, "$0" and "abc" fail, and "-3" passes
        // because only zero and unparsable text are rejected.
        Double number = kotlin.text.StringsKt.toDoubleOrNull(kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.trim(value).toString(), "$"));
        return number != null ? !(number.doubleValue() == 0.0d) : false;
    }
}
