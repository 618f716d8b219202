package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for LogRecord values with two tagged fields; INSTANCE is the only instance created here.
 */
public final class LogRecordEncoder implements ObjectEncoder {
    public static final LogRecordEncoder INSTANCE = new LogRecordEncoder();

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
        // A non-LogRecord value fails this cast before any output.
        LogRecord logRecord = (LogRecord) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
