/*
 * Passes when the field text equals the string held in an observable source. bind wires both
 * directions, a callback on the source and a watcher on the EditText, and both write the same
 * ObservableBoolean.
 */
package app.common;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class EqualTextRule extends BaseFieldValidation {
    public final ObservableField<String> source;

    public EqualTextRule(ObservableField<String> source) {
        super("EQUAL_TEXT");
        this.source = source;
    }

    @Override
    public boolean matches(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // str is non-null, so a null source value never matches any text.
        return Intrinsics.areEqual(this.source.get(), str);
    }

    @Override
    public void bind(EditText editText, ObservableBoolean valid) {
        Intrinsics.checkNotNullParameter(valid, "valid");
        valid.set(matches(editText.getText().toString()));
        // Both registrations are needed, or editing the source after this field would leave valid
        // stale. Each call to bind adds another pair of listeners.
        this.source.addOnPropertyChangedCallback(new EqualTextCallback(valid, this, editText));
        editText.addTextChangedListener(new EqualTextWatcher(valid, this));
    }
}
