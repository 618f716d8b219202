package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for ScreenInfo values with two tagged fields; INSTANCE is shared because it holds no
 * state.
 */
public final class ScreenEncoder implements ObjectEncoder {
    public static final ScreenEncoder INSTANCE = new ScreenEncoder();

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
        // A non-ScreenInfo value fails this cast.
        ScreenInfo screenInfo = (ScreenInfo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
