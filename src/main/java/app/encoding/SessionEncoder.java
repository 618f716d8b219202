/*
 * Singleton encoder for Session, registered by NavigationAttrs. Its static initializer builds
 * FieldTag-annotated properties numbered 1 through 3 and registers the last with Descriptors.
 */
package app.encoding;

import annotations.AnnotatedProperty;
import descriptors.Descriptors;
import encoding.Encoder;
import encoding.EncoderContext;

public final class SessionEncoder implements Encoder {
    public static final SessionEncoder INSTANCE;

    @Override
    public final void encode(Object event, Object encoder) {
        Session session = (Session) event;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }

    static {
        INSTANCE = new SessionEncoder();
        // Each step sets a number and wraps d() in AnnotatedProperty.of with FieldTag. v0_2.d then
        // yields the holder that receives the next number.
        androidx.camera.core.impl.s1_2 firstTag = new androidx.camera.core.impl.s1_2();
        firstTag.a = 1;
        androidx.camera.core.impl.s1_2 secondTag = androidx.camera.core.impl.v0_2.d(AnnotatedProperty.of(FieldTag.class, firstTag.d()));
        secondTag.a = 2;
        androidx.camera.core.impl.s1_2 thirdTag = androidx.camera.core.impl.v0_2.d(AnnotatedProperty.of(FieldTag.class, secondTag.d()));
        thirdTag.a = 3;
        // Only the third property is handed to Descriptors.register directly.
        Descriptors.register(AnnotatedProperty.of(FieldTag.class, thirdTag.d()));
    }
}
