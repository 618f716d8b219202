package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TraceSpanEncoder implements ObjectEncoder {
    public static final TraceSpanEncoder INSTANCE;

    @Override
    public final void encode(Object event, Object encoder) {
        TraceSpan span = (TraceSpan) event;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }

    static {
        // The static block builds field tags 1 to 3, each derived from the previous one, then
        // registers the last tag's descriptor.
        INSTANCE = new TraceSpanEncoder();
        AtProtobuf firstTag = new AtProtobuf();
        firstTag.tag(1);
        AtProtobuf secondTag = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, firstTag.build()));
        secondTag.tag(2);
        AtProtobuf thirdTag = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, secondTag.build()));
        thirdTag.tag(3);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, thirdTag.build()));
    }
}
