/*
 * Applies an optional inner transformation first, then runs EmojiCompat over the result. This
 * happens only when the library's load state is 1; in any other state the inner result is returned
 * unprocessed. Focus changes are passed on to the inner transformation.
 */
package app.emoji.text;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformation implements TransformationMethod {
    public final TransformationMethod delegate;

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In layout-editor mode, even the delegate is skipped and the raw text is returned.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // A null result from the delegate is returned without processing.
        if (charSequence != null && EmojiCompat.get().getLoadState() == 1) {
            EmojiCompat emojiCompat = EmojiCompat.get();
            return emojiCompat.process(charSequence, 0, charSequence.length());
        }
        return charSequence;
    }

    public EmojiTransformation(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        // The delegate is optional, so a null delegate makes focus changes a no-op.
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, focused, direction, rect);
        }
    }
}
