/*
 * Field validation whose rule is any String-to-Boolean function given by the caller. bind
 * evaluates the rule once on the current text, then keeps the flag updated on each edit through a
 * CustomValidationWatcher.
 */
package app.common;

import android.widget.EditText;

public final class CustomValidation extends BaseFieldValidation {
    public final kotlin.jvm.functions.Function1<String, Boolean> validator;

    public CustomValidation(String str, kotlin.jvm.functions.Function1<? super String, Boolean> function1) {
        super(str);
        this.validator = (kotlin.jvm.functions.Function1<String, Boolean>) function1;
    }

    @Override
    public final void bind(EditText editText, androidx.databinding.ObservableBoolean valid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valid, "valid");

        // Setting the flag before attaching the watcher makes it correct for text already present,
        // which would otherwise stay stale until the first edit.
        valid.set(matches(editText.getText().toString()));
        editText.addTextChangedListener(new CustomValidationWatcher(valid, this));
    }

    @Override
    public final boolean matches(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        return this.validator.invoke(value).booleanValue();
    }
}
