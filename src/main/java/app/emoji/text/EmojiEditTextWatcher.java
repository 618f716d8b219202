/*
 * Keeps emoji spans up to date in an EditText as the user types. onTextChanged runs EmojiCompat
 * over the inserted range once the library has loaded. While the library is still loading, it
 * registers a WeakProcessorCallback, whose onInitialized later reprocesses the whole text through
 * processEditText. Nothing is processed unless an EmojiCompat instance exists and the view is not
 * in layout-editor mode.
 */
package app.emoji.text;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiEditTextWatcher implements TextWatcher {
    public final EditText editText;
    public final boolean enabledAtCreation;
    public boolean initialized;
    /**
     * Created the first time it is needed and reused afterwards, so typing before the library
     * loads does not allocate a new callback for every change.
     */
    public WeakProcessorCallback pendingProcessor;

    /**
     * Holds the EditText weakly so the registered callback does not keep the view alive. If the
     * view has been collected, onInitialized passes null and processEditText returns at once.
     */
    public static final class WeakProcessorCallback extends EmojiCompat.InitCallback {
        public final WeakReference editTextRef;

        public WeakProcessorCallback(EditText editText) {
            this.editTextRef = new WeakReference(editText);
        }

        @Override
        public final void onInitialized() {
            // Passes 1, the only load state for which processEditText does any work.
            EmojiEditTextWatcher.processEditText((EditText) this.editTextRef.get(), 1);
        }
    }

    public static void processEditText(EditText editText, int loadState) {
        if (loadState != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        // The selection is saved here and put back after processing. getSelectionStart and
        // getSelectionEnd return -1 for an end that is not set.
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        EmojiCompat emojiCompat = EmojiCompat.get();
        emojiCompat.process(0, editableText == null ? 0 : editableText.length(), editableText);
        // Both ends are restored when both are valid. If only one end is valid, the cursor
        // collapses to that position.
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editableText, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionEnd);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public EmojiEditTextWatcher(EditText editText) {
        this.editText = editText;
        // With enabledAtCreation false and initialized true, onTextChanged depends only on whether
        // EmojiCompat.sInstance is set.
        this.enabledAtCreation = false;
        this.initialized = true;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (!this.editText.isInEditMode()) {
            boolean skip = true;
            if (this.initialized && (this.enabledAtCreation || EmojiCompat.sInstance != null)) {
                skip = false;
            }
            // Text is processed only when the new text is at least as long as the text it
            // replaced, so pure deletions skip EmojiCompat.
            if (!skip && before <= count) {
                if (charSequence instanceof Spannable) {
                    // State 1 processes right away; states 0 and 3 wait for initialization
                    int loadState = EmojiCompat.get().getLoadState();
                    if (loadState != 0) {
                        if (loadState != 1) {
                            if (loadState != 3) {
                                return;
                            }
                        } else {
                            Spannable spannable = (Spannable) charSequence;
                            // Processes only the changed range. Inserting 3 characters at offset
                            // 10 covers offsets 10 to 13.
                            EmojiCompat.get().process(start, count + start, spannable);
                            return;
                        }
                    }
                    EmojiCompat emojiCompat = EmojiCompat.get();
                    if (this.pendingProcessor == null) {
                        this.pendingProcessor = new WeakProcessorCallback(this.editText);
                    }
                    emojiCompat.registerInitCallback(this.pendingProcessor);
                }
            }
        }
    }
}
