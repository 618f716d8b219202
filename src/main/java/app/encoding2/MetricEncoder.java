/*
 * Encodes Metric values through the shared Encoder interface, and its static block chains
 * descriptor builders numbered 1 to 7. INSTANCE is created first, because static field
 * initializers and static blocks run in textual order.
 */
package app.encoding2;

import builders.ProtobufBuilder;
import encoders.Encoder;
import encoders.EncoderContext;
import helpers.DescriptorUtils;

public final class MetricEncoder implements Encoder {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    // Builds the @Protobuf field descriptors for tags 1 to 7.
    static {
        ProtobufBuilder builder = new ProtobufBuilder();
        builder.number = 1;
        // Each step sets a builder's number, builds its annotation map with DescriptorFactory.of,
        // and passes that map to DescriptorChain.next to get the next builder. The chain stops at
        // tag 7, whose map goes to DescriptorUtils.create.
        ProtobufBuilder builder2 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder.build()));
        builder2.number = 2;
        ProtobufBuilder builder3 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder2.build()));
        builder3.number = 3;
        ProtobufBuilder builder4 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder3.build()));
        builder4.number = 4;
        ProtobufBuilder builder5 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder4.build()));
        builder5.number = 5;
        ProtobufBuilder builder6 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder5.build()));
        builder6.number = 6;
        ProtobufBuilder builder7 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder6.build()));
        builder7.number = 7;
        DescriptorUtils.create(DescriptorFactory.of(Protobuf.class, builder7.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Both casts run before the throw, so a value that is not a Metric fails with
        // ClassCastException.
        Metric metric = (Metric) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
