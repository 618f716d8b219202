package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for Experiment values with four tagged fields; it is stateless, so INSTANCE serves every
 * call.
 */
public final class ExperimentEncoder implements ObjectEncoder {
    public static final ExperimentEncoder INSTANCE = new ExperimentEncoder();

    // Builds the @Protobuf field descriptors for tags 1 to 4.
    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        // Each next builder takes the previous tag's annotation map; keep the chain in tag order.
        AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder.build()));
        builder2.tag(2);
        AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
        builder3.tag(3);
        AtProtobuf builder4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder3.build()));
        builder4.tag(4);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Other types fail this cast.
        Experiment experiment = (Experiment) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
