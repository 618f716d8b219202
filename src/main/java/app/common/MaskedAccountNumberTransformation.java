/*
 * Displays a field's text with every character except the last four replaced by a bullet. It reads
 * the live source on each access, so the mask follows edits.
 */
package app.common;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MaskedAccountNumberTransformation extends PasswordTransformationMethod {
    public static final MaskedAccountNumberTransformation INSTANCE = new MaskedAccountNumberTransformation();

    public static final class MaskAllButLastFourCharSequence implements CharSequence {
        public final CharSequence source;

        public MaskAllButLastFourCharSequence(CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "source");
            this.source = charSequence;
        }

        @Override
        public final char charAt(int index) {
            // For a 10-character source, indices 0 to 5 return the bullet (char 8226, U+2022) and
            // 6 to 9 return the real characters. A source of four characters or fewer shows in
            // full.
            if (index < length() - 4) {
                return (char) 8226;
            }
            return this.source.charAt(index);
        }

        @Override
        public final int length() {
            return this.source.length();
        }

        @Override
        public final CharSequence subSequence(int start, int end) {
            // Builds the substring through this sequence's own charAt, so slices stay masked.
            return android.text.TextUtils.substring(this, start, end);
        }
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        Intrinsics.checkNotNullParameter(charSequence, "source");
        return new MaskAllButLastFourCharSequence(charSequence);
    }
}
