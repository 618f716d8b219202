package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for RecordA whose descriptor chain declares proto tags 1, 2 and 3.
 */
public final class ProtobufEncoderTags1to3 implements ObjectEncoder {
    public static final ProtobufEncoderTags1to3 INSTANCE = new ProtobufEncoderTags1to3();

    static {
        // Each step sets the tag, annotates it, then seeds the next builder from that result, so
        // tags accumulate in order.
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
        RecordA recordA = (RecordA) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Encoding always throws; the descriptors exist but no field is written.
        throw null;
    }
}
