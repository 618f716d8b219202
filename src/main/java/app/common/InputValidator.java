package app.common;

import android.widget.EditText;

import androidx.databinding.o_2;

/**
 * A validator that matches single strings and can bind to a field, keeping a valid flag in sync.
 */
public interface InputValidator {
    void bind(EditText editText, o_2 valid);

    String getName();

    boolean matches(String str);
}
