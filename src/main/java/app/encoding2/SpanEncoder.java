/*
 * Encodes Span values through the shared Encoder interface, and its static block chains descriptor
 * builders for tags 1 and 2. INSTANCE is created before that block, following Java's textual
 * static-initialization order.
 */
package app.encoding2;

import builders.ProtobufBuilder;
import encoders.Encoder;
import encoders.EncoderContext;
import helpers.DescriptorUtils;

public final class SpanEncoder implements Encoder {
    public static final SpanEncoder INSTANCE = new SpanEncoder();

    // Builds the @Protobuf field descriptors for tags 1 and 2.
    static {
        ProtobufBuilder builder = new ProtobufBuilder();
        builder.number = 1;
        // DescriptorChain.next turns tag 1's annotation map into the builder for tag 2.
        ProtobufBuilder builder2 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder.build()));
        builder2.number = 2;
        DescriptorUtils.create(DescriptorFactory.of(Protobuf.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Both casts run before the throw, so other types fail with ClassCastException.
        Span span = (Span) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
