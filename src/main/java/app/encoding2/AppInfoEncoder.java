/*
 * Encodes AppInfo values through the shared Encoder interface, and its static block chains
 * descriptor builders for two tags. INSTANCE is created before that block runs, because Java runs
 * static initializers in the order they appear.
 */
package app.encoding2;

import builders.ProtobufBuilder;
import encoders.Encoder;
import encoders.EncoderContext;
import helpers.DescriptorUtils;

public final class AppInfoEncoder implements Encoder {
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

    // Builds the @Protobuf field descriptors for tags 1 and 2.
    static {
        ProtobufBuilder builder = new ProtobufBuilder();
        builder.number = 1;
        // DescriptorChain.next takes the annotation map for tag 1 and returns the builder for tag
        // 2, whose map goes to DescriptorUtils.create.
        ProtobufBuilder builder2 = DescriptorChain.next(DescriptorFactory.of(Protobuf.class, builder.build()));
        builder2.number = 2;
        DescriptorUtils.create(DescriptorFactory.of(Protobuf.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Both casts run before the throw, so a value of another type fails with
        // ClassCastException instead.
        AppInfo appInfo = (AppInfo) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
