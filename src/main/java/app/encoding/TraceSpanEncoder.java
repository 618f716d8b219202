/*
 * Singleton encoder for TraceSpan, registered by NavigationAttrs. Its static initializer builds
 * FieldTag-annotated properties numbered 1 through 3 and registers the last with Descriptors.
 */
package app.encoding;

import annotations.AnnotatedProperty;
import descriptors.Descriptors;
import encoding.Encoder;
import encoding.EncoderContext;

public final class TraceSpanEncoder implements Encoder {
    public static final TraceSpanEncoder INSTANCE;

    @Override
    public final void encode(Object event, Object encoder) {
        TraceSpan span = (TraceSpan) event;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }

    static {
        INSTANCE = new TraceSpanEncoder();
        // Each number is set on an s1_2 before its d() is wrapped in AnnotatedProperty.of, and
        // v0_2.d then produces the next holder.
        androidx.camera.core.impl.s1_2 firstTag = new androidx.camera.core.impl.s1_2();
        firstTag.a = 1;
        androidx.camera.core.impl.s1_2 secondTag = androidx.camera.core.impl.v0_2.d(AnnotatedProperty.of(FieldTag.class, firstTag.d()));
        secondTag.a = 2;
        androidx.camera.core.impl.s1_2 thirdTag = androidx.camera.core.impl.v0_2.d(AnnotatedProperty.of(FieldTag.class, secondTag.d()));
        thirdTag.a = 3;
        // Only the third property reaches Descriptors.register directly.
        Descriptors.register(AnnotatedProperty.of(FieldTag.class, thirdTag.d()));
    }
}
