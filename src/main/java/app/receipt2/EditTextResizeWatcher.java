/*
 * Re-fits an auto-sizing edit text's font after each text change, deferring the work while the
 * view has no width.
 */
package app.receipt2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.zenrador.fismobile.view.AutoSizeFontEditText;

public final class EditTextResizeWatcher implements TextWatcher {
    public final AutoSizeFontEditText editText;

    public EditTextResizeWatcher(AutoSizeFontEditText autoSizeFontEditText) {
        this.editText = autoSizeFontEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            new SpannableStringBuilder();
        }
        AutoSizeFontEditText autoSizeFontEditText = this.editText;
        // Sizing against a width of 0 would fit nothing, so in that case an EditTextResizeTask is
        // posted to the view's queue to run later, when a width may exist. With a positive width,
        // sizing runs immediately on the current text.
        if (autoSizeFontEditText.getWidth() > 0) {
            autoSizeFontEditText.autoSizeText(autoSizeFontEditText.getText());
        } else {
            autoSizeFontEditText.post(new EditTextResizeTask(autoSizeFontEditText));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
