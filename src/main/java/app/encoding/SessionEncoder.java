package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SessionEncoder implements ObjectEncoder {
    public static final SessionEncoder INSTANCE;

    @Override
    public final void encode(Object event, Object encoder) {
        Session session = (Session) event;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }

    static {
        // The tags are numbered 1 to 3 in sequence. Adding a field means chaining one more tag
        // before the register call.
        INSTANCE = new SessionEncoder();
        AtProtobuf firstTag = new AtProtobuf();
        firstTag.tag(1);
        AtProtobuf secondTag = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, firstTag.build()));
        secondTag.tag(2);
        AtProtobuf thirdTag = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, secondTag.build()));
        thirdTag.tag(3);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, thirdTag.build()));
    }
}
