/*
 * Encodes ErrorInfo values through the shared Encoder interface, and its static block chains
 * descriptor builders numbered 1 to 4. INSTANCE is created before the static block runs, because
 * Java initializes statics in textual order.
 */
package app.encoding2;

import builders.ProtobufBuilder;
import encoders.Encoder;
import encoders.EncoderContext;
import helpers.DescriptorUtils;

public final class ErrorEncoder implements Encoder {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    // Builds the @Protobuf field descriptors for tags 1 to 4.
    static {
        ProtobufBuilder builder = new ProtobufBuilder();
        builder.number = 1;
        // DescriptorChain.next turns each tag's annotation map into the builder for the next tag.
        // Tag 4's map is passed to DescriptorUtils.create instead.
        ProtobufBuilder builder2 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder.build()));
        builder2.number = 2;
        ProtobufBuilder builder3 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder2.build()));
        builder3.number = 3;
        ProtobufBuilder builder4 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder3.build()));
        builder4.number = 4;
        DescriptorUtils.create(DescriptorFactory.of(Protobuf.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Both casts run before the throw, so an argument of another type fails with
        // ClassCastException.
        ErrorInfo errorInfo = (ErrorInfo) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
