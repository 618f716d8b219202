/*
 * Switches an EditText between showing its text and masking it with
 * MaskedAccountNumberTransformation, depending on focus. kind 0 uses the field as given; every
 * other kind first casts it to AutoSizeFontEditText and then does the same.
 */
package app.listeners2;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrador.fismobile.view.AutoSizeFontEditText;

import app.common.MaskedAccountNumberTransformation;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordVisibilityListener implements View.OnFocusChangeListener {

    public final EditText editText;
    public final int kind;

    public PasswordVisibilityListener(final EditText editText, final int kind) {
        this.editText = editText;
        this.kind = kind;
    }

    // Shows the plain text while focused and masks it otherwise
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch(kind) {
            default: {
                // Fails with ClassCastException if the field is not an AutoSizeFontEditText.
                final TextView it = (AutoSizeFontEditText) editText;

                Intrinsics.checkNotNullParameter(it, "$it");
                // HideReturnsTransformationMethod only hides carriage returns, so the other
                // characters show as typed while the field is focused.
                it.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : MaskedAccountNumberTransformation.INSTANCE);
                break;
            } case 0: {
                final EditText it = editText;

                Intrinsics.checkNotNullParameter(it, "$it");
                it.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : MaskedAccountNumberTransformation.INSTANCE);
                break;
            }
        }
    }
}
