package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

// V9 encoder for MessageV9.
public final class ProtoV9Encoder implements ObjectEncoder {

    /**
     * Single shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final ProtoV9Encoder INSTANCE = new ProtoV9Encoder();

    // Field descriptors tagged 1 to 5.
    static {
        AtProtobuf tagBuilder = new AtProtobuf();
        // Each tag is assigned before its builder is handed on, keeping tags in order.
        tagBuilder.tag(1);
        AtProtobuf tagBuilder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, tagBuilder.build()));
        tagBuilder2.tag(2);
        AtProtobuf tagBuilder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, tagBuilder2.build()));
        tagBuilder3.tag(3);
        AtProtobuf tagBuilder4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, tagBuilder3.build()));
        tagBuilder4.tag(4);
        AtProtobuf tagBuilder5 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, tagBuilder4.build()));
        tagBuilder5.tag(5);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, tagBuilder5.build()));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // Arguments arrive untyped; a non-null value of another class fails here with
        // ClassCastException.
        MessageV9 message = (MessageV9) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
