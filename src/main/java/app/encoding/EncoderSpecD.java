package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EncoderSpecD implements ObjectEncoder {
    public static final EncoderSpecD INSTANCE = new EncoderSpecD();

    @Override
    public final void encode(Object obj, Object encoderContext) {
        SpecDModel specDModel = (SpecDModel) obj;
        ObjectEncoderContext encoderContext2 = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Chains builders for levels 1 to 4 and registers the last one.
    static {
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        AtProtobuf builder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder.build()));
        builder2.tag(2);
        AtProtobuf builder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder2.build()));
        builder3.tag(3);
        AtProtobuf builder4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, builder3.build()));
        builder4.tag(4);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, builder4.build()));
    }
}
