/*
 * Runnable that re-fits the font of an auto-sizing edit text to its current text; it is posted
 * when sizing cannot run at once.
 */
package app.receipt2;

import android.text.Editable;

import com.zenrador.fismobile.view.AutoSizeFontEditText;

public final class EditTextResizeTask implements Runnable {
    public final AutoSizeFontEditText editText;

    public EditTextResizeTask(AutoSizeFontEditText autoSizeFontEditText) {
        this.editText = autoSizeFontEditText;
    }

    @Override
    public final void run() {
        AutoSizeFontEditText autoSizeFontEditText = this.editText;
        // The text is read when the task runs, not when it was posted, so later edits are
        // included.
        Editable text = autoSizeFontEditText.getText();
        autoSizeFontEditText.autoSizeText(text);
    }
}
