/*
 * Defines a field rule: a name, a text test, and a bind that ties an EditText to an
 * ObservableBoolean.
 */
package app.common;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

public interface InputValidator {
    void bind(EditText editText, ObservableBoolean valid);

    String getName();

    boolean matches(String str);
}
