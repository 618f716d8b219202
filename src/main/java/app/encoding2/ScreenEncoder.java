/*
 * Encodes ScreenInfo values through the shared Encoder interface, and its static block chains
 * descriptor builders for tags 1 and 2. INSTANCE is created before that block, since Java runs
 * static initializers in textual order.
 */
package app.encoding2;

import builders.ProtobufBuilder;
import encoders.Encoder;
import encoders.EncoderContext;
import helpers.DescriptorUtils;

public final class ScreenEncoder implements Encoder {
    public static final ScreenEncoder INSTANCE = new ScreenEncoder();

    // Builds the @Protobuf field descriptors for tags 1 and 2.
    static {
        ProtobufBuilder builder = new ProtobufBuilder();
        builder.number = 1;
        // DescriptorChain.next converts tag 1's annotation map into the builder for tag 2.
        ProtobufBuilder builder2 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder.build()));
        builder2.number = 2;
        DescriptorUtils.create(DescriptorFactory.of(Protobuf.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Both casts run before the throw, so a value of another type fails with
        // ClassCastException.
        ScreenInfo screenInfo = (ScreenInfo) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
