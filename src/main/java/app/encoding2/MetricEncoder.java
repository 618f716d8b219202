package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for Metric values with seven tagged fields; it holds no state, so INSTANCE is shared.
 */
public final class MetricEncoder implements ObjectEncoder {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    // Builds the @Protobuf field descriptors for tags 1 to 7.
    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        // Each next builder takes the previous tag's annotation map, so keep these calls in
        // ascending tag order.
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
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder7.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Other value types fail here with ClassCastException.
        Metric metric = (Metric) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
