package inputmethod;

import android.view.inputmethod.EditorInfo;

/**
 * Helper for setting the content MIME types of an {@link EditorInfo}.
 */
public final class EditorInfoMimeTypes {
    /**
     * Sets the list of MIME types that the editor accepts for rich content insertion.
     */
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        // The array is stored as given, so later changes by the caller show through.
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
