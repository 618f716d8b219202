/*
 * Encodes Experiment values through the shared Encoder interface, and its static block chains
 * descriptor builders numbered 1 to 4. INSTANCE is created before that block, since Java runs
 * static initializers in the order they appear.
 */
package app.encoding2;

import builders.ProtobufBuilder;
import encoders.Encoder;
import encoders.EncoderContext;
import helpers.DescriptorUtils;

public final class ExperimentEncoder implements Encoder {
    public static final ExperimentEncoder INSTANCE = new ExperimentEncoder();

    // Builds the @Protobuf field descriptors for tags 1 to 4.
    static {
        ProtobufBuilder builder = new ProtobufBuilder();
        builder.number = 1;
        // Each step builds the annotation map for one tag and hands it to DescriptorChain.next,
        // which returns the builder for the next tag.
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
        // Both casts run before the throw, so a value that is not an Experiment fails with
        // ClassCastException.
        Experiment experiment = (Experiment) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
