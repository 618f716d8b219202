package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for RecordF declaring proto tags 1 through 8.
 */
public final class ProtobufEncoderTags1to8 implements ObjectEncoder {
    public static final ProtobufEncoderTags1to8 INSTANCE = new ProtobufEncoderTags1to8();

    static {
        // Eight chained builders, each seeded from the prior annotation, so the descriptor lists
        // tags 1 to 8 in order.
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
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder8.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        RecordF recordF = (RecordF) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Always throws instead of encoding.
        throw null;
    }
}
