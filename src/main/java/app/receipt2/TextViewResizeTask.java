/*
 * Runnable that re-fits an auto-sizing text view's font to its current text; it is posted when the
 * view had no width yet.
 */
package app.receipt2;

import com.zenrador.fismobile.view.AutoSizeFontTextView;

public final class TextViewResizeTask implements Runnable {
    public final AutoSizeFontTextView textView;

    public TextViewResizeTask(AutoSizeFontTextView autoSizeFontTextView) {
        this.textView = autoSizeFontTextView;
    }

    @Override
    public final void run() {
        AutoSizeFontTextView autoSizeFontTextView = this.textView;
        // The text is read when the task runs, so any change made before then is included.
        CharSequence text = autoSizeFontTextView.getText();
        autoSizeFontTextView.autoSizeText(text);
    }
}
