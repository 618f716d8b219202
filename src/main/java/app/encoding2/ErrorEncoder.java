package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for ErrorInfo values with four tagged fields; it is stateless, so INSTANCE is shared.
 */
public final class ErrorEncoder implements ObjectEncoder {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    // Builds the @Protobuf field descriptors for tags 1 to 4.
    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        // The previous tag's annotation map feeds the next builder; keep the steps in ascending
        // order.
        AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder.build()));
        builder2.tag(2);
        AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
        builder3.tag(3);
        AtProtobuf builder4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder3.build()));
        builder4.tag(4);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Non-ErrorInfo values fail this cast.
        ErrorInfo errorInfo = (ErrorInfo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
