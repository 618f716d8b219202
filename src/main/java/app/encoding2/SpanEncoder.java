package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SpanEncoder implements ObjectEncoder {
    /**
     * INSTANCE is created before the static block runs, since static initializers run in textual
     * order.
     */
    public static final SpanEncoder INSTANCE = new SpanEncoder();

    // Builds the @Protobuf field descriptors for tags 1 and 2.
    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder.build()));
        builder2.tag(2);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Non-Span values fail this cast with ClassCastException.
        Span span = (Span) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
