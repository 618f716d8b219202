/*
 * Input filter that keeps an insertion only when the source text fully matches the
 * confirmation-code pattern.
 */
package app.receipt2;

import android.text.InputFilter;
import android.text.Spanned;

import com.zenrador.fismobile.view.ConfirmationCodeEditView;

import java.util.regex.Pattern;

public final class ConfirmationCodeFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int i2, int i3, Spanned spanned, int i4, int i5) {
        Pattern pattern = ConfirmationCodeEditView.PATTERN;
        String obj = charSequence.toString();
        // Returning an empty string drops the inserted text. On a match, the whole source is kept,
        // converted to a plain String.
        return ConfirmationCodeEditView.PATTERN.matcher(obj).matches() ? charSequence.toString() : "";
    }
}
