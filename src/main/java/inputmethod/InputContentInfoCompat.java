/*
 * Holds input content info (content URI, description, optional link URI) behind the
 * InputContentInfoImpl interface, choosing the implementation by API level. On API 25 and up it
 * wraps the platform InputContentInfo and delegates every call to it. Below that it only stores
 * the three values: requestPermission does nothing and there is no platform object. The second
 * constructor wraps an existing platform-backed implementation, as InputContentConnection does
 * with content received from the keyboard.
 */
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/**
 * Holds input content info through an implementation chosen by API level.
 */
public final class InputContentInfoCompat {

    /**
     * All access goes through this field; it is fixed at construction.
     */
    public final InputContentInfoCompat.InputContentInfoImpl impl;

    /**
     * Constructs a new object with the specified parameters.
     *
     * @param contentUri  The content URI of the input content.
     * @param description Metadata of the content.
     * @param linkUri     A web page {@link Uri} with the content, or {@code null}.
     */
    public InputContentInfoCompat(
            Uri contentUri, ClipDescription description, Uri linkUri) {
        // N_MR1 is API 25, the first level with the platform InputContentInfo class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            impl = new InputContentInfoCompat.InputContentInfoApi25(contentUri, description, linkUri);
        } else {
            impl = new InputContentInfoCompat.InputContentInfoBase(contentUri, description, linkUri);
        }
    }

    /**
     * Used when a platform object already exists, so no new InputContentInfo is built.
     */
    public InputContentInfoCompat(InputContentInfoCompat.InputContentInfoApi25 impl) {
        this.impl = impl;
    }

    /**
     * Common access to the content URI, description, link URI and platform info object.
     */
    public interface InputContentInfoImpl {

        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();

        /**
         * Returns the platform InputContentInfo on API 25 and up, or null from the base
         * implementation.
         */
        Object getInfoObject();
    }

    public static final class InputContentInfoApi25 implements InputContentInfoCompat.InputContentInfoImpl {
        public final InputContentInfo inputContentInfo;

        public InputContentInfoApi25(
                Uri contentUri, ClipDescription description, Uri linkUri) {
            inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * Takes an untyped object and casts it, so anything other than an InputContentInfo throws
         * ClassCastException.
         */
        public InputContentInfoApi25(Object inputContentInfo) {
            this.inputContentInfo = (InputContentInfo) inputContentInfo;
        }

        @Override
        public Uri getContentUri() {
            return inputContentInfo.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return inputContentInfo.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return inputContentInfo.getLinkUri();
        }

        @Override
        public void requestPermission() {
            // Asks the platform to grant temporary read access to the content URI.
            inputContentInfo.requestPermission();
        }

        @Override
        public Object getInfoObject() {
            return inputContentInfo;
        }
    }

    public static final class InputContentInfoBase implements InputContentInfoCompat.InputContentInfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentInfoBase(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return description;
        }

        @Override
        public Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public void requestPermission() {
            // No-op below API 25.
        }

        @Override
        public Object getInfoObject() {
            // Below API 25 there is no platform object to return.
            return null;
        }
    }
}
