/*
 * Passes only when the field text is one of the strings in an observable list. bind sets the
 * initial result, then keeps the shared ObservableBoolean current through a ContainsValueWatcher
 * on each edit.
 */
package app.common;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContainsValueRule extends BaseFieldValidation {
    public final ObservableField<List<String>> allowedValues;

    public ContainsValueRule(ObservableField<List<String>> allowedValues) {
        super("CONTAINS_VALUE");
        this.allowedValues = allowedValues;
    }

    @Override
    public boolean matches(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        List<String> list = this.allowedValues.get();
        // A null list makes every value fail.
        return list != null && list.contains(str);
    }

    @Override
    public void bind(EditText editText, ObservableBoolean valid) {
        Intrinsics.checkNotNullParameter(valid, "valid");
        valid.set(matches(editText.getText().toString()));
        // Only text edits trigger a new check. Changing allowedValues later doesn't update valid
        // until the user edits again, since no callback is registered on the list.
        editText.addTextChangedListener(new ContainsValueWatcher(valid, this));
    }
}
