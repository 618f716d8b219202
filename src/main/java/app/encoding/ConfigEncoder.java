package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import app.helpers.IntegerAppender;
import app.encoding2.FieldAnnotations;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfigEncoder implements ObjectEncoder {
    public static final ConfigEncoder INSTANCE;

    @Override
    public final void encode(Object event, Object encoder) {
        Config config = (Config) event;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }

    static {
        // Five chained field tags numbered 1 to 5. A new tag must take the next number and be
        // chained after the fifth.
        INSTANCE = new ConfigEncoder();
        AtProtobuf firstTag = new AtProtobuf();
        firstTag.tag(1);
        AtProtobuf secondTag = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, firstTag.build()));
        secondTag.tag(2);
        AtProtobuf thirdTag = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, secondTag.build()));
        thirdTag.tag(3);
        AtProtobuf fourthTag = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, thirdTag.build()));
        fourthTag.tag(4);
        AtProtobuf fifthTag = FieldAnnotations.next(FieldAnnotations.of(Protobuf.class, fourthTag.build()));
        fifthTag.tag(5);
        IntegerAppender.unmodifiableCopy(FieldAnnotations.of(Protobuf.class, fifthTag.build()));
    }
}
