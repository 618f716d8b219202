package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for RecordE declaring proto tags 1, 2 and 3.
 */
public final class ProtobufEncoderTags1to3Alt implements ObjectEncoder {
    public static final ProtobufEncoderTags1to3Alt INSTANCE = new ProtobufEncoderTags1to3Alt();

    static {
        // Builders chain so tag 1 precedes 2 and 3 in the final descriptor.
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder1.build()));
        builder2.tag(2);
        AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
        builder3.tag(3);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        RecordE recordE = (RecordE) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Always throws instead of encoding.
        throw null;
    }
}
