/*
 * Singleton encoder for Config, which NavigationAttrs registers. Its static initializer builds a
 * chain of FieldTag-annotated properties numbered 1 through 5 and registers the last of them with
 * Descriptors.
 */
package app.encoding;

import annotations.AnnotatedProperty;
import descriptors.Descriptors;
import encoding.Encoder;
import encoding.EncoderContext;

public final class ConfigEncoder implements Encoder {
    public static final ConfigEncoder INSTANCE;

    @Override
    public final void encode(Object event, Object encoder) {
        Config config = (Config) event;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }

    static {
        INSTANCE = new ConfigEncoder();
        // Each step sets the number on an s1_2 and wraps its d() result in AnnotatedProperty.of
        // with FieldTag. That result goes through v0_2.d to get the next s1_2, which then receives
        // the next number.
        androidx.camera.core.impl.s1_2 firstTag = new androidx.camera.core.impl.s1_2();
        firstTag.a = 1;
        androidx.camera.core.impl.s1_2 secondTag = androidx.camera.core.impl.v0_2.d(AnnotatedProperty.of(FieldTag.class, firstTag.d()));
        secondTag.a = 2;
        androidx.camera.core.impl.s1_2 thirdTag = androidx.camera.core.impl.v0_2.d(AnnotatedProperty.of(FieldTag.class, secondTag.d()));
        thirdTag.a = 3;
        androidx.camera.core.impl.s1_2 fourthTag = androidx.camera.core.impl.v0_2.d(AnnotatedProperty.of(FieldTag.class, thirdTag.d()));
        fourthTag.a = 4;
        androidx.camera.core.impl.s1_2 fifthTag = androidx.camera.core.impl.v0_2.d(AnnotatedProperty.of(FieldTag.class, fourthTag.d()));
        fifthTag.a = 5;
        // Only the fifth property is passed directly to Descriptors.register; the earlier four
        // reach it only through the v0_2.d chain.
        Descriptors.register(AnnotatedProperty.of(FieldTag.class, fifthTag.d()));
    }
}
