package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for RecordH declaring proto tags 1 through 10.
 */
public final class ProtobufEncoderTags1to10 implements ObjectEncoder {
    public static final ProtobufEncoderTags1to10 INSTANCE = new ProtobufEncoderTags1to10();

    static {
        // Ten chained builders, each seeded from the prior annotation, so the descriptor carries
        // tags 1 to 10 in order.
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder1.build()));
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
    public final void encode(Object obj, Object obj2) {
        RecordH recordH = (RecordH) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Always throws instead of encoding.
        throw null;
    }
}
