package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for SpecBModel; INSTANCE is the shared instance.
 */
public final class EncoderSpecB implements ObjectEncoder {
    public static final EncoderSpecB INSTANCE = new EncoderSpecB();

    @Override
    public final void encode(Object obj, Object encoderContext) {
        SpecBModel specBModel = (SpecBModel) obj;
        ObjectEncoderContext encoderContext2 = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Chains builders for levels 1 to 7 and registers the last one.
    static {
        // Each built descriptor seeds the builder for the next level, so reordering the steps
        // changes what gets registered. The whole chain runs once, at class initialization.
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
        AtProtobuf builder7 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder6.build()));
        builder7.tag(7);
        // Only the level 7 descriptor is registered. The earlier ones exist only to seed the
        // chain.
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder7.build()));
    }
}
