package inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.camera.CommitContentCallback;

/**
 * Passes committed content to a callback before the wrapped {@link InputConnection}.
 */
public final class InputContentConnection extends InputConnectionWrapper {
    public final CommitContentListener callback;

    /**
     * Wraps an {@link InputConnection} to perform the commitContent callback.
     *
     * <p>Calls to all other methods on this {@link InputConnection} are delegated to
     * {@code target}.
     *
     * @param target   The target {@link InputConnection} to be called.
     * @param callback The callback that receives committed content.
     */
    public InputContentConnection(
            InputConnection target,
            CommitContentCallback callback) {
        // The wrapper is made non-mutable, so the target is fixed for the life of this object.
        super(target, false);
        this.callback = callback;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // The info is wrapped only on API 25 and up; below that, or for null input, the callback
        // gets null.
        InputContentInfoCompat inputContentInfoCompat =
                ((inputContentInfo == null) || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1)
                        ? null : new InputContentInfoCompat(
                        new InputContentInfoCompat.InputContentInfoApi25(inputContentInfo));
        // A callback that returns true consumes the content, and the wrapped connection is never
        // called.
        if (((CommitContentCallback) callback).onCommitContent(inputContentInfoCompat, flags, opts)) {
            return true;
        }
        // Unhandled content goes to the target with the original platform object, not the wrapper.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
