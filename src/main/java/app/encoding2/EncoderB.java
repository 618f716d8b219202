package app.encoding2;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EncoderB implements ObjectEncoder {
    public static final EncoderB INSTANCE = new EncoderB();

    // Builds descriptors for fields numbered 1 to 3
    static {
        AtProtobuf fBuilder = new AtProtobuf();
        fBuilder.tag(1);
        fBuilder = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, fBuilder.build()));
        fBuilder.tag(2);
        fBuilder = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, fBuilder.build()));
        fBuilder.tag(3);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, fBuilder.build()));
    }

    @Override
    public final void encode(Object eventRaw, Object ctxRaw) {
        // Casts fail with ClassCastException on a wrong argument type before the throw below.
        EventB event = (EventB) eventRaw;
        ObjectEncoderContext ctx = (ObjectEncoderContext) ctxRaw;
        throw null;
    }
}
