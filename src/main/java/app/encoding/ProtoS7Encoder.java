package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

// S7 encoder for MessageS7.
public final class ProtoS7Encoder implements ObjectEncoder {

    /**
     * Single shared instance; no instance fields, so one object is enough for every caller.
     */
    public static final ProtoS7Encoder INSTANCE = new ProtoS7Encoder();

    // Field descriptors tagged 1 to 4.
    static {
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        AtProtobuf tagBuilder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, tagBuilder.build()));
        tagBuilder2.tag(2);
        AtProtobuf tagBuilder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, tagBuilder2.build()));
        tagBuilder3.tag(3);
        AtProtobuf tagBuilder4 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, tagBuilder3.build()));
        tagBuilder4.tag(4);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, tagBuilder4.build()));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // Untyped arguments are cast first; a non-null value of another class throws
        // ClassCastException.
        MessageS7 message = (MessageS7) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
