package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for Session values with ten tagged fields; it keeps no state, so INSTANCE serves all
 * callers.
 */
public final class SessionEncoder implements ObjectEncoder {
    /**
     * Created before the static block, because static initializers run in the order they appear.
     */
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    // Builds the @Protobuf field descriptors for tags 1 to 10.
    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        // Each next builder takes the previous tag's annotation map, so the chain must stay in tag
        // order.
        AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder.build()));
        builder2.tag(2);
        AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
        builder3.tag(3);
        AtProtobuf builder4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder3.build()));
        builder4.tag(4);
        AtProtobuf builder5 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder4.build()));
        builder5.tag(5);
        AtProtobuf builder6 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder5.build()));
        builder6.tag(6);
        AtProtobuf builder7 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder6.build()));
        builder7.tag(7);
        AtProtobuf builder8 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder7.build()));
        builder8.tag(8);
        AtProtobuf builder9 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder8.build()));
        builder9.tag(9);
        AtProtobuf builder10 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder9.build()));
        builder10.tag(10);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder10.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Other types fail this cast with ClassCastException.
        Session session = (Session) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
