package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for SpecCModel; INSTANCE is the shared instance.
 */
public final class EncoderSpecC implements ObjectEncoder {
    public static final EncoderSpecC INSTANCE = new EncoderSpecC();

    @Override
    public final void encode(Object obj, Object encoderContext) {
        SpecCModel specCModel = (SpecCModel) obj;
        ObjectEncoderContext encoderContext2 = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Chains builders for levels 1 to 6 and registers the last one.
    static {
        // Each built descriptor seeds the builder for the next level, so the order of the steps
        // matters. The chain runs once, at class initialization.
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder.build()));
        builder2.tag(2);
        AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
        builder3.tag(3);
        AtProtobuf builder4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder3.build()));
        builder4.tag(4);
        AtProtobuf builder5 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder4.build()));
        builder5.tag(5);
        AtProtobuf builder6 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder5.build()));
        builder6.tag(6);
        // Only the final level 6 descriptor reaches FieldRegistry.
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder6.build()));
    }
}
