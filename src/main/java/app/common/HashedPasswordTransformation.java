package app.common;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HashedPasswordTransformation extends PasswordTransformationMethod {
    public static final HashedPasswordTransformation INSTANCE = new HashedPasswordTransformation();

    public static final class HashedCharSequence implements CharSequence {
        public final CharSequence source;
        public final String hashed;

        public HashedCharSequence(CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "source");
            this.source = charSequence;
            this.hashed = String.valueOf(app.common.FormatUtils.maskEmail(charSequence.toString()));
        }

        @Override
        public final char charAt(int index) {
            return String.valueOf(app.common.FormatUtils.maskEmail(this.source.toString())).charAt(index);
        }

        @Override
        public final int length() {
            return this.source.length();
        }

        @Override
        public final CharSequence subSequence(int start, int end) {
            return String.valueOf(app.common.FormatUtils.maskEmail(this.source.toString())).subSequence(start, end);
        }
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        Intrinsics.checkNotNullParameter(charSequence, "source");
        return new HashedCharSequence(charSequence);
    }
}
