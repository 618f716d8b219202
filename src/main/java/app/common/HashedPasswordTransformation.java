/*
 * Shows a field's text through FormatUtils.maskEmail instead of its plain characters.
 * getTransformation wraps the live source, and every charAt or subSequence masks the current
 * source text again, so the display follows edits. length comes from the source while charAt and
 * subSequence index into the masked string, so they agree only when maskEmail keeps the length
 * unchanged.
 */
package app.common;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HashedPasswordTransformation extends PasswordTransformationMethod {
    public static final HashedPasswordTransformation INSTANCE = new HashedPasswordTransformation();

    public static final class HashedCharSequence implements CharSequence {
        public final CharSequence source;

        public HashedCharSequence(CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "source");
            this.source = charSequence;
        }

        /** The masked text of the source as it is now, so it follows the field's edits. */
        private String masked() {
            return String.valueOf(app.common.FormatUtils.maskEmail(this.source.toString()));
        }

        @Override
        public final char charAt(int index) {
            return masked().charAt(index);
        }

        @Override
        public final int length() {
            return this.source.length();
        }

        @Override
        public final CharSequence subSequence(int start, int end) {
            return masked().subSequence(start, end);
        }
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        Intrinsics.checkNotNullParameter(charSequence, "source");
        return new HashedCharSequence(charSequence);
    }
}
