package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for SpecAModel; INSTANCE is the shared instance.
 */
public final class EncoderSpecA implements ObjectEncoder {
    public static final EncoderSpecA INSTANCE = new EncoderSpecA();

    @Override
    public final void encode(Object obj, Object encoderContext) {
        SpecAModel specAModel = (SpecAModel) obj;
        ObjectEncoderContext encoderContext2 = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Chains builders for levels 1 to 3 and registers the last one.
    static {
        // Each level's descriptor seeds the next builder, so the levels must stay in order. This
        // runs once, when the class is initialized, and only the level 3 descriptor is registered.
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder.build()));
        builder2.tag(2);
        AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
        builder3.tag(3);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder3.build()));
    }
}
