/*
 * Encodes Session values through the shared Encoder interface, and its static block chains
 * descriptor builders numbered 1 to 10. INSTANCE is created before that block runs, because Java
 * runs static field initializers and static blocks in the order they appear.
 */
package app.encoding2;

import builders.ProtobufBuilder;
import encoders.Encoder;
import encoders.EncoderContext;
import helpers.DescriptorUtils;

public final class SessionEncoder implements Encoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    // Builds the @Protobuf field descriptors for tags 1 to 10.
    static {
        ProtobufBuilder builder = new ProtobufBuilder();
        builder.number = 1;
        // The chain repeats the same step for each tag. A builder gets its number, build()
        // produces its value, DescriptorFactory.of keys it under Protobuf.class, and
        // DescriptorChain.next turns that map into the builder for the next tag. Adding a tag
        // means inserting one more step before the final DescriptorUtils.create call, which takes
        // tag 10's map.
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
        ProtobufBuilder builder8 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder7.build()));
        builder8.number = 8;
        ProtobufBuilder builder9 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder8.build()));
        builder9.number = 9;
        ProtobufBuilder builder10 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder9.build()));
        builder10.number = 10;
        DescriptorUtils.create(DescriptorFactory.of(Protobuf.class, builder10.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Both casts run before the throw, so a value that is not a Session fails with
        // ClassCastException.
        Session session = (Session) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
