package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for RecordB declaring proto tags 1 and 2.
 */
public final class ProtobufEncoderTags1to2 implements ObjectEncoder {
    public static final ProtobufEncoderTags1to2 INSTANCE = new ProtobufEncoderTags1to2();

    static {
        // The second builder is derived from the first annotation, so tag 1 precedes tag 2 in the
        // chain.
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder1.build()));
        builder2.tag(2);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        RecordB recordB = (RecordB) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Always throws instead of encoding.
        throw null;
    }
}
