package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for RecordC; its tags start at 3, not 1.
 */
public final class ProtobufEncoderTags3to5 implements ObjectEncoder {
    public static final ProtobufEncoderTags3to5 INSTANCE = new ProtobufEncoderTags3to5();

    static {
        // Chain declares tags 3, 4 and 5 in that order, each builder seeded from the previous
        // annotation.
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(3);
        AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder1.build()));
        builder2.tag(4);
        AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
        builder3.tag(5);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        RecordC recordC = (RecordC) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Always throws instead of encoding.
        throw null;
    }
}
