package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for PharmacySearchBaseBinding declaring proto tags 1 through 4.
 */
public final class ProtobufEncoderTags1to4 implements ObjectEncoder {
    public static final ProtobufEncoderTags1to4 INSTANCE = new ProtobufEncoderTags1to4();

    static {
        // Each tag's builder derives from the previous annotation, keeping order 1, 2, 3, 4.
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder1.build()));
        builder2.tag(2);
        AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
        builder3.tag(3);
        AtProtobuf builder4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder3.build()));
        builder4.tag(4);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder4.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        PharmacySearchBaseBinding characterLimitBaseBinding = (PharmacySearchBaseBinding) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Always throws instead of encoding.
        throw null;
    }
}
