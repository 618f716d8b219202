/*
 * After each text change, adjusts an auto-sizing text view's font to the new text, postponing the
 * work until the view can have a width.
 */
package app.receipt2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.zenrador.fismobile.view.AutoSizeFontTextView;

public final class TextViewResizeWatcher implements TextWatcher {
    public final AutoSizeFontTextView textView;

    public TextViewResizeWatcher(AutoSizeFontTextView autoSizeFontTextView) {
        this.textView = autoSizeFontTextView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            new SpannableStringBuilder();
        }
        AutoSizeFontTextView autoSizeFontTextView = this.textView;
        // With a positive width, sizing runs now. At width 0 there is nothing to fit against, so a
        // TextViewResizeTask is posted to the view's queue and runs later, on whatever text the
        // view then holds.
        if (autoSizeFontTextView.getWidth() > 0) {
            autoSizeFontTextView.autoSizeText(autoSizeFontTextView.getText());
        } else {
            autoSizeFontTextView.post(new TextViewResizeTask(autoSizeFontTextView));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
