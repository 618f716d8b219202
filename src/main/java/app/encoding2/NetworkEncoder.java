package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for NetworkInfo values with three tagged fields; it keeps no state between calls.
 */
public final class NetworkEncoder implements ObjectEncoder {
    public static final NetworkEncoder INSTANCE = new NetworkEncoder();

    // Builds the @Protobuf field descriptors for tags 1 to 3.
    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder.build()));
        builder2.tag(2);
        AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
        builder3.tag(3);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Other value types fail this cast with ClassCastException.
        NetworkInfo networkInfo = (NetworkInfo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
