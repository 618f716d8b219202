package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

// T7 encoder for MessageT7.
public final class ProtoT7Encoder implements ObjectEncoder {

    /**
     * Single shared instance; no instance fields, so one object serves every caller.
     */
    public static final ProtoT7Encoder INSTANCE = new ProtoT7Encoder();

    // Field descriptors tagged 1 to 3.
    static {
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        AtProtobuf tagBuilder2 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, tagBuilder.build()));
        tagBuilder2.tag(2);
        AtProtobuf tagBuilder3 = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, tagBuilder2.build()));
        tagBuilder3.tag(3);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, tagBuilder3.build()));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // An argument of another class fails here with ClassCastException.
        MessageT7 message = (MessageT7) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
