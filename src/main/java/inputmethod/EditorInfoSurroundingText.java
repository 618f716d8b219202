package inputmethod;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

/** Helper for storing surrounding text in the extras of an {@link EditorInfo}. */
@SuppressLint("PrivateConstructorForUtilityClass")
public final class EditorInfoSurroundingText {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    private static final String CONTENT_SELECTION_HEAD_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD";
    private static final String CONTENT_SELECTION_END_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END";
    private static final String CONTENT_SURROUNDING_TEXT_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT";

    /** Stores a copy of the surrounding text and the selection range in the editor's extras.
     *
     * @param editorInfo The EditorInfo to store the surrounding text and selection range.
     * @param surroundingText Text surrounding the selection range.
     * @param selectionHead The index of the selection head within surroundingText.
     * @param selectionTail The index of the selection end within surroundingText.
     */
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence surroundingText,
            int selectionHead, int selectionTail) {
        // Extras may be absent on a fresh EditorInfo, so a Bundle is created before the first put.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }

        CharSequence subsetText;
        // Null text is stored as null under the key rather than being left out.
        if (surroundingText != null) {
            // A copy keeps the stored text from following later edits to the caller's text; spans
            // are kept in the copy.
            subsetText = new SpannableStringBuilder(surroundingText);
        } else {
            subsetText = null;
        }
        editorInfo.extras.putCharSequence(CONTENT_SURROUNDING_TEXT_KEY, subsetText);
        // Head and end are stored as given, with no check against the text length or their order.
        editorInfo.extras.putInt(CONTENT_SELECTION_HEAD_KEY, selectionHead);
        editorInfo.extras.putInt(CONTENT_SELECTION_END_KEY, selectionTail);
    }
}
