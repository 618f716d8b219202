/*
 * Encodes ConfigInfo values through the shared Encoder interface, and its static block chains
 * descriptor builders numbered 1 to 3. INSTANCE is created before that block runs, following the
 * textual order of Java's static initialization.
 */
package app.encoding2;

import builders.ProtobufBuilder;
import encoders.Encoder;
import encoders.EncoderContext;
import helpers.DescriptorUtils;

public final class ConfigEncoder implements Encoder {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    // Builds the @Protobuf field descriptors for tags 1 to 3.
    static {
        ProtobufBuilder builder = new ProtobufBuilder();
        builder.number = 1;
        // DescriptorChain.next turns the map built for one tag into the builder for the next, and
        // each builder gets its number before build() is called.
        ProtobufBuilder builder2 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder.build()));
        builder2.number = 2;
        ProtobufBuilder builder3 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder2.build()));
        builder3.number = 3;
        DescriptorUtils.create(DescriptorFactory.of(Protobuf.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Both casts come first, so a value that is not a ConfigInfo fails with
        // ClassCastException.
        ConfigInfo configInfo = (ConfigInfo) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
