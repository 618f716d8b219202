package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for RecordG declaring a single proto tag, 1.
 */
public final class ProtobufEncoderTags1 implements ObjectEncoder {
    public static final ProtobufEncoderTags1 INSTANCE = new ProtobufEncoderTags1();

    static {
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        // With one tag there is no chaining; the lone annotation builds the descriptor.
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder1.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        RecordG recordG = (RecordG) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Always throws instead of encoding.
        throw null;
    }
}
